/*
 * Binds a profile screen's views to two variables: a user panel whose observable fields supply
 * avatar, nickname, user id, message count and last login time, and a view model whose two
 * observable booleans drive visibility and whose methods handle clicks. Setters and field-change
 * handlers only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits under the lock, re-reads only the sources whose bits are set, re-registers their observers
 * and writes the matching views. Thirteen ViewClickListener instances, created once in the
 * constructor, carry ids that onItemClick maps to view-model calls.
 */
package com.framework.self.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.framework.router.interf.IUserPanel;
import app.binding3.BindingAdapters;
import com.framework.self.BR;
import com.framework.self.R;
import com.framework.self.SelfViewModel;
import app.binding3.StateCodes;
import app.ui.click.ViewClickListener;

/**
 * Implements ClickCallback so every listener built in the constructor reports back to onItemClick
 * on this same instance.
 */
public class SelfFragmentBinding2 extends SelfFragmentBinding implements ViewClickListener.ClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions get fixed slots 18-20, after slots 0-17 of the bound
     * views, which gives the 21 slots mapBindings is asked to fill.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_header, 18);
        sViewsWithIds.put(R.id.cl_user_info, 19);
        sViewsWithIds.put(R.id.tv_id, 20);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Each listener is built once with its own number as id; onItemClick decides what that id
     * does.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener10;
    @Nullable
    public final android.view.View.OnClickListener clickListener5;
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    @Nullable
    public final android.view.View.OnClickListener clickListener11;
    @Nullable
    public final android.view.View.OnClickListener clickListener8;
    @Nullable
    public final android.view.View.OnClickListener clickListener4;
    @Nullable
    public final android.view.View.OnClickListener clickListener12;
    @Nullable
    public final android.view.View.OnClickListener clickListener7;
    @Nullable
    public final android.view.View.OnClickListener clickListener3;
    @Nullable
    public final android.view.View.OnClickListener clickListener13;
    @Nullable
    public final android.view.View.OnClickListener clickListener9;
    @Nullable
    public final android.view.View.OnClickListener clickListener6;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;

    public SelfFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public SelfFragmentBinding2(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The 7 is the number of observable field slots, matching local ids 0-6 used by
        // updateRegistration and onFieldChange. Each cast must match the view type in the layout,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.framework.widget.SettingItemView) bindings[13]
            , (com.framework.widget.SettingItemView) bindings[15]
            , (com.framework.widget.SettingItemView) bindings[14]
            , (com.framework.widget.SettingItemView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.framework.widget.RoundImageView) bindings[3]
            , (com.framework.widget.SettingItemView) bindings[17]
            , (com.framework.widget.SettingItemView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.layoutProfile.setTag(null);
        this.groupVip.setTag(null);
        this.itemAccount.setTag(null);
        this.itemPassword.setTag(null);
        this.itemPhone.setTag(null);
        this.itemLogout.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivArrow.setTag(null);
        this.tvNickname.setTag(null);
        this.imgHead.setTag(null);
        // scrollView and titleText belong to this class, not the parent, and come from slots 0 and
        // 11.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[11];
        this.titleText.setTag(null);
        this.itemAbout.setTag(null);
        this.itemFeedback.setTag(null);
        this.tvStatus.setTag(null);
        this.tvLabel.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickListener10 = new ViewClickListener(this, 10);
        // The id given to each listener is the value onItemClick switches on, so renumbering one
        // means changing its case there too.
        clickListener5 = new ViewClickListener(this, 5);
        clickListener1 = new ViewClickListener(this, 1);
        clickListener11 = new ViewClickListener(this, 11);
        clickListener8 = new ViewClickListener(this, 8);
        clickListener4 = new ViewClickListener(this, 4);
        clickListener12 = new ViewClickListener(this, 12);
        clickListener7 = new ViewClickListener(this, 7);
        clickListener3 = new ViewClickListener(this, 3);
        clickListener13 = new ViewClickListener(this, 13);
        clickListener9 = new ViewClickListener(this, 9);
        clickListener6 = new ViewClickListener(this, 6);
        clickListener2 = new ViewClickListener(this, 2);
        // Runs after every view and listener field is assigned, so the pass it requests finds them
        // all in place.
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than OR-ing it in. That bit is part of every mask executeBindings
     * tests, so the next pass re-reads every source, re-registers every observer and reattaches
     * all listeners, which makes any earlier bits redundant.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so userPanel and viewModel reach this binding only through
        // setUserPanel and setViewModel.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the panel before marking bit 0x80, so the pass this requests reads the new panel. Bit
     * 0x80 is in all four user-panel masks (0x285, 0x282, 0x290, 0x2a0), so every panel field is
     * re-read and re-registered, while the view-model branches are skipped.
     */
    @Override
    public void setUserPanel(@Nullable IUserPanel.UserInfoFields UserPanel) {
        this.mUserPanel = UserPanel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.userPanel);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in masks 0x308 and 0x340, so both visibility booleans are re-read and the
     * user-panel branches are skipped. A null model leaves both booleans false.
     */
    @Override
    public void setViewModel(@Nullable SelfViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local id given to updateRegistration: 0 lastLoginTime, 1 nickname, 2
        // messageCount, 3 hasPermission, 4 userId, 5 avatar, 6 loggedIn. A true result tells the
        // base class to schedule a rebind, and any id outside 0-6 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIdField((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeUserPanelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCountField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelHasPermission((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeUserPanelUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeUserPanelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << localFieldId; for example, id 4 sets 0x10. It does so only for
     * fieldId BR._all. Any other fieldId returns false and leaves the flags
     * untouched.
     */
    public final boolean onChangeIdField(androidx.databinding.ObservableField<java.lang.Long> IdField, int fieldId) {
        switch (fieldId) {
            case StateCodes.STATE_NONE: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Example: a new nickname value sets 0x2, so the next pass enters only the 0x282 branches,
     * re-reading the nickname and rewriting tvLabel's text while every other view is left alone.
     */
    public final boolean onChangeUserPanelNickname(androidx.databinding.ObservableField<java.lang.String> UserPanelNickname, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeCountField(androidx.databinding.ObservableField<java.lang.Integer> CountField, int fieldId) {
        switch (fieldId) {
            case StateCodes.STATE_NONE: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x8 falls only inside 0x308, so just layoutProfile's visibility is recomputed.
     */
    public final boolean onChangeViewModelHasPermission(androidx.databinding.ObservableBoolean ViewModelHasPermission, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeUserPanelUserId(androidx.databinding.ObservableField<java.lang.String> UserPanelUserId, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeUserPanelAvatar(androidx.databinding.ObservableField<java.lang.String> UserPanelAvatar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x40 falls inside 0x340, so groupVip and tvStatus are recomputed together.
     */
    public final boolean onChangeViewModelLoggedIn(androidx.databinding.ObservableBoolean ViewModelLoggedIn, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Takes both variables once, so the whole pass uses the same objects even if a setter runs
        // meanwhile.
        IUserPanel.UserInfoFields userPanel = mUserPanel;
        SelfViewModel viewModel = mViewModel;
        // These defaults stay in place for any skipped branch. Each value is written to a view
        // only under the same mask that computed it, so a default never overwrites a view.
        long userPanelLastLoginTimeGetUnboxed = 0;
        int userPanelMessageCountGetUnboxed = 0;
        java.lang.String userPanelNicknameGet = null;
        java.lang.String userPanelUserIdGet = null;
        java.lang.String userPanelAvatarGet = null;
        int layoutProfileVisibility = 0;
        int groupVipVisibility = 0;
        int tvStatusVisibility = 0;

        // 0x2b7 is the union of the four user-panel masks: 0x200 (full rebind), 0x80 (panel
        // replaced) and field bits 0x1, 0x2, 0x4, 0x10 and 0x20.
        if ((dirtyFlags & 0x2b7L) != 0) {
            // lastLoginTime (0x1) and messageCount (0x4) are read together because both adapters
            // below take both values, so a change to either re-reads and re-registers both.
            if ((dirtyFlags & 0x285L) != 0) {

                    // read userPanel.lastLoginTime and userPanel.messageCount
                    ObservableField<java.lang.Long> userPanelLastLoginTime = null;
                    ObservableField<java.lang.Integer> userPanelMessageCount = null;
                    // With a null panel both fields stay null, so updateRegistration drops any
                    // observer left from an earlier panel, and both values unbox to 0.
                    if (userPanel != null) {
                        userPanelLastLoginTime = userPanel.getLastLoginTime();
                        userPanelMessageCount = userPanel.getMessageCount();
                    }
                    // Local ids 0 and 2 here must match cases 0 and 2 in onFieldChange, or a
                    // change would mark the wrong bit.
                    updateRegistration(0, userPanelLastLoginTime);
                    updateRegistration(2, userPanelMessageCount);
                    java.lang.Long userPanelLastLoginTimeGet = userPanelLastLoginTime != null ? userPanelLastLoginTime.get() : null;
                    java.lang.Integer userPanelMessageCountGet = userPanelMessageCount != null ? userPanelMessageCount.get() : null;
                    // safeUnbox turns null into 0; for example, a missing message count becomes 0
                    // instead of throwing on unboxing.
                    userPanelLastLoginTimeGetUnboxed = ViewDataBinding.safeUnbox(userPanelLastLoginTimeGet);
                    userPanelMessageCountGetUnboxed = ViewDataBinding.safeUnbox(userPanelMessageCountGet);
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    // read userPanel.nickname
                    ObservableField<java.lang.String> userPanelNickname = userPanel != null ? userPanel.getNickname() : null;
                    // Registering under local id 1 sends later nickname changes to
                    // onChangeUserPanelNickname.
                    updateRegistration(1, userPanelNickname);
                    // read userPanel.nickname.get()
                    userPanelNicknameGet = userPanelNickname != null ? userPanelNickname.get() : null;
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    // read userPanel.userId
                    ObservableField<java.lang.String> userPanelUserId = userPanel != null ? userPanel.getUserId() : null;
                    updateRegistration(4, userPanelUserId);
                    // read userPanel.userId.get()
                    userPanelUserIdGet = userPanelUserId != null ? userPanelUserId.get() : null;
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    // read userPanel.avatar
                    ObservableField<java.lang.String> userPanelAvatar = userPanel != null ? userPanel.getAvatar() : null;
                    updateRegistration(5, userPanelAvatar);
                    // read userPanel.avatar.get()
                    userPanelAvatarGet = userPanelAvatar != null ? userPanelAvatar.get() : null;
            }
        }
        // The view-model masks contain 0x100 and 0x200 but not 0x80, so replacing the panel never
        // recomputes visibility.
        if ((dirtyFlags & 0x348L) != 0) {
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel.hasPermission
                    ObservableBoolean viewModelHasPermission = viewModel != null ? viewModel.hasPermission : null;
                    updateRegistration(3, viewModelHasPermission);
                    // read viewModel.hasPermission.get()
                    boolean viewModelHasPermissionGet = viewModelHasPermission != null ? viewModelHasPermission.get() : false;
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelHasPermissionGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // True hides layoutProfile; false, including a null model or field, shows it.
                    layoutProfileVisibility = viewModelHasPermissionGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read viewModel.loggedIn
                    ObservableBoolean viewModelLoggedIn = viewModel != null ? viewModel.loggedIn : null;
                    updateRegistration(6, viewModelLoggedIn);
                    // read viewModel.loggedIn.get()
                    boolean viewModelLoggedInGet = viewModelLoggedIn != null ? viewModelLoggedIn.get() : false;
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelLoggedInGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // When loggedIn is true, tvStatus is GONE and groupVip is VISIBLE; when it is
                    // false or the model is null, the reverse holds, so exactly one of the two is
                    // shown.
                    tvStatusVisibility = viewModelLoggedInGet ? View.GONE : View.VISIBLE;
                    groupVipVisibility = viewModelLoggedInGet ? View.VISIBLE : View.GONE;
            }
        }
        // Listeners are attached only on a full rebind; field or variable bits alone never
        // reattach them.
        if ((dirtyFlags & 0x200L) != 0) {

            // Id 7 hands the current userPanel, possibly null, to onPermissionPromptClick.
            this.layoutProfile.setOnClickListener(clickListener7);
            // Ids and calls: itemAccount 9 openMessages, itemPassword 11 openVip, itemPhone 10
            // openPermissionCentre, itemLogout 8 openSettings, ivArrow 1 openCourse, tvNickname 2
            // onAvatarClick, imgHead 3 onCropClick, itemAbout 13 showPrivacyAgreement,
            // itemFeedback 12 showUserAgreement, tvStatus 6 openLogin.
            this.itemAccount.setOnClickListener(clickListener9);
            this.itemPassword.setOnClickListener(clickListener11);
            this.itemPhone.setOnClickListener(clickListener10);
            this.itemLogout.setOnClickListener(clickListener8);
            // ivAvatar (id 5) and tvLabel (id 4) both end in onVipBadgeClick.
            this.ivAvatar.setOnClickListener(clickListener5);
            this.ivArrow.setOnClickListener(clickListener1);
            this.tvNickname.setOnClickListener(clickListener2);
            this.imgHead.setOnClickListener(clickListener3);
            this.itemAbout.setOnClickListener(clickListener13);
            this.itemFeedback.setOnClickListener(clickListener12);
            this.tvStatus.setOnClickListener(clickListener6);
            this.tvLabel.setOnClickListener(clickListener4);
        }
        // Uses the same mask that computed the value, so the default 0 (View.VISIBLE) is never
        // applied by mistake.
        if ((dirtyFlags & 0x308L) != 0) {

            this.layoutProfile.setVisibility(layoutProfileVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.groupVip.setVisibility(groupVipVisibility);
            this.tvStatus.setVisibility(tvStatusVisibility);
        }
        // Gated by the avatar bit 0x20, the same mask under which userPanelAvatarGet was read. If
        // the two masks diverged, the null default would be written.
        if ((dirtyFlags & 0x2a0L) != 0) {

                BindingAdapters.bindHead(this.imgHead, userPanelAvatarGet);
        }
        // Both values come from the 0x285 branch; a null panel passes 0 and 0 to both adapters.
        if ((dirtyFlags & 0x285L) != 0) {

                BindingAdapters.bindPaidState(this.titleText, userPanelMessageCountGetUnboxed, userPanelLastLoginTimeGetUnboxed);
                BindingAdapters.bindPaidExpiry(this.tvSubtitle, userPanelMessageCountGetUnboxed, userPanelLastLoginTimeGetUnboxed);
        }
        // Each text is written only when its own field bit, 0x80 or 0x200 is set, so a nickname
        // change leaves tvTitle as it was.
        if ((dirtyFlags & 0x282L) != 0) {

                TextViewBindingAdapter.setText(this.tvLabel, userPanelNicknameGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {

                TextViewBindingAdapter.setText(this.tvTitle, userPanelUserIdGet);
        }
    }


    /**
     * Reads both variables once on entry. Every case does nothing while the view model is null, so
     * clicks before setViewModel are dropped, and an id outside 1-13 matches no case.
     */
    @Override
    public final void onItemClick(int id, View view) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        SelfViewModel viewModel = mViewModel;
        IUserPanel.UserInfoFields userPanel = mUserPanel;

        switch(id) {
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPermissionPromptClick(userPanel);
                }
                break;
            }
            case 9: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openMessages();
                }
                break;
            }
            case 11: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openVip();
                }
                break;
            }
            case 10: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openPermissionCentre();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openLogin();
                }
                break;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openSettings();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onVipBadgeClick();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onVipBadgeClick();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openCourse();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAvatarClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCropClick();
                }
                break;
            }
            case 12: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showUserAgreement();
                }
                break;
            }
            case 13: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showPrivacyAgreement();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1-0x40 observed fields (local ids 0-6), 0x80 userPanel, 0x100 viewModel, 0x200 full rebind
    public  long mDirtyFlags = 0xffffffff_ffffffffL;
}
