/*
 * Declares the seven text views of one record row and the VelneZo record they display.
 * VelneZoItemBinding fills five of these views from the record's times, type, locations and
 * reason, and leaves tvTitle and tvStatus untouched.
 */
package app.friend.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.data.entity.VelneZo;
import com.framework.friend.remind.record.ReRecordFViewModel;
import com.framework.mvvm.BaseComAdapter;

/**
 * Base class for one reminder record item. Subclasses must pass the seven text views in this
 * parameter order. Only setVelneZo feeds VelneZoItemBinding; its view model and adapter
 * setters do nothing.
 */
public abstract class VelneZoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvConfirmTime;
    @NonNull
    public final TextView tvRemindInfo;
    @NonNull
    public final TextView tvRemindTime;
    @NonNull
    public final TextView tvReason;
    /**
     * Read once per binding pass and never observed. Changes to the record's fields show only
     * after the record is set again.
     */
    @Bindable
    public VelneZo mVelneZo;

    public VelneZoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvTitle
            , TextView tvAddress
            , TextView tvStatus
            , TextView tvConfirmTime
            , TextView tvRemindInfo
            , TextView tvRemindTime
            , TextView tvReason
    ) {
        // All seven views are stored as final fields; each subclass decides which binding slot
        // feeds which view.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvAddress = tvAddress;
        this.tvStatus = tvStatus;
        this.tvConfirmTime = tvConfirmTime;
        this.tvRemindInfo = tvRemindInfo;
        this.tvRemindTime = tvRemindTime;
        this.tvReason = tvReason;
    }

    public abstract void setVelneZo(@Nullable VelneZo velneZo);

    public abstract void setViewModel(@Nullable ReRecordFViewModel viewModel);

    public abstract void setAdapter(@Nullable BaseComAdapter adapter);

}
