/*
 * Holds the root LinearLayout, pull-to-refresh view and toolbar of a layout as final references,
 * and declares a FriendViewModel and a BaseComAdapter as bindable variables. The constructor hands
 * bindingComponent, root and localFieldCount to ViewDataBinding before storing the views. The
 * abstract setters leave it to a concrete subclass to decide how new values reach the views.
 */
package app.friend.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.friend.FriendViewModel;
import com.framework.mvvm.BaseComAdapter;
import com.framework.widget.fresh.PullToRefreshView;
import com.framework.widget.toolbar.CusToolbar;

public abstract class FriendListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final PullToRefreshView refreshView;
    @NonNull
    public final CusToolbar toolbar;

    @Bindable
    public FriendViewModel friendViewModel;

    @Bindable
    public BaseComAdapter adapter;

    public FriendListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, PullToRefreshView refreshView, CusToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.refreshView = refreshView;
        this.toolbar = toolbar;

    }

    public abstract void setFriendViewModel(@Nullable FriendViewModel friendViewModel);

    public abstract void setAdapter(@Nullable BaseComAdapter adapter);
}
