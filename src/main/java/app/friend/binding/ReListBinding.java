/*
 * Base class for a remind-list binding. It keeps a final PullToRefreshView plus @Bindable view
 * model and adapter fields, and leaves both setters to a concrete subclass.
 */
package app.friend.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.friend.remind.list.ReListFViewModel;
import com.framework.mvvm.BaseComAdapter;
import com.framework.widget.fresh.PullToRefreshView;

public abstract class ReListBinding extends ViewDataBinding {

    @NonNull
    public final PullToRefreshView refreshView;

    @Bindable
    public ReListFViewModel viewModel;
    @Bindable
    public BaseComAdapter adapter;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding as the number of observable slots.
     */
    public ReListBinding(Object activity, View root, int localFieldCount
            , PullToRefreshView refreshView
    ) {
        super(activity, root, localFieldCount);
        this.refreshView = refreshView;
    }

    public abstract void setAdapter(@Nullable BaseComAdapter Adapter);

    public abstract void setViewModel(@Nullable ReListFViewModel State);
}
