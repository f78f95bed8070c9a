/*
 * Binds one friend row, a ShadowConstraintLayout holding an avatar, four text views and a divider,
 * to a SelectFriendObserve, and reports taps to a SelectFriendFViewModel. The observe object's
 * createTime, mobile, avatar, name and address fields are each watched in their own slot. A change
 * in one sets a single bit in mDirtyFlags, so executeBindings re-reads and redraws only that view.
 * The view model is not read while binding; onItemClick fetches it and the current observe object
 * at tap time and passes the latter to selectFriend.
 */
package app.friend.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import app.core.friend.BR;
import app.friend.BindingAdapters;
import app.clicklistener.ClickListener;
import app.util.DateUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.framework.data.observe.FriendObserve;
import com.framework.data.observe.SelectFriendObserve;
import com.framework.friend.R;
import com.framework.friend.select.SelectFriendFViewModel;
import com.framework.mvvm.BaseComAdapter;
import com.framework.widget.RoundImageView;
import com.framework.widget.ShadowConstraintLayout;

public class SelectFriendBinding extends SelectFriendItemBinding implements ClickListener.Callback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding expression, so it is found by id into slot 6.
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @NonNull
    public final ShadowConstraintLayout layout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;
    // state
    public long mDirtyFlags = -1;
    public SelectFriendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SelectFriendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of watched fields, matching the local ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (RoundImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.avatarImage.setTag(null);
        this.layout = (ShadowConstraintLayout) bindings[0];
        this.layout.setTag(null);
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 createTime, 0x2 mobile, 0x4 avatar, 0x8 name, 0x10 address, 0x20
                // observe object, 0x80 view model, 0x100 full rebind. Each mask in executeBindings
                // includes 0x100, so setting it alone redraws every view and attaches the click
                // listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // the adapter is not used by this layout
    @Override
    public void setAdapter(@Nullable BaseComAdapter Adapter) {
    }
    @Override
    public void setObserve(@Nullable SelectFriendObserve Observe) {
        this.mObserve = Observe;
        synchronized(this) {
            // 0x20 is in every per-field mask (0x121 to 0x130), so a new observe object re-reads
            // and re-registers all five fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.observe);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SelectFriendFViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 lies outside every mask in executeBindings, so a new view model schedules a
            // pass that changes no view; the value is read only by onItemClick.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as unhandled; values arrive through the typed setters.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are those given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLastTimeField(((ObservableLong) object), fieldId);
            case 1 :
                return onChangeMobileField(((ObservableField<String>) object), fieldId);
            case 2 :
                return onChangeAvatarField(((ObservableField<String>) object), fieldId);
            case 3 :
                return onChangeNameField(((ObservableField<String>) object), fieldId);
            case 4 :
                return onChangeAddressField(((ObservableField<String>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeLastTimeField(ObservableLong LastTimeField, int fieldId) {
        // Only BR._all sets the bit and returns true; other property ids return false and cause no
        // rebind. The four handlers below follow the same rule with 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMobileField(ObservableField<String> MobileField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAvatarField(ObservableField<String> AvatarField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNameField(ObservableField<String> NameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddressField(ObservableField<String> AddressField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so a field change during this pass sets
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        // observe
        FriendObserve observe = mObserve;
        java.lang.String observeAddressText = null;
        java.lang.String observeLastTimeFormatted;
        java.lang.String observeMobileGet;
        java.lang.String observeAvatarGet;
        java.lang.String observeNameGet;

        // 0x13f covers the five fields, the observe object and full rebind, but not 0x80, so a
        // view model change alone skips all reads.
        if ((dirtyFlags & 0x13fL) != 0) {


            // Each block pairs one field bit with 0x20 and 0x100; for example a name change gives
            // 0x8, which hits only 0x128, so only the name is re-read and only nameText is set.
            if ((dirtyFlags & 0x121L) != 0) {
                // observe.lastTime
                ObservableLong observeLastTime;
                if (observe != null) {
                    // read observe.createTime
                    observeLastTime = observe.createTime;
                } else {
                    observeLastTime = null;
                }
                // updateRegistration moves the slot 0 listener to the current field and drops the
                // old one; a null observe object leaves the slot unregistered.
                updateRegistration(0, observeLastTime);

                // read formatDateTimeMinutes(observe.lastTime.get())
                observeLastTimeFormatted = DateUtil.formatDateTimeMinutes(observeLastTime != null ? observeLastTime.get() : 0L);
            } else {
                observeLastTimeFormatted = null;
            }
            if ((dirtyFlags & 0x122L) != 0) {
                // observe.mobile
                ObservableField<String> observeMobile;
                if (observe != null) {
                    // read observe.mobile
                    observeMobile = observe.mobile;
                } else {
                    observeMobile = null;
                }
                updateRegistration(1, observeMobile);

                if (observeMobile != null) {
                    // read observe.mobile.get()
                    observeMobileGet = observeMobile.get();
                } else {
                    observeMobileGet = null;
                }
            } else {
                observeMobileGet = null;
            }
            if ((dirtyFlags & 0x124L) != 0) {
                // observe.avatar
                ObservableField<String> observeAvatar;
                if (observe != null) {
                    // read observe.avatar
                    observeAvatar = observe.avatar;
                } else {
                    observeAvatar = null;
                }
                updateRegistration(2, observeAvatar);

                if (observeAvatar != null) {
                    // read observe.avatar.get()
                    observeAvatarGet = observeAvatar.get();
                } else {
                    observeAvatarGet = null;
                }
            } else {
                observeAvatarGet = null;
            }
            if ((dirtyFlags & 0x128L) != 0) {
                // observe.name
                ObservableField<String> observeName;
                if (observe != null) {
                    // read observe.name
                    observeName = observe.name;
                } else {
                    observeName = null;
                }
                updateRegistration(3, observeName);

                if (observeName != null) {
                    // read observe.name.get()
                    observeNameGet = observeName.get();
                } else {
                    observeNameGet = null;
                }
            } else {
                observeNameGet = null;
            }
            if ((dirtyFlags & 0x130L) != 0) {
                // observe.address
                ObservableField<String> observeAddress;
                if (observe != null) {
                    // read observe.address
                    observeAddress = observe.address;
                } else {
                    observeAddress = null;
                }
                updateRegistration(4, observeAddress);

                // The address read here is then joined after a fixed prefix, so addressText shows
                // that prefix whenever this block runs.
                if (observeAddress != null) {
                    // read observe.address.get()
                    observeAddressText = observeAddress.get();
                }

                // read ("最新位置：") + (observe.address.get())
                observeAddressText = "\u6700\u65b0\u4f4d\u7f6e\uff1a" + observeAddressText;
            }
        } else {
            observeAddressText = null;
            observeLastTimeFormatted = null;
            observeMobileGet = null;
            observeNameGet = null;
            observeAvatarGet = null;
        }
        // batch finished
        if ((dirtyFlags & 0x124L) != 0) {

            // bindHeadImage gets the avatar string, or null when no observe object or field is
            // set.
            BindingAdapters.bindHeadImage(this.avatarImage, observeAvatarGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Attached only on a full rebind, because mCallback is final.
            this.layout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            TextViewBindingAdapter.setText(this.addressText, observeAddressText);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, observeNameGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            TextViewBindingAdapter.setText(this.phoneText, observeMobileGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // statusText shows the formatted createTime and is redrawn on 0x1, 0x20 or 0x100.
            TextViewBindingAdapter.setText(this.statusText, observeLastTimeFormatted);
        }
    }

    @Override
    public final void onItemClick(int flag, android.view.View paramView) {
        // localize variables for thread safety
        // viewModel
        SelectFriendFViewModel viewModel = mViewModel;
        // observe
        SelectFriendObserve observe = mObserve;
        boolean viewModelNotNull = false;

        // The observe object is read at tap time and may be null; selectFriend runs only when a
        // view model has been set, and flag is not checked since 1 is the only click id.
        viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {

                viewModel.selectFriend(observe);
            }
    }
}
