/*
 * Base class for a protector entry binding. A concrete subclass passes six views into the
 * constructor and implements the three abstract setters for the adapter, the ProtectorFViewModel
 * and the ProtectorObserve. The views are kept in final fields. The @Bindable viewModel and
 * observe fields let property-change notifications refer to those two variables.
 */
package app.friend.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.data.observe.ProtectorObserve;
import com.framework.friend.protector.ProtectorFViewModel;
import com.framework.mvvm.BaseComAdapter;
import com.framework.widget.RoundImageView;

public abstract class ProtectorBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView addressText;

    @Bindable
    public ProtectorFViewModel viewModel;
    @Bindable
    public ProtectorObserve observe;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable slots the
     * subclass registers. Each view is stored once and never reassigned.
     */
    public ProtectorBinding2(Object activity, View root, int localFieldCount
            , TextView nameText
            , RoundImageView avatarImage
            , View divider
            , TextView timeText
            , TextView contentText
            , TextView addressText
    ) {
        super(activity, root, localFieldCount);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.divider = divider;
        this.timeText = timeText;
        this.contentText = contentText;
        this.addressText = addressText;
    }

    public abstract void setAdapter(@Nullable BaseComAdapter Adapter);

    public abstract void setViewModel(@Nullable ProtectorFViewModel State);
    public abstract void setObserve(@Nullable ProtectorObserve State);
}
