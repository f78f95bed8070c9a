/*
 * Abstract binding for a message list layout with a pull-to-refresh view and a search view; it
 * holds a bindable adapter and view model that MsgSearchBinding reads in executeBindings, and
 * leaves both setters to subclasses.
 */
package com.framework.self.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.mvvm.BaseComAdapter;
import com.framework.self.msg.MsgFViewModel;
import com.framework.widget.SearchView;
import com.framework.widget.fresh.PullRefreshLoadMoreView;

public abstract class MsgBaseBinding extends ViewDataBinding {
    @Bindable
    public BaseComAdapter mAdapter;
    @Bindable
    public MsgFViewModel mViewModel;
    @NonNull
    public final PullRefreshLoadMoreView refreshLayout;
    @NonNull
    public final SearchView searchView;


    /**
     * The two views are fixed here; MsgSearchBinding passes a local field count of 2, one slot for
     * its loading flag and one for its message list.
     */
    public MsgBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, PullRefreshLoadMoreView refreshLayout,
        SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
    }

    public abstract void setAdapter(@Nullable BaseComAdapter mAdapter);

    public abstract void setViewModel(@Nullable MsgFViewModel mViewModel);
}
