/*
 * Binds a reminder-editing screen to an AddRemindFViewModel and its remind model through androidx
 * data binding. Observable fields of the model drive check boxes, drop views, group visibility and
 * texts, and user edits flow back through inverse listeners. Each observed value has a local field
 * id from 0 to 12 that equals the bit index it raises in mDirtyFlags. The view model setter raises
 * 0x4000, and invalidateAll sets 0x8000. executeBindings takes and clears the flags under the
 * object lock, re-reads and re-registers only the chains whose masks match, then writes just the
 * affected views. Clicks on tvLocalAddress and tvPosition reach onItemClick, which calls
 * navigation methods on the view model.
 */
package app.friend.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.framework.friend.R;

public class AddRemindBindingImpl extends RemindAddBinding implements app.clicklistener.ClickListener.Callback {

    /**
     * No included layouts are bound, so mapBindings is given null here and finds only this
     * layout's own views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to binding array slots 16 to 32, for views that carry an id but no
     * bound expression. Slots 0 to 15 are found through the tags that mapBindings reads.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each slot number must match the index the constructor casts from the bindings array. For
        // example, R.id.tv_way lands in slot 27, which becomes the last TextView argument passed
        // to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item1, 16);
        sViewsWithIds.put(R.id.item2, 17);
        sViewsWithIds.put(R.id.item3, 18);
        sViewsWithIds.put(R.id.item4, 19);
        sViewsWithIds.put(R.id.tv_local_arr_remind, 20);
        sViewsWithIds.put(R.id.local_line, 21);
        sViewsWithIds.put(R.id.tv_local_lev_remind, 22);
        sViewsWithIds.put(R.id.tv_daily_arr_remind, 23);
        sViewsWithIds.put(R.id.daily_line, 24);
        sViewsWithIds.put(R.id.tv_daily_lev_remind, 25);
        sViewsWithIds.put(R.id.tv_once_arr_remind, 26);
        sViewsWithIds.put(R.id.tv_way, 27);
        sViewsWithIds.put(R.id.tv_sound, 28);
        sViewsWithIds.put(R.id.line_1, 29);
        sViewsWithIds.put(R.id.tv_jy, 30);
        sViewsWithIds.put(R.id.line_2, 31);
        sViewsWithIds.put(R.id.tv_pop, 32);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Slots 0, 1, 3 and 4 are views bound only in this class. Their references are kept here
     * rather than handed to the superclass constructor.
     */
    @NonNull
    public final android.widget.TextView tvLocalAddress;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvPosition;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    /**
     * clickListener1 is created with id 1 and clickListener2 with id 2. These are the flag values
     * onItemClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener2;

    /**
     * Builds the binding from an inflated root by collecting its views into an array of 33 slots,
     * then delegates to the array constructor.
     */
    public AddRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * The 13 passed to the superclass is the number of observable local fields, matching ids 0 to
     * 12 used by updateRegistration and onFieldChange. The cast order must follow the superclass
     * constructor's parameters exactly, so swapping two slot indices would bind the wrong views.
     */
    public AddRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
                , (android.widget.CheckBox) bindings[10]
                , (android.widget.CheckBox) bindings[14]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.CheckBox) bindings[15]
                , (android.widget.CheckBox) bindings[13]
                , (android.view.View) bindings[24]
                , (com.framework.widget.DropView) bindings[9]
                , (com.framework.widget.DropView) bindings[12]
                , (com.framework.widget.DropView) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (androidx.constraintlayout.widget.Group) bindings[5]
                , (androidx.constraintlayout.widget.Group) bindings[11]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.view.View) bindings[29]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[27]
        );
        // Clearing the binding tags that mapBindings used to locate these views leaves the tags
        // free for other uses once the array has been built.
        this.checkRemindAll.setTag(null);
        this.checkRemindDaily.setTag(null);
        this.checkRemindWeekly.setTag(null);
        this.checkRemindMonthly.setTag(null);
        this.checkRemindYearly.setTag(null);
        this.checkRemindCustom.setTag(null);
        this.dropRepeat.setTag(null);
        this.dropTime.setTag(null);
        this.dropType.setTag(null);
        this.groupRepeat.setTag(null);
        this.groupTime.setTag(null);
        this.groupAdvanced.setTag(null);
        // Slot 0 is the layout's root scroll view.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvLocalAddress = (android.widget.TextView) bindings[1];
        this.tvLocalAddress.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[3];
        this.tvContent.setTag(null);
        this.tvPosition = (android.widget.TextView) bindings[4];
        this.tvPosition.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        clickListener1 = new app.clicklistener.ClickListener(this, 1);
        clickListener2 = new app.clicklistener.ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flag. Any other pending bits can be dropped because 0x8000 is in
     * every mask over stored bits, so the next pass recomputes every view and also reinstalls the
     * listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the all-ones value from the field initializer, which runs before the
            // constructor body reaches this point.
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag, including the bare 0x8000 left by construction, counts as pending
        // until executeBindings clears it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAddRemindViewModel(@Nullable com.framework.friend.remind.add.AddRemindFViewModel AddRemindViewModel) {
        // The view model is stored before the flag is raised, so the pass triggered below already
        // sees the new reference. Bit 0x4000 sits in every value mask but not in the
        // listener-setup test at 0x8000, so replacing the view model rebinds data without
        // reattaching listeners. The listeners look up addRemindViewModel each time they fire, so
        // they still reach the new model.
        this.addRemindViewModel = AddRemindViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that the viewModel property changed, separately from
        // scheduling the view refresh on the next line.
        notifyPropertyChanged(app.core.friend.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returns false for every variable id, so the view model can only be supplied through
     * setAddRemindViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the id given to updateRegistration in executeBindings. Each case
        // casts to the type registered under that id, and an id outside 0 to 12 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRemindModelVoiceEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTimeOptions((androidx.databinding.ObservableList<app.ui.widget.PopupItem>) object, fieldId);
            case 2 :
                return onChangeRemindModelFriendName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRemindModelPopEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeRemindModelVibrationEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeRemindModelLeaveEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeRemindModelFriend((androidx.databinding.ObservableField<com.framework.data.observe.FriendObserve>) object, fieldId);
            case 7 :
                return onChangeRemindModelArrivalEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeRemindModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeRemindModelSkipHoliday((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeRemindTypeField((androidx.databinding.ObservableField<com.framework.constant.RemindType>) object, fieldId);
            case 11 :
                return onChangeRemindModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelRemindTypes((androidx.databinding.ObservableList<app.ui.widget.PopupItem>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeRemindModelVoiceEnabled(androidx.databinding.ObservableBoolean remindModelVoiceEnabled, int fieldId) {
        // Only a change reported as _all marks the flag; any other fieldId is ignored.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == app.core.friend.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Raises bit 1. Only mask 0xc002 contains it, so the model chain is not re-read and only
     * dropRepeat's popup items are rebound.
     */
    public final boolean onChangeViewModelTimeOptions(androidx.databinding.ObservableList<app.ui.widget.PopupItem> viewModelTimeOptions, int fieldId) {
        if (fieldId == app.core.friend.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Raises bit 2 when the friend's name field changes. The bit lies in both 0xcffd and 0xc044,
     * so the friend chain is walked again and tvLocalAddress receives the new name.
     */
    public final boolean onChangeRemindModelFriendName(androidx.databinding.ObservableField<java.lang.String> remindModelFriendName, int fieldId) {
        if (fieldId == app.core.friend.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Raises bit 3, picked up by mask 0xc008, which refreshes checkRemindYearly from popEnabled.
     */
    public final boolean onChangeRemindModelPopEnabled(androidx.databinding.ObservableBoolean remindModelPopEnabled, int fieldId) {
        if (fieldId == app.core.friend.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Raises bit 4, picked up by mask 0xc010, which refreshes checkRemindDaily from
     * vibrationEnabled.
     */
    public final boolean onChangeRemindModelVibrationEnabled(androidx.databinding.ObservableBoolean remindModelVibrationEnabled, int fieldId) {
        if (fieldId == app.core.friend.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Raises bit 5, picked up by mask 0xc020, which refreshes checkRemindMonthly from
     * leaveEnabled.
     */
    public final boolean onChangeRemindModelLeaveEnabled(androidx.databinding.ObservableBoolean remindModelLeaveEnabled, int fieldId) {
        if (fieldId == app.core.friend.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Raises bit 6 when a different friend object is set. Mask 0xc044 then re-resolves the friend
     * and, if it is non-null, re-registers its name field under id 2.
     */
    public final boolean onChangeRemindModelFriend(androidx.databinding.ObservableField<com.framework.data.observe.FriendObserve> remindModelFriend, int fieldId) {
        if (fieldId == app.core.friend.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Raises bit 7, picked up by mask 0xc080, which refreshes checkRemindWeekly from
     * arrivalEnabled.
     */
    public final boolean onChangeRemindModelArrivalEnabled(androidx.databinding.ObservableBoolean remindModelArrivalEnabled, int fieldId) {
        if (fieldId == app.core.friend.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Raises bit 8, picked up by mask 0xc100, which writes the address into tvPosition's text.
     */
    public final boolean onChangeRemindModelAddress(androidx.databinding.ObservableField<java.lang.String> remindModelAddress, int fieldId) {
        if (fieldId == app.core.friend.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Raises bit 9, picked up by mask 0xc200, which refreshes checkRemindAll from skipHoliday.
     */
    public final boolean onChangeRemindModelSkipHoliday(androidx.databinding.ObservableBoolean remindModelSkipHoliday, int fieldId) {
        if (fieldId == app.core.friend.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Raises bit 10, which drives the whole type-dependent block: the dropType label, three group
     * visibilities, tvContent's text and tvPosition's hint.
     */
    public final boolean onChangeRemindTypeField(androidx.databinding.ObservableField<com.framework.constant.RemindType> remindModelRemindType, int fieldId) {
        if (fieldId == app.core.friend.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Raises bit 11, picked up by mask 0xc800, which writes the same time string into both
     * dropRepeat and dropTime.
     */
    public final boolean onChangeRemindModelTime(androidx.databinding.ObservableField<java.lang.String> remindModelTime, int fieldId) {
        if (fieldId == app.core.friend.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Raises bit 12. Mask 0xcffd excludes this bit, so the remind model is not read and only
     * dropType's popup items are rebound.
     */
    public final boolean onChangeViewModelRemindTypes(androidx.databinding.ObservableList<app.ui.widget.PopupItem> viewModelRemindTypes, int fieldId) {
        if (fieldId == app.core.friend.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock. A change flagged while this
        // pass runs sets a fresh bit, which the following pass handles.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every step of this pass works against the same view model
        // even if the setter runs meanwhile. The setter raises 0x4000 for a later pass anyway.
        com.framework.friend.remind.add.AddRemindFViewModel addRemindViewModel = this.addRemindViewModel;
        // These defaults are what the views receive whenever a link in the chain is null. For
        // example, a null view model leaves every check box unchecked and the texts null.
        androidx.databinding.ObservableList<app.ui.widget.PopupItem> viewModelFieldTimeOptions = null;
        androidx.databinding.ObservableList<app.ui.widget.PopupItem> viewModelFieldRemindTypes = null;
        app.remind.model.RemindViewModel remindModel = null;
        androidx.databinding.ObservableBoolean remindModelVoiceEnabled = null;
        boolean remindModelVoiceEnabled1 = false;
        androidx.databinding.ObservableBoolean remindModelPopEnabled = null;
        boolean remindModelPopEnabled1 = false;
        androidx.databinding.ObservableBoolean remindModelVibrationEnabled = null;
        boolean remindModelVibrationEnabled1 = false;
        androidx.databinding.ObservableBoolean remindModelLeaveEnabled = null;
        boolean remindModelLeaveEnabled1 = false;
        androidx.databinding.ObservableField<com.framework.data.observe.FriendObserve> friend = null;
        com.framework.data.observe.FriendObserve friendGetValue = null;
        boolean friendGetValueNotNull = false;
        androidx.databinding.ObservableBoolean remindModelArrivalEnabled = null;
        boolean remindModelArrivalEnabled1 = false;
        androidx.databinding.ObservableField<java.lang.String> remindModelAddress = null;
        java.lang.String remindModelAddressGetValue = null;
        androidx.databinding.ObservableBoolean remindModelSkipHoliday = null;
        boolean remindModelSkipHoliday1 = false;
        androidx.databinding.ObservableField<com.framework.constant.RemindType> remindModelRemindType = null;
        com.framework.constant.RemindType remindTypeGetValue = null;
        boolean remindTypeEqualsRemindTypeDAILY = false;
        boolean remindTypeEqualsRemindTypeONCE = false;
        boolean remindTypeEqualsRemindTypeLOCAL = false;
        java.lang.String remindTypeLabel = null;
        int groupRepeatAndroidVisibilityRemindTypeEqualsRemindTypeDAILYVISIBLEGONE = 0;
        int groupTimeAndroidVisibilityRemindTypeEqualsRemindTypeLOCALVISIBLEGONE = 0;
        int groupAdvancedAndroidVisibilityRemindTypeEqualsRemindTypeONCEVISIBLEGONE = 0;
        java.lang.String tvContentText = null;
        java.lang.String tvPositionHint = null;
        androidx.databinding.ObservableField<java.lang.String> remindModelTime = null;
        java.lang.String timeString = null;
        androidx.databinding.ObservableField<java.lang.String> friendGetValueName = null;
        java.lang.String friendGetValueNameGetValue = null;

        // 0xdfff covers bits 0 to 12, 14 and 15. It skips only the unused bit 13, so any observed
        // change enters this block.
        if ((dirtyFlags & 0xdfffL) != 0) {

            if ((dirtyFlags & 0xc002L) != 0) {

                if (addRemindViewModel != null) {
                    // read addRemindViewModel.timeOptions
                    viewModelFieldTimeOptions = addRemindViewModel.timeOptions;
                }
                // Registering under id 1 routes later list changes to
                // onChangeViewModelTimeOptions. Passing null drops the previous registration when
                // the view model or its list is gone.
                updateRegistration(1, viewModelFieldTimeOptions);
            }
            // 0xcffd covers every bit fed by the remind model (0 and 2 to 11) plus 14 and 15. It
            // leaves out 1 and 12, which come straight from the view model.
            if ((dirtyFlags & 0xcffdL) != 0) {

                if (addRemindViewModel != null) {
                    // read addRemindViewModel.remindModel
                    remindModel = addRemindViewModel.getRemindModel();
                }

                if ((dirtyFlags & 0xc001L) != 0) {

                    if (remindModel != null) {
                        // read addRemindViewModel.remindModel.voiceEnabled
                        remindModelVoiceEnabled = remindModel.getVoiceEnabled();
                    }
                    // Each updateRegistration id equals the bit index of the flag that
                    // onFieldChange raises for it. Here id 0 pairs with 0x1 and mask 0xc001.
                    updateRegistration(0, remindModelVoiceEnabled);

                    if (remindModelVoiceEnabled != null) {
                        // read addRemindViewModel.remindModel.voiceEnabled.get()
                        remindModelVoiceEnabled1 = remindModelVoiceEnabled.get();
                    }
                }
                if ((dirtyFlags & 0xc008L) != 0) {

                    if (remindModel != null) {
                        // read addRemindViewModel.remindModel.popEnabled
                        remindModelPopEnabled = remindModel.getPopEnabled();
                    }
                    updateRegistration(3, remindModelPopEnabled);

                    if (remindModelPopEnabled != null) {
                        // read addRemindViewModel.remindModel.popEnabled.get()
                        remindModelPopEnabled1 = remindModelPopEnabled.get();
                    }
                }
                if ((dirtyFlags & 0xc010L) != 0) {

                    if (remindModel != null) {
                        // read addRemindViewModel.remindModel.vibrationEnabled
                        remindModelVibrationEnabled = remindModel.getVibrationEnabled();
                    }
                    updateRegistration(4, remindModelVibrationEnabled);

                    if (remindModelVibrationEnabled != null) {
                        // read addRemindViewModel.remindModel.vibrationEnabled.get()
                        remindModelVibrationEnabled1 = remindModelVibrationEnabled.get();
                    }
                }
                if ((dirtyFlags & 0xc020L) != 0) {

                    if (remindModel != null) {
                        // read addRemindViewModel.remindModel.leaveEnabled
                        remindModelLeaveEnabled = remindModel.getLeaveEnabled();
                    }
                    updateRegistration(5, remindModelLeaveEnabled);

                    if (remindModelLeaveEnabled != null) {
                        // read addRemindViewModel.remindModel.leaveEnabled.get()
                        remindModelLeaveEnabled1 = remindModelLeaveEnabled.get();
                    }
                }
                // Bit 2 is in this mask as well as bit 6, so a change to the friend's name alone
                // still walks the friend chain again. The name field is only reachable through the
                // friend object.
                if ((dirtyFlags & 0xc044L) != 0) {

                    if (remindModel != null) {
                        // read addRemindViewModel.remindModel.friend
                        friend = remindModel.getFriend();
                    }
                    updateRegistration(6, friend);

                    if (friend != null) {
                        // read addRemindViewModel.remindModel.friend.get()
                        friendGetValue = friend.get();
                    }

                    // This decides whether the name is read at all. A null friend skips the name
                    // lookup and later shows an empty string.
                    friendGetValueNotNull = (friendGetValue) != (null);

                    // This repeats the enclosing mask test, so it holds here. The bit it adds,
                    // 0x200000 or 0x100000, goes only into the local copy and is never stored in
                    // mDirtyFlags.
                    if ((dirtyFlags & 0xc044L) != 0) {
                        if (friendGetValueNotNull) {
                            dirtyFlags |= 0x200000L;
                        }
                        else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                }
                if ((dirtyFlags & 0xc080L) != 0) {

                    if (remindModel != null) {
                        // read addRemindViewModel.remindModel.arrivalEnabled
                        remindModelArrivalEnabled = remindModel.getArrivalEnabled();
                    }
                    updateRegistration(7, remindModelArrivalEnabled);

                    if (remindModelArrivalEnabled != null) {
                        // read addRemindViewModel.remindModel.arrivalEnabled.get()
                        remindModelArrivalEnabled1 = remindModelArrivalEnabled.get();
                    }
                }
                if ((dirtyFlags & 0xc100L) != 0) {

                    if (remindModel != null) {
                        // read addRemindViewModel.remindModel.address
                        remindModelAddress = remindModel.getAddress();
                    }
                    updateRegistration(8, remindModelAddress);

                    if (remindModelAddress != null) {
                        // read addRemindViewModel.remindModel.address.get()
                        remindModelAddressGetValue = remindModelAddress.get();
                    }
                }
                if ((dirtyFlags & 0xc200L) != 0) {

                    if (remindModel != null) {
                        // read addRemindViewModel.remindModel.skipHoliday
                        remindModelSkipHoliday = remindModel.getSkipHoliday();
                    }
                    updateRegistration(9, remindModelSkipHoliday);

                    if (remindModelSkipHoliday != null) {
                        // read addRemindViewModel.remindModel.skipHoliday.get()
                        remindModelSkipHoliday1 = remindModelSkipHoliday.get();
                    }
                }
                // For remind types other than DAILY, ONCE and LOCAL, or for a null type, all three
                // comparisons are false. Every group is then GONE, and the non-LOCAL strings are
                // used.
                if ((dirtyFlags & 0xc400L) != 0) {

                    if (remindModel != null) {
                        // read addRemindViewModel.remindModel.remindType
                        remindModelRemindType = remindModel.getRemindType();
                    }
                    updateRegistration(10, remindModelRemindType);

                    if (remindModelRemindType != null) {
                        // read addRemindViewModel.remindModel.remindType.get()
                        remindTypeGetValue = remindModelRemindType.get();
                    }

                    // Enum constants are compared by identity, which is exact for enums and needs
                    // no null check on remindTypeGetValue.
                    remindTypeEqualsRemindTypeDAILY = (remindTypeGetValue) == (com.framework.constant.RemindType.DAILY);

                    // These branches record each outcome as derived local bits: 0x20000 or 0x10000
                    // for DAILY, 0x2000000 or 0x1000000 for ONCE, and three bits each for LOCAL.
                    // Of the derived bits, only 0x200000 is tested later in this method.
                    if ((dirtyFlags & 0xc400L) != 0) {
                        if (remindTypeEqualsRemindTypeDAILY) {
                            dirtyFlags |= 0x20000L;
                        }
                        else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                    remindTypeEqualsRemindTypeONCE = (remindTypeGetValue) == (com.framework.constant.RemindType.ONCE);

                    if ((dirtyFlags & 0xc400L) != 0) {
                        if (remindTypeEqualsRemindTypeONCE) {
                            dirtyFlags |= 0x2000000L;
                        }
                        else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                    remindTypeEqualsRemindTypeLOCAL = (remindTypeGetValue) == (com.framework.constant.RemindType.LOCAL);

                    if ((dirtyFlags & 0xc400L) != 0) {
                        if (remindTypeEqualsRemindTypeLOCAL) {
                            dirtyFlags |= 0x80000L | 0x800000L | 0x8000000L;
                        }
                        else {
                            dirtyFlags |= 0x40000L | 0x400000L | 0x4000000L;
                        }
                    }

                    // When no type is set the label stays null, and dropType's text is set to
                    // null.
                    if (remindTypeGetValue != null) {
                        // read addRemindViewModel.remindModel.remindType.get().label
                        remindTypeLabel = remindTypeGetValue.label;
                    }

                    // Each group is shown for exactly one type. With type LOCAL, groupTime becomes
                    // VISIBLE while groupRepeat and groupAdvanced become GONE. With DAILY, only
                    // groupRepeat is visible.
                    groupRepeatAndroidVisibilityRemindTypeEqualsRemindTypeDAILYVISIBLEGONE = ((remindTypeEqualsRemindTypeDAILY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    groupAdvancedAndroidVisibilityRemindTypeEqualsRemindTypeONCEVISIBLEGONE = ((remindTypeEqualsRemindTypeONCE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // Both tvContent's text and tvPosition's hint switch between two fixed
                    // strings, depending only on whether the type is LOCAL.
                    tvContentText = ((remindTypeEqualsRemindTypeLOCAL) ? ("\u63d0\u9192\u5730\u5740") : ("\u63d0\u9192\u5185\u5bb9"));

                    tvPositionHint = ((remindTypeEqualsRemindTypeLOCAL) ? ("\u9009\u62e9\u4f4d\u7f6e") : ("\u8f93\u5165\u63d0\u9192\u5185\u5bb9"));

                    groupTimeAndroidVisibilityRemindTypeEqualsRemindTypeLOCALVISIBLEGONE = ((remindTypeEqualsRemindTypeLOCAL) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc800L) != 0) {

                    if (remindModel != null) {
                        // read addRemindViewModel.remindModel.time
                        remindModelTime = remindModel.getTime();
                    }
                    updateRegistration(11, remindModelTime);

                    if (remindModelTime != null) {
                        // read addRemindViewModel.remindModel.time.get()
                        timeString = remindModelTime.get();
                    }
                }
            }
            // Mask 0xd000 covers bit 12 plus 14 and 15, so dropType's items are rebound only when
            // that list changes, the view model is replaced, or everything is invalidated.
            if ((dirtyFlags & 0xd000L) != 0) {

                if (addRemindViewModel != null) {
                    // read addRemindViewModel.remindTypes
                    viewModelFieldRemindTypes = addRemindViewModel.remindTypes;
                }
                updateRegistration(12, viewModelFieldRemindTypes);
            }
        }

        // Bit 0x200000 is set earlier in this pass only when the friend was found non-null. The
        // name lookup therefore never dereferences a null friend, although the name field itself
        // can still be null.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (friendGetValue != null) {
                // read addRemindViewModel.remindModel.friend.get().name
                friendGetValueName = friendGetValue.name;
            }
            // Registered under id 2, so edits to the name reach onChangeRemindModelFriendName and
            // raise bit 0x4 for the next pass.
            updateRegistration(2, friendGetValueName);

            if (friendGetValueName != null) {
                // read addRemindViewModel.remindModel.friend.get().name.get()
                friendGetValueNameGetValue = friendGetValueName.get();
            }
        }

        // Under this mask the name value is final here. A missing friend gives an empty string,
        // and a present friend keeps the name just read, which may be null.
        if ((dirtyFlags & 0xc044L) != 0) {
            // no friend selected: show an empty text
            if (!friendGetValueNotNull) {
                friendGetValueNameGetValue = "";
            }
        }
        else {
            // This value is never shown, because the tvLocalAddress write below uses the same
            // 0xc044 test.
            friendGetValueNameGetValue = null;
        }

        // The CompoundButton adapter sets the state only when it differs from the current one.
        // Writing back a value that an inverse listener just stored therefore does not start a
        // loop.
        if ((dirtyFlags & 0xc200L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkRemindAll, remindModelSkipHoliday1);
        }
        // This runs only on an invalidateAll pass, normally the first one after construction. It
        // attaches the inverse listeners, passing no plain checked-change listener, and attaches
        // the two click listeners.
        if ((dirtyFlags & 0x8000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkRemindAll, null, checkRemindAllandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkRemindDaily, null, checkRemindDailyandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkRemindWeekly, null, checkRemindWeeklyandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkRemindMonthly, null, checkRemindMonthlyandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkRemindYearly, null, checkRemindYearlyandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkRemindCustom, null, checkRemindCustomandroidCheckedAttrChanged);
            // The text watchers on dropRepeat and dropTime feed their inverse listeners, which
            // copy edited text back into the remind model's time field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dropRepeat, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dropRepeatandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dropTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dropTimeandroidTextAttrChanged);
            this.tvLocalAddress.setOnClickListener(clickListener1);
            this.tvPosition.setOnClickListener(clickListener2);
        }
        // The check box names differ from the model fields they show: checkRemindDaily mirrors
        // vibrationEnabled, Weekly mirrors arrivalEnabled, Monthly mirrors leaveEnabled, Yearly
        // mirrors popEnabled and Custom mirrors voiceEnabled. The inverse listeners use the same
        // pairs.
        if ((dirtyFlags & 0xc010L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkRemindDaily, remindModelVibrationEnabled1);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkRemindWeekly, remindModelArrivalEnabled1);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkRemindMonthly, remindModelLeaveEnabled1);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkRemindYearly, remindModelPopEnabled1);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkRemindCustom, remindModelVoiceEnabled1);
        }
        // Hands the time options list, possibly null, to the shared bindPopItems adapter for
        // dropRepeat.
        if ((dirtyFlags & 0xc002L) != 0) {
            app.friend.BindingAdapters.bindPopItems(this.dropRepeat, viewModelFieldTimeOptions);
        }
        // Both drop views show the same time value. Because both inverse listeners write to that
        // one field, an edit in one view reaches the other on the following pass.
        if ((dirtyFlags & 0xc800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropRepeat, timeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropTime,timeString);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            app.friend.BindingAdapters.bindPopItems(this.dropType, viewModelFieldRemindTypes);
        }
        // tvPosition gets its hint here from the type, while its text comes from the address at
        // the end of this method. The two are set under different masks.
        if ((dirtyFlags & 0xc400L) != 0) {
            this.dropType.setText(remindTypeLabel);
            this.groupRepeat.setVisibility(groupRepeatAndroidVisibilityRemindTypeEqualsRemindTypeDAILYVISIBLEGONE);
            this.groupTime.setVisibility(groupTimeAndroidVisibilityRemindTypeEqualsRemindTypeLOCALVISIBLEGONE);
            this.groupAdvanced.setVisibility(groupAdvancedAndroidVisibilityRemindTypeEqualsRemindTypeONCEVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, tvContentText);
            this.tvPosition.setHint(tvPositionHint);
        }
        // friendGetValueNameGetValue is an empty string when no friend is set, or the friend's
        // name otherwise.
        if ((dirtyFlags & 0xc044L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocalAddress, friendGetValueNameGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, remindModelAddressGetValue);
        }
    }

    @Override
    public final void onItemClick(int flag, android.view.View viewClick) {
        switch(flag) {
            case 1 :
            {
                // viewModel
                com.framework.friend.remind.add.AddRemindFViewModel viewModel = addRemindViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToFriendSelect();
                }
                break;
            }
            case 2 :
            {
                // viewModel
                com.framework.friend.remind.add.AddRemindFViewModel viewModel = addRemindViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateBySelectedType();
                }
                break;
            }
        }
    }

    // inverse bindings: write view state back into the remind model
    public InverseBindingListener checkRemindAllandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the check box state into skipHoliday. If the view model, the remind model or the
        // field is null, the change is dropped without error. Setting the field raises bit 0x200
        // and triggers a rebind that writes the same value back.
        @Override
        public void onChange() {
            boolean checkRemindAllIsChecked = checkRemindAll.isChecked();
            com.framework.friend.remind.add.AddRemindFViewModel addRemindViewModel = AddRemindBindingImpl.this.addRemindViewModel;
            if (addRemindViewModel != null) {
                // read addRemindViewModel.remindModel
                app.remind.model.RemindViewModel remindModel = addRemindViewModel.getRemindModel();
                if (remindModel != null) {
                    // read addRemindViewModel.remindModel.skipHoliday
                    androidx.databinding.ObservableBoolean remindModelSkipHoliday = remindModel.getSkipHoliday();
                    if (remindModelSkipHoliday != null) {
                        remindModelSkipHoliday.set(checkRemindAllIsChecked);
                    }
                }
            }
        }
    };
    /**
     * Copies checkRemindDaily's checked state into vibrationEnabled, the field that flag 0x10
     * refreshes this box from.
     */
    public InverseBindingListener checkRemindDailyandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checkRemindDailyIsChecked = checkRemindDaily.isChecked();
            com.framework.friend.remind.add.AddRemindFViewModel addRemindViewModel = AddRemindBindingImpl.this.addRemindViewModel;
            if (addRemindViewModel != null) {
                // read addRemindViewModel.remindModel
                app.remind.model.RemindViewModel remindModel = addRemindViewModel.getRemindModel();
                if (remindModel != null) {
                    // read addRemindViewModel.remindModel.vibrationEnabled
                    androidx.databinding.ObservableBoolean remindModelVibrationEnabled = remindModel.getVibrationEnabled();
                    if (remindModelVibrationEnabled != null) {
                        remindModelVibrationEnabled.set(checkRemindDailyIsChecked);
                    }
                }
            }
        }
    };
    /**
     * Copies checkRemindWeekly's checked state into arrivalEnabled, matching the read under mask
     * 0xc080.
     */
    public InverseBindingListener checkRemindWeeklyandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checkRemindWeeklyIsChecked = checkRemindWeekly.isChecked();
            com.framework.friend.remind.add.AddRemindFViewModel addRemindViewModel = AddRemindBindingImpl.this.addRemindViewModel;
            if (addRemindViewModel != null) {
                // read addRemindViewModel.remindModel
                app.remind.model.RemindViewModel remindModel = addRemindViewModel.getRemindModel();
                if (remindModel != null) {
                    // read addRemindViewModel.remindModel.arrivalEnabled
                    androidx.databinding.ObservableBoolean remindModelArrivalEnabled = remindModel.getArrivalEnabled();
                    if (remindModelArrivalEnabled != null) {
                        remindModelArrivalEnabled.set(checkRemindWeeklyIsChecked);
                    }
                }
            }
        }
    };
    /**
     * Copies checkRemindMonthly's checked state into leaveEnabled, matching the read under mask
     * 0xc020.
     */
    public InverseBindingListener checkRemindMonthlyandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checkRemindMonthlyIsChecked = checkRemindMonthly.isChecked();
            com.framework.friend.remind.add.AddRemindFViewModel addRemindViewModel = AddRemindBindingImpl.this.addRemindViewModel;
            if (addRemindViewModel != null) {
                // read addRemindViewModel.remindModel
                app.remind.model.RemindViewModel remindModel = addRemindViewModel.getRemindModel();
                if (remindModel != null) {
                    // read addRemindViewModel.remindModel.leaveEnabled
                    androidx.databinding.ObservableBoolean remindModelLeaveEnabled = remindModel.getLeaveEnabled();
                    if (remindModelLeaveEnabled != null) {
                        remindModelLeaveEnabled.set(checkRemindMonthlyIsChecked);
                    }
                }
            }
        }
    };
    /**
     * Copies checkRemindYearly's checked state into popEnabled, matching the read under mask
     * 0xc008.
     */
    public InverseBindingListener checkRemindYearlyandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checkRemindYearlyIsChecked = checkRemindYearly.isChecked();
            com.framework.friend.remind.add.AddRemindFViewModel addRemindViewModel = AddRemindBindingImpl.this.addRemindViewModel;
            if (addRemindViewModel != null) {
                // read addRemindViewModel.remindModel
                app.remind.model.RemindViewModel remindModel = addRemindViewModel.getRemindModel();
                if (remindModel != null) {
                    // read addRemindViewModel.remindModel.popEnabled
                    androidx.databinding.ObservableBoolean remindModelPopEnabled = remindModel.getPopEnabled();
                    if (remindModelPopEnabled != null) {
                        remindModelPopEnabled.set(checkRemindYearlyIsChecked);
                    }
                }
            }
        }
    };
    /**
     * Copies checkRemindCustom's checked state into voiceEnabled, matching the read under mask
     * 0xc001.
     */
    public InverseBindingListener checkRemindCustomandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checkRemindCustomIsChecked = checkRemindCustom.isChecked();
            com.framework.friend.remind.add.AddRemindFViewModel addRemindViewModel = AddRemindBindingImpl.this.addRemindViewModel;
            if (addRemindViewModel != null) {
                // read addRemindViewModel.remindModel
                app.remind.model.RemindViewModel remindModel = addRemindViewModel.getRemindModel();
                if (remindModel != null) {
                    // read addRemindViewModel.remindModel.voiceEnabled
                    androidx.databinding.ObservableBoolean remindModelVoiceEnabled = remindModel.getVoiceEnabled();
                    if (remindModelVoiceEnabled != null) {
                        remindModelVoiceEnabled.set(checkRemindCustomIsChecked);
                    }
                }
            }
        }
    };
    /**
     * Reads dropRepeat's current text as a string and stores it in the shared time field. The
     * resulting bit 0x800 then pushes that text into dropTime as well.
     */
    public InverseBindingListener dropRepeatandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String timeString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dropRepeat);
            com.framework.friend.remind.add.AddRemindFViewModel addRemindViewModel = AddRemindBindingImpl.this.addRemindViewModel;
            if (addRemindViewModel != null) {
                // read addRemindViewModel.remindModel
                app.remind.model.RemindViewModel remindModel = addRemindViewModel.getRemindModel();
                if (remindModel != null) {
                    // read addRemindViewModel.remindModel.time
                    androidx.databinding.ObservableField<java.lang.String> remindModelTime = remindModel.getTime();
                    if (remindModelTime != null) {
                        remindModelTime.set(timeString);
                    }
                }
            }
        }
    };
    /**
     * This mirrors the dropRepeat listener, so whichever drop view was edited last decides the
     * time value shown in both.
     */
    public InverseBindingListener dropTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String timeString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dropTime);
            com.framework.friend.remind.add.AddRemindFViewModel addRemindViewModel = AddRemindBindingImpl.this.addRemindViewModel;
            if (addRemindViewModel != null) {
                // read addRemindViewModel.remindModel
                app.remind.model.RemindViewModel remindModel = addRemindViewModel.getRemindModel();
                if (remindModel != null) {
                    // read addRemindViewModel.remindModel.time
                    androidx.databinding.ObservableField<java.lang.String> remindModelTime1 = remindModel.getTime();
                    if (remindModelTime1 != null) {
                        remindModelTime1.set(timeString);
                    }
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remindModel.voiceEnabled
        flag 1 (0x2L): addRemindViewModel.timeOptions
        flag 2 (0x4L): remindModel.friend.get().name
        flag 3 (0x8L): remindModel.popEnabled
        flag 4 (0x10L): remindModel.vibrationEnabled
        flag 5 (0x20L): remindModel.leaveEnabled
        flag 6 (0x40L): remindModel.friend
        flag 7 (0x80L): remindModel.arrivalEnabled
        flag 8 (0x100L): remindModel.address
        flag 9 (0x200L): remindModel.skipHoliday
        flag 10 (0x400L): remindModel.remindType
        flag 11 (0x800L): remindModel.time
        flag 12 (0x1000L): addRemindViewModel.remindTypes
        flag 14 (0x4000L): addRemindViewModel
        flag 15 (0x8000L): invalidateAll
        flag 16 (0x10000L): remindType != DAILY
        flag 17 (0x20000L): remindType == DAILY
        flag 18, 22, 26 (0x40000L, 0x400000L, 0x4000000L): remindType != LOCAL
        flag 19, 23, 27 (0x80000L, 0x800000L, 0x8000000L): remindType == LOCAL
        flag 20 (0x100000L): remindModel.friend.get() == null
        flag 21 (0x200000L): remindModel.friend.get() != null
        flag 24 (0x1000000L): remindType != ONCE
        flag 25 (0x2000000L): remindType == ONCE
    flag mapping end*/
}
