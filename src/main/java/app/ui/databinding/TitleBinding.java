/*
 * Abstract binding base holding a frame layout and a toolbar plus a bindable title string;
 * TitleBindingImpl implements setTitle and turns the title into toolbar text.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.widget.toolbar.CusToolbar;

public abstract class TitleBinding extends ViewDataBinding {
  /**
   * Starts null; TitleBindingImpl writes it only through setTitle.
   */
  @Bindable
  public String title;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final CusToolbar toolbar;

  public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, CusToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = root;
    this.toolbar = toolbar;
  }

  public abstract void setTitle(@Nullable String title);
}
