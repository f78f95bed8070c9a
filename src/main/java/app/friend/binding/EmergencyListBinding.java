package app.friend.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.friend.emergency.EmergencyListFViewModel;
import com.framework.mvvm.BaseComAdapter;
import com.framework.widget.fresh.PullToRefreshView;

/**
 * Base class for the emergency contact list (fragment_emergency_list): the help button and the
 * refresh list, with the adapter and view model that EmergencyListBindingImpl binds.
 */
public abstract class EmergencyListBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn;
    @NonNull
    public final PullToRefreshView refreshView;
    @Bindable
    public BaseComAdapter mAdapter;
    @Bindable
    public EmergencyListFViewModel mViewModel;

    public EmergencyListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btn
            , PullToRefreshView refreshView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.refreshView = refreshView;
    }

    public abstract void setAdapter(@Nullable BaseComAdapter adapter);

    public abstract void setViewModel(@Nullable EmergencyListFViewModel viewModel);
}
