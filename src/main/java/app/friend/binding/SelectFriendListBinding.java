package app.friend.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.friend.select.SelectFriendFViewModel;
import com.framework.mvvm.BaseComAdapter;
import com.framework.widget.fresh.PullRefreshLoadMoreView;

/**
 * Base class for the friend picker list (fragment_select_friend); the root is the refresh view.
 */
public abstract class SelectFriendListBinding extends ViewDataBinding {
    @NonNull
    public final PullRefreshLoadMoreView refreshView;
    @Bindable
    public BaseComAdapter mAdapter;
    @Bindable
    public SelectFriendFViewModel mViewModel;

    public SelectFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PullRefreshLoadMoreView refreshView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshView = refreshView;
    }

    public abstract void setAdapter(@Nullable BaseComAdapter adapter);

    public abstract void setViewModel(@Nullable SelectFriendFViewModel viewModel);
}
