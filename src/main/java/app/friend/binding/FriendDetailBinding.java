/*
 * Holds references to the views of one layout (two avatar views, badge and icon images, a divider,
 * and name, time and content text) and declares a FriendObserve item and a FriendViewModel as
 * bindable variables. The constructor forwards the binding component, root view and local field
 * count to ViewDataBinding, then stores each view in parameter order, so callers must pass views
 * in exactly that order. The setters are abstract, so a concrete subclass decides how a new value
 * is stored and applied to the views.
 */
package app.friend.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.data.observe.FriendObserve;
import com.framework.friend.FriendViewModel;
import com.framework.mvvm.BaseComAdapter;
import com.framework.widget.RoundImageView;

public abstract class FriendDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final RoundImageView avatarView;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;

    @Bindable
    public FriendObserve friendObserve;

    @Bindable
    public FriendViewModel friendViewModel;

    public FriendDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage, RoundImageView avatarView, View divider,
                               ImageView badgeImage, ImageView iconImage, TextView nameText, TextView timeText, TextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.avatarView = avatarView;
        this.divider = divider;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
    }

    public abstract void setFriendObserve(@Nullable FriendObserve friendObserve);
    public abstract void setFriendViewModel(@Nullable FriendViewModel friendViewModel);
    public abstract void setAdapter(@Nullable BaseComAdapter adapter);
}
