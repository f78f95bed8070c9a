/*
 * Holds the views of one item as final references: an avatar image and a rounded avatar, name,
 * time, content, status, action and footer text, a check box, a divider and two Groups. It
 * declares a RemindUserObserve item and a ReListFViewModel as bindable variables, each with an
 * abstract setter, plus an abstract setAdapter. The constructor forwards bindingComponent, root
 * and localFieldCount to ViewDataBinding before storing the twelve views in parameter order.
 */
package app.friend.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.data.observe.RemindUserObserve;
import com.framework.friend.remind.list.ReListFViewModel;
import com.framework.mvvm.BaseComAdapter;
import com.framework.widget.RoundImageView;

public abstract class RemindListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    /**
     * groupEmpty and groupContent are ConstraintLayout Groups, each toggling the visibility of all
     * the views it references together; nothing in this class decides which one is shown.
     */
    @NonNull
    public final Group groupEmpty;
    @NonNull
    public final Group groupContent;

    @NonNull
    public final RoundImageView avatarView;

    @NonNull
    public final View divider;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView footerText;

    @Bindable
    public RemindUserObserve remindUserObserve;

    @Bindable
    public ReListFViewModel reListViewModel;

    /**
     * Seven TextView parameters share a type, so swapping two of them compiles without error and
     * puts text in the wrong view.
     */
    public RemindListBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage, Group groupEmpty, Group groupContent, RoundImageView avatarView, View divider,
                             TextView nameText, TextView timeText, AppCompatCheckBox checkBox, TextView contentText,
                             TextView statusText, TextView actionText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.groupEmpty = groupEmpty;
        this.groupContent = groupContent;
        this.avatarView = avatarView;
        this.divider = divider;
        this.nameText = nameText;
        this.timeText = timeText;
        this.checkBox = checkBox;
        this.contentText = contentText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.footerText = footerText;
    }

    public abstract void setRemindUserObserve(@Nullable RemindUserObserve remindUserObserve);

    public abstract void setReListViewModel(@Nullable ReListFViewModel reListViewModel);

    public abstract void setAdapter(@Nullable BaseComAdapter adapter);
}
