/*
 * Binds a protector card that shows an avatar, a name, an address and a formatted time from an
 * observe object, and has two click targets that forward to view-model actions. executeBindings
 * reads the four observable fields of observe, registers this binding on each in slots 0 to 3, and
 * writes only the views whose flag bits are set. onFieldChange maps a notification from a slot
 * back to its bit, so a change to one field refreshes one view. Clicks go through onItemClick,
 * which reads the current view model and observe at click time.
 */
package app.friend.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.friend.BR;

public class ProtectorFragmentBinding extends ProtectorBinding2 implements app.clicklistener.ClickListener.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The view with id line lands at index 6 and is passed to the base as a plain View; the
        // other views occupy indices 0 to 5.
        sViewsWithIds.put(com.framework.friend.R.id.line, 6);
    }
    // views
    @NonNull
    public final com.framework.widget.ShadowConstraintLayout shadowLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener onClickOne;
    @Nullable
    public final android.view.View.OnClickListener onClickTwo;
    // dirty flag
    public long dirtyFlags = -1;

    public ProtectorFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ProtectorFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four observable slots, matching the updateRegistration slots 0 to 3 used
        // in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (com.framework.widget.RoundImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.contentText.setTag(null);
        this.avatarImage.setTag(null);
        // Index 0 is the card root; it gets onClickTwo in executeBindings.
        this.shadowLayout = (com.framework.widget.ShadowConstraintLayout) bindings[0];
        this.shadowLayout.setTag(null);
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        onClickOne = new app.clicklistener.ClickListener(this, 2);
        onClickTwo = new app.clicklistener.ClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the only bit that attaches listeners, and every field mask in
                // executeBindings includes it, so a full pass re-reads all four fields and
                // rewrites every view.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.framework.friend.protector.ProtectorFViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in no mask in executeBindings, so no view is rewritten; the new
            // model is read when a click arrives.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setObserve(@Nullable com.framework.data.observe.ProtectorObserve Observe) {
        this.observe = Observe;
        synchronized(this) {
            // Bit 0x10 is part of all four field masks (0x91, 0x92, 0x94, 0x98), so a new observe
            // re-reads and re-registers every field; listeners stay as they are because 0x80 is
            // clear.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.observe);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.framework.mvvm.BaseComAdapter Adapter) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 createTime, 1 avatar, 2 name, 3
        // address.
        switch (localFieldId) {
            case 0 :
                return onChangeObserveCreateTime((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeObserveAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeObserveName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeObserveAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeObserveCreateTime(androidx.databinding.ObservableLong ObserveCreateTime, int fieldId) {
        // Reacts only to notifications that carry BR._all; returning true lets ViewDataBinding
        // schedule a rebind, and a notification for a specific property id leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeObserveAvatar(androidx.databinding.ObservableField<java.lang.String> ObserveAvatar, int fieldId) {
        // Bit 0x2 falls only under mask 0x92, so an avatar change reaches avatarImage alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeObserveName(androidx.databinding.ObservableField<java.lang.String> ObserveName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeObserveAddress(androidx.databinding.ObservableField<java.lang.String> ObserveAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock lets notifications during this pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String addressField = null;
        java.lang.String nameField = null;
        com.framework.data.observe.FriendObserve observe = this.observe;
        java.lang.String avatarField = null;
        java.lang.String timeTransferObservableField = null;
        androidx.databinding.ObservableLong timeField = null;
        androidx.databinding.ObservableField<java.lang.String> nameFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> addressFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> avatarFieldGet = null;

        // 0x9f is the union of the field bits 0x1 to 0x8, observe 0x10 and invalidateAll 0x80, so
        // a pass triggered only by the view model (0x40) reads nothing.
        if ((dirtyFlags & 0x9fL) != 0) {
                // Example: a createTime change leaves the flags at 0x1; 0x1 & 0x91 is nonzero
                // while 0x92, 0x94 and 0x98 give zero, so only the time is re-read and only
                // timeText is rewritten.
                if ((dirtyFlags & 0x91L) != 0) {
                    if (observe != null) {
                        // read observe.createTime
                        timeField = observe.createTime;
                    }
                    // Registration runs even when the field is null, so switching to an observe
                    // without this field drops the listener on the old one.
                    updateRegistration(0, timeField);

                    // read DateUtil.formatDateTimeMinutes(observe.createTime.get())
                    timeTransferObservableField = app.util.DateUtil.formatDateTimeMinutes(timeField != null ? timeField.get() : 0L);
                }
                if ((dirtyFlags & 0x92L) != 0) {
                    if (observe != null) {
                        // read observe.avatar
                        avatarFieldGet = observe.avatar;
                    }
                    updateRegistration(1, avatarFieldGet);


                    if (avatarFieldGet != null) {
                        // read observe.avatar.get()
                        avatarField = avatarFieldGet.get();
                    }
                }
                if ((dirtyFlags & 0x94L) != 0) {
                    if (observe != null) {
                        // read observe.name
                        nameFieldGet = observe.name;
                    }
                    updateRegistration(2, nameFieldGet);


                    if (nameFieldGet != null) {
                        // read observe.name.get()
                        nameField = nameFieldGet.get();
                    }
                }
                if ((dirtyFlags & 0x98L) != 0) {
                    if (observe != null) {
                        // read observe.address
                        addressFieldGet = observe.address;
                    }
                    updateRegistration(3, addressFieldGet);


                    if (addressFieldGet != null) {
                        // read observe.address.get()
                        addressField = addressFieldGet.get();
                    }


                        // read ("最新位置：") + (observe.address.get())
                        addressField = "最新位置：" + addressField;
                }
        }
        // Listeners are attached only on a full invalidation; setObserve or setViewModel alone
        // never re-attach them.
        if ((dirtyFlags & 0x80L) != 0) {
            this.contentText.setOnClickListener(this.onClickOne);
            this.shadowLayout.setOnClickListener(this.onClickTwo);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // bindHeadImage receives null when observe or its avatar field is absent.
            app.friend.BindingAdapters.bindHeadImage(this.avatarImage, avatarField);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressField);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameField);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTransferObservableField);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Only the view model is null-checked; observe is passed on as read, even if it is null.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.framework.friend.protector.ProtectorFViewModel viewModel = this.viewModel;
                // observe
                com.framework.data.observe.ProtectorObserve observe = this.observe;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onProtectorClick(observe);
                }
                break;
            }
            case 2: {
                // viewModel
                com.framework.friend.protector.ProtectorFViewModel viewModel = this.viewModel;
                // observe
                com.framework.data.observe.ProtectorObserve observe = this.observe;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.deleteProtector(observe);
                }
                break;
            }
        }
    }
    // flag mapping
        // flag 0 (0x1L): observe.createTime
        // flag 1 (0x2L): observe.avatar
        // flag 2 (0x4L): observe.name
        // flag 3 (0x8L): observe.address
        // flag 4 (0x10L): observe
        // flag 6 (0x40L): viewModel
        // flag 7 (0x80L): invalidateAll
    // end flag mapping
}
