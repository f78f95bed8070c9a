/*
 * Abstract base for a binding that drives a PullRefreshLoadMoreView from a ProtectorFViewModel and
 * a BaseComAdapter; it stores the refresh view and the two bindable variables, while subclasses
 * implement the setters that mark the binding dirty and request a rebind.
 */
package app.friend.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.friend.protector.ProtectorFViewModel;
import com.framework.mvvm.BaseComAdapter;
import com.framework.widget.fresh.PullRefreshLoadMoreView;

public abstract class ProtectorBaseBinding extends ViewDataBinding {
  @NonNull
  public final PullRefreshLoadMoreView refreshView;

  @Bindable
  public BaseComAdapter mAdapter;

  @Bindable
  public ProtectorFViewModel mProtectorViewModel;

  public ProtectorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullRefreshLoadMoreView refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshView = refreshView;
  }

  public abstract void setAdapter(@Nullable BaseComAdapter adapter);

  public abstract void setProtectorFViewModel(
      @Nullable ProtectorFViewModel protectorFViewModel);
}
