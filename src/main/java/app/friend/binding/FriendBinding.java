/*
 * Declares the binding contract for the friend prompt layout: two text views, cancelText and
 * confirmText, and a bindable FriendViewModel. FriendPromptBinding implements it and wires only a
 * click on cancelText to the view model.
 */
package app.friend.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.data.observe.AddBtnObserve;
import com.framework.friend.FriendViewModel;
import com.framework.mvvm.BaseComAdapter;

public abstract class FriendBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @Bindable
    public FriendViewModel mViewModel;

    /**
     * Views must be passed with cancel first and confirm second. They are stored as final fields
     * and never replaced.
     */
    public FriendBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView cancelText
            , TextView confirmText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public abstract void setAddBtnObserve(@Nullable AddBtnObserve addBtnObserve);

    public abstract void setViewModel(@Nullable FriendViewModel viewModel);

    public abstract void setAdapter(@Nullable BaseComAdapter adapter);
}
