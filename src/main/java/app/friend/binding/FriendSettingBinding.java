/*
 * Base class for the friend-setting binding. It holds the bindable FriendSettingFViewModel, leaves
 * setViewModel to a concrete subclass and passes the observable-slot count on to ViewDataBinding.
 */
package app.friend.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.friend.setting.FriendSettingFViewModel;

public abstract class FriendSettingBinding extends ViewDataBinding {

    @Bindable
    public FriendSettingFViewModel viewModel;

    public FriendSettingBinding(Object activity, View root, int localFieldCount) {
        super(activity, root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable FriendSettingFViewModel State);
}
