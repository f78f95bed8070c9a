package app.friend.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.data.observe.EmergencyContactObserve;
import com.framework.friend.emergency.EmergencyListFViewModel;
import com.framework.mvvm.BaseComAdapter;
import com.framework.widget.RoundImageView;

/**
 * Base class for one emergency contact row (item_emergency_view): avatar, name, number and the
 * delete button.
 */
public abstract class EmergencyContactItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView deleteText;
    @Bindable
    public EmergencyContactObserve mObserve;
    @Bindable
    public EmergencyListFViewModel mViewModel;

    public EmergencyContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView avatarImage
            , TextView nameText
            , TextView phoneText
            , TextView deleteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.deleteText = deleteText;
    }

    public abstract void setAdapter(@Nullable BaseComAdapter adapter);

    public abstract void setObserve(@Nullable EmergencyContactObserve observe);

    public abstract void setViewModel(@Nullable EmergencyListFViewModel viewModel);
}
