package app.friend.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.data.observe.SelectFriendObserve;
import com.framework.friend.select.SelectFriendFViewModel;
import com.framework.mvvm.BaseComAdapter;
import com.framework.widget.RoundImageView;

/**
 * Base class for one row of the friend picker (item_select_friend_view).
 */
public abstract class SelectFriendItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final View line;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView statusText;
    @Bindable
    public SelectFriendObserve mObserve;
    @Bindable
    public SelectFriendFViewModel mViewModel;

    public SelectFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView avatarImage
            , View line
            , TextView addressText
            , TextView nameText
            , TextView phoneText
            , TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.line = line;
        this.addressText = addressText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.statusText = statusText;
    }

    public abstract void setAdapter(@Nullable BaseComAdapter adapter);

    public abstract void setObserve(@Nullable SelectFriendObserve observe);

    public abstract void setViewModel(@Nullable SelectFriendFViewModel viewModel);
}
