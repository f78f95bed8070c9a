/*
 * Binds one friend entry to a FriendObserve and a FriendViewModel. Six observable fields of the
 * observe (createTime, online, avatar, name, selected, address) are watched in slots 0 to 5 and
 * rendered into text, images, a level and visibility. Three clickable views call back into the
 * view model. Field changes set bits 0x1 to 0x20, a new observe sets 0x40 and full invalidation
 * sets 0x200. executeBindings clears the bits under lock and refreshes each view only when its own
 * mask matches. The view model sets 0x100, which no mask tests, because it is read only when a
 * click is handled.
 */
package app.friend.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import app.friend.BindingAdapters;
import app.core.friend.BR;
import app.clicklistener.ClickListener;
import app.util.DateUtil;
import com.framework.data.observe.FriendObserve;
import com.framework.friend.FriendViewModel;
import com.framework.friend.R;
import com.framework.widget.RoundImageView;
import com.framework.widget.ShadowConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FriendDetailBinding2 extends FriendDetailBinding implements ClickListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // name_prompt and line are found by id and placed at indexes 8 and 9 of the 10-slot
        // bindings array. They are handed to the superclass but receive no bound values.
        sViewsWithIds.put(R.id.name_prompt, 8);
        sViewsWithIds.put(R.id.line, 9);
    }

    @NonNull
    public final ShadowConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView2;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x200.
     */
    public long mDirtyFlags = -1L;

    public FriendDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FriendDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is one observable slot per watched FriendObserve field. Slot numbers match
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6,
                (ImageView) bindings[4], (RoundImageView) bindings[1], (View) bindings[9], (ImageView) bindings[8], (ImageView) bindings[3], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[6]);
        this.avatarImage.setTag(null);
        this.avatarView.setTag(null);
        this.mboundView0 = (ShadowConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListener(this, 3);
        // The number given to each ClickListener is the sourceId in onItemClick:
        // 3 calls the friend, 1 opens the item, 2 opens the friend settings.
        mCallback3 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 2);
        // Schedules the first pass, where bit 0x200 attaches the click listeners and fills every
        // view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags. 0x200 alone is enough because 0x27f and every per-view
            // mask include it.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable com.framework.mvvm.BaseComAdapter Adapter) {
        // not used, ignore
    }

    @Override
    public void setFriendObserve(@Nullable com.framework.data.observe.FriendObserve FriendObserve) {
        this.friendObserve = FriendObserve;
        // 0x40 is in all six field masks, 0x241 through 0x260. Swapping the observe therefore
        // re-reads each field and moves every observer slot onto the new object's fields.
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.observe);
        super.requestRebind();
    }

    @Override
    public void setFriendViewModel(@Nullable com.framework.friend.FriendViewModel FriendViewModel) {
        this.friendViewModel = FriendViewModel;
        // This bit is only recorded: executeBindings never tests 0x100, and the click handlers
        // read friendViewModel at the moment of the click.
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returns false for every id, so variables are set only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeFriendObserveCreateTime(((androidx.databinding.ObservableLong) object), fieldId);
            case 1 :
                return onChangeFriendObserveOnline(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 2 :
                return onChangeFriendObserveAvatar(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeFriendObserveName(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 4 :
                return onChangeFriendObserveSelected(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 5 :
                return onChangeFriendObserveAddress(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeFriendObserveCreateTime(androidx.databinding.ObservableLong FriendObserveCreateTime, int fieldId) {
        // _all means the whole value changed. Notifications for any other property id are
        // ignored and return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same _all rule as createTime. Bit 0x2 drives only the online level, through mask 0x242.
     */
    public final boolean onChangeFriendObserveOnline(androidx.databinding.ObservableBoolean FriendObserveOnline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the avatar image, through mask 0x244.
     */
    public final boolean onChangeFriendObserveAvatar(androidx.databinding.ObservableField<java.lang.String> FriendObserveAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only timeText, through mask 0x248.
     */
    public final boolean onChangeFriendObserveName(androidx.databinding.ObservableField<java.lang.String> FriendObserveName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the visibility of avatarImage and iconImage, through mask 0x250.
     */
    public final boolean onChangeFriendObserveSelected(androidx.databinding.ObservableBoolean FriendObserveSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes only the address line in nameText, through mask 0x260.
     */
    public final boolean onChangeFriendObserveAddress(androidx.databinding.ObservableField<java.lang.String> FriendObserveAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed together. Changes made while views are being updated set
        // new bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        FriendObserve friendObserve = this.friendObserve;
        int onlineLevel = 0;
        int selectedVisibility = 0;
        String dateString = null;
        String avatarString = null;
        String nameString = null;
        String addressString = null;
        // 0x27f is 0x200 plus the observe bit 0x40 and the six field bits. If none is set, nothing
        // is read and no view is touched.
        if ((dirtyFlags & 0x27fL) != 0) {
            // Example with only createTime changed, flags 0x1: this branch runs and masks 0x242
            // through 0x260 all give 0. At the end, only contentText is rewritten.
            if ((dirtyFlags & 0x241L) != 0) {
                ObservableLong friendObserveCreateTime = null;
                if (friendObserve != null) {
                    // read friendObserve.createTime
                    friendObserveCreateTime = friendObserve.createTime;
                }
                // Each updateRegistration moves that slot's observer to the field just read, or
                // drops it when the observe or field is null. Later changes then arrive through
                // onFieldChange with the same slot number.
                updateRegistration(0, friendObserveCreateTime);

                // With no observe or no field, the time stays 0 and is still formatted.
                long createTime = 0L;
                if (friendObserveCreateTime != null) {
                    // read friendObserve.createTime.get()
                    createTime = friendObserveCreateTime.get();
                }

                // The text is the minute-level date, then a space, then the relative time in
                // parentheses. If the two formatters returned A and B, it would read A (B).
                String dateTimeMinutes = DateUtil.formatDateTimeMinutes(createTime);
                String relativeTime = DateUtil.formatRelativeTime(createTime);

                String dateTimePrefix = dateTimeMinutes + " (";

                String dateTimeWithRelative = dateTimePrefix + relativeTime;
                dateString = dateTimeWithRelative + ")";
            }

            if ((dirtyFlags & 0x242L) != 0) {
                ObservableBoolean friendObserveOnline = null;
                if (friendObserve != null) {
                    // read friendObserve.online
                    friendObserveOnline = friendObserve.online;
                }
                updateRegistration(1, friendObserveOnline);

                // A missing observe or field counts as offline, which gives bindLevel level 1.
                // Online gives level 0.
                boolean online = false;
                if (friendObserveOnline != null) {
                    // read friendObserve.online.get()
                    online = friendObserveOnline.get();
                }
                if ((dirtyFlags & 0x242L) != 0) {
                    if (online) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read !friendObserve.online.get()
                onlineLevel = online ? 0 : 1;
            }
            if ((dirtyFlags & 0x244L) != 0) {
                ObservableField<String> friendObserveAvatar = null;
                if (friendObserve != null) {
                    // read friendObserve.avatar
                    friendObserveAvatar = friendObserve.avatar;
                }
                updateRegistration(2, friendObserveAvatar);

                if (friendObserveAvatar != null) {
                    // read friendObserve.avatar.get()
                    avatarString = friendObserveAvatar.get();
                }
            }
            if ((dirtyFlags & 0x248L) != 0) {
                ObservableField<String> friendObserveName = null;
                if (friendObserve != null) {
                    // read friendObserve.name
                    friendObserveName = friendObserve.name;
                }
                updateRegistration(3, friendObserveName);

                if (friendObserveName != null) {
                    // read friendObserve.name.get()
                    nameString = friendObserveName.get();
                }
            }
            if ((dirtyFlags & 0x250L) != 0) {
                ObservableBoolean friendObserveSelected = null;
                if (friendObserve != null) {
                    // read friendObserve.selected
                    friendObserveSelected = friendObserve.selected;
                }
                updateRegistration(4, friendObserveSelected);

                // A missing value counts as not selected, which leaves avatarImage and iconImage
                // VISIBLE. Selected hides both with GONE.
                boolean selected = false;
                if (friendObserveSelected != null) {
                    // read friendObserve.selected.get()
                    selected = friendObserveSelected.get();
                }
                if ((dirtyFlags & 0x250L) != 0) {
                    if (selected) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // read friendObserve.selected.get() ? View.GONE : View.VISIBLE
                selectedVisibility = (selected) ? (View.GONE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0x260L) != 0) {
                ObservableField<String> friendObserveAddress = null;
                if (friendObserve != null) {
                    // read friendObserve.address
                    friendObserveAddress = friendObserve.address;
                }
                updateRegistration(5, friendObserveAddress);

                // Java string concatenation turns a null address into the word null after the
                // fixed label.
                String address = null;
                if (friendObserveAddress != null) {
                    // read friendObserve.address.get()
                    address = friendObserveAddress.get();
                }

                // read ("最新位置：") + (friendObserve.address.get())
                addressString = ("最新位置：") + (address);
            }
        }

        // Runs on full invalidation only. The avatar image calls the friend, the whole row opens
        // the item and the icon opens the friend settings, matching sourceIds 3, 1 and 2.
        if ((dirtyFlags & 0x200L) != 0) {
            this.avatarImage.setOnClickListener(mCallback5);
            this.mboundView0.setOnClickListener(mCallback3);
            this.iconImage.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            this.avatarImage.setVisibility(selectedVisibility);
            this.iconImage.setVisibility(selectedVisibility);
        }
        // The avatar string, which may be null, is handed to bindHeadImage for avatarView.
        if ((dirtyFlags & 0x244L) != 0) {
            BindingAdapters.bindHeadImage(this.avatarView, avatarString);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            BindingAdapters.bindLevel(this.mboundView2, onlineLevel);
        }
        // nameText shows the address line and timeText shows the name, and each is refreshed only
        // on its own field bit.
        if ((dirtyFlags & 0x260L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, addressString);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, nameString);
        }
        // contentText receives the formatted creation date.
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, dateString);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                FriendViewModel friendViewModel2 = friendViewModel;
                FriendObserve friendObserve2 = friendObserve;

                // Calling needs both the view model and the observe. The mobile value itself may be
                // null and is passed on as it is.
                if (friendViewModel2 != null && friendObserve2 != null) {
                    // read friendObserve.mobile
                    ObservableField<String> friendObserveMobile = friendObserve2.mobile;
                    if (friendObserveMobile != null) {
                        friendViewModel2.callFriend(friendObserveMobile.get());
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                FriendViewModel friendViewModel1 = friendViewModel;
                FriendObserve friendObserve1 = friendObserve;

                // Only the view model is required here. A null observe is passed on to
                // onFriendItemClick as it is.
                if (friendViewModel1 != null) {
                    friendViewModel1.onFriendItemClick(friendObserve1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                FriendViewModel friendViewModel3 = friendViewModel;
                FriendObserve friendObserve3 = friendObserve;

                // openFriendSetting runs only if the name, userId and mobile fields all exist. Their
                // values may still be null.
                if (friendViewModel3 != null && friendObserve3 != null) {
                    // read friendObserve.name
                    ObservableField<String> friendObserveName = friendObserve3.name;
                    if (friendObserveName != null) {
                        String name = friendObserveName.get();
                        // read friendObserve.userId
                        ObservableField<String> friendObserveUserId = friendObserve3.userId;
                        if (friendObserveUserId != null) {
                            String userId = friendObserveUserId.get();
                            // read friendObserve.mobile
                            ObservableField<String> friendObserveMobile = friendObserve3.mobile;
                            if (friendObserveMobile != null) {
                                friendViewModel3.openFriendSetting(name, userId, friendObserveMobile.get(),
                                        friendObserve3.gdServiceId.get(), friendObserve3.gdTerminalId.get());
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
