/*
 * Declares the binding for the reminder record list: one PullToRefreshView plus bindable adapter
 * and ReRecordFViewModel fields. A subclass fills these through setAdapter and setViewModel and
 * reads them when it binds the list.
 */
package app.friend.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.friend.remind.record.ReRecordFViewModel;
import com.framework.mvvm.BaseComAdapter;
import com.framework.widget.fresh.PullToRefreshView;

public abstract class ReRecordBinding extends ViewDataBinding {
    @Bindable
    public BaseComAdapter mAdapter;
    @NonNull
    public final PullToRefreshView refreshView;
    @Bindable
    public ReRecordFViewModel mViewModel;

    /**
     * The refresh view is the only view captured here. Everything else reaches the binding through
     * the two bindable fields.
     */
    public ReRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PullToRefreshView refreshView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshView = refreshView;
    }

    public abstract void setViewModel(@Nullable ReRecordFViewModel viewModel);

    public abstract void setAdapter(@Nullable BaseComAdapter adapter);
}
