/*
 * Declares the binding for a contacts screen: a pull-refresh list view, a search view and a title
 * view held as final fields, plus adapter and view-model variables whose setters a concrete
 * subclass must supply.
 */
package app.friend.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ContactsFragmentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Both variables are public and mutable, so a direct assignment skips the abstract setters
     * below.
     */
    @Bindable
    public com.framework.mvvm.BaseComAdapter mAdapter;
    @Bindable
    public com.framework.friend.contacts.ContactsFViewModel mViewModel;
    @NonNull
    public final com.framework.widget.fresh.PullRefreshLoadMoreView refreshView;
    @NonNull
    public final com.framework.widget.SearchView searchView;
    @NonNull
    public final TextView titleView;

    /**
     * localFieldCount tells ViewDataBinding how many observable slots to reserve for this layout.
     */
    public ContactsFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , com.framework.widget.fresh.PullRefreshLoadMoreView refreshView
        , com.framework.widget.SearchView searchView
        , TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshView = refreshView;
        this.searchView = searchView;
        this.titleView = titleView;
    }
    /**
     * Both setters accept null, so implementations must tolerate a missing adapter or view model.
     */
    public abstract void setAdapter(@Nullable com.framework.mvvm.BaseComAdapter Adapter);
    public abstract void setViewModel(@Nullable com.framework.friend.contacts.ContactsFViewModel ViewModel);

}
