/*
 * Fills one reminder row from a RemindUserObserve and routes three click targets to a
 * ReListFViewModel. Setting either variable ORs a dirty bit and requests a rebind. executeBindings
 * then derives texts and visibilities from the observe's fields, choosing layout groups by whether
 * its remindType is LOCAL or DAILY, and pushes them into the inherited views. No observable fields
 * are registered, so the row changes only when the observe is set again or the binding is
 * invalidated. Click listeners built in the constructor call back into onItemClick with ids 1 to
 * 3.
 */
package app.friend.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.friend.ui.BR;
import app.friend.BindingAdapters;
import app.clicklistener.ClickListener;
import app.util.DateUtil;

import com.framework.constant.RemindType;
import com.framework.data.observe.RemindUserObserve;
import com.framework.friend.R;
import com.framework.friend.remind.list.ReListFViewModel;
import com.framework.mvvm.BaseComAdapter;

public class RemindUserItemBinding extends RemindListBinding implements ClickListener.Callback {

    /**
     * Slots 12 and 13 hold views located by id without binding expressions; the constructor passes
     * them to the superclass and clears no tag on them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.local_title, 13);
    }
    @NonNull
    public final com.framework.widget.ShadowConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView itemIcon;
    @Nullable
    public final android.view.View.OnClickListener itemClickListener;
    @Nullable
    public final android.view.View.OnClickListener deleteClickListener;
    @Nullable
    public final android.view.View.OnClickListener updateClickListener;

    /**
     * Bits: 0x1 remindUserObserve set, 0x4 view model set, 0x8 full invalidation; it starts at -1
     * until invalidateAll replaces it.
     */
    public long dirtyFlags = -1;
    public RemindUserItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings returns fourteen slots: 0 to 11 from tagged views, 12 and 13 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public RemindUserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observable fields are registered, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.framework.widget.RoundImageView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.groupContent.setTag(null);
        this.groupEmpty.setTag(null);
        this.avatarView.setTag(null);
        this.contentText.setTag(null);
        this.rootLayout = (com.framework.widget.ShadowConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemIcon = (android.widget.ImageView) bindings[4];
        this.itemIcon.setTag(null);
        this.checkBox.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        this.footerText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Each id ties a listener to a case in onItemClick: 3 for itemIcon, 2 for avatarImage, 1
        // for rootLayout, as attached in executeBindings.
        this.itemClickListener = new ClickListener(this, 3);
        this.deleteClickListener = new ClickListener(this, 2);
        this.updateClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setReListViewModel((ReListFViewModel) variable);
        }
        else if (BR.remindUserObserve == variableId) {
            setRemindUserObserve((RemindUserObserve) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReListViewModel(@Nullable ReListFViewModel ReListViewModel) {
        this.reListViewModel = ReListViewModel;
        synchronized(this) {
            // 0x4 lies outside the 0x9 mask, so a new view model alone rebinds no views;
            // onItemClick reads the field at click time instead.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setRemindUserObserve(@Nullable RemindUserObserve RemindUserObserve) {
        this.remindUserObserve = RemindUserObserve;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.remindUserObserve);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable BaseComAdapter adapter) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RemindUserObserve remindUserObserve = this.remindUserObserve;
        // 0x9 combines the observe bit and the invalidation bit, so the texts are rebuilt after
        // setRemindUserObserve or invalidateAll.
        long remindUserObserveDirty = dirtyFlags & 0x9L;
        java.lang.String remindUserObserveRemindUserAvatar = null;
        boolean remindUserObserveHolidayEnabled;
        java.lang.String addressText;
        int checkBoxVisibility;
        java.lang.String timeText;
        java.lang.String descriptionText;
        int localVisibility;
        int notLocalVisibility;
        java.lang.String remindUserObserveRemindUserName;
        java.lang.String remindTypeText;

        if (remindUserObserveDirty != 0) {
                long remindUserObserveTime;
                // Only the description starts as null; the other locals are assigned in both
                // branches below, which satisfies Java's definite-assignment rule.
                java.lang.String remindUserObserveDescription = null;
                RemindType remindUserObserveRemindType;
                java.lang.String remindUserObserveAddress;
                if (remindUserObserve != null) {
                    // read remindUserObserve.time
                    remindUserObserveTime = remindUserObserve.time;
                    // read remindUserObserve.description
                    remindUserObserveDescription = remindUserObserve.description;
                    // read remindUserObserve.holidayEnabled
                    remindUserObserveHolidayEnabled = remindUserObserve.holidayEnabled;
                    // read remindUserObserve.remindType
                    remindUserObserveRemindType = remindUserObserve.remindType;
                    // read remindUserObserve.remindUserAvatar
                    remindUserObserveRemindUserAvatar = remindUserObserve.remindUserAvatar;
                    // read remindUserObserve.remindUserName
                    remindUserObserveRemindUserName = remindUserObserve.remindUserName;
                    // read remindUserObserve.address
                    remindUserObserveAddress = remindUserObserve.address;
                }
                else {
                    // A null observe gives a time of 0 and a null remindType, which the tests
                    // below treat as neither LOCAL nor DAILY; the description and address stay
                    // null, and Java concatenation then shows each prefix followed by the text
                    // null.
                    remindUserObserveTime = 0L;
                    remindUserObserveAddress = null;
                    remindUserObserveRemindUserName = null;
                    remindUserObserveRemindUserAvatar = null;
                    remindUserObserveRemindType = null;
                    remindUserObserveHolidayEnabled = false;
                }
                // read DateUtil.formatTime(remindUserObserve.time)
                java.lang.String formattedTime = DateUtil.formatTime(remindUserObserveTime);
                // read "提醒内容：" + remindUserObserve.description
                descriptionText = ("提醒内容：") + (remindUserObserveDescription);
                // These comparisons also accept null, so a null type counts as not LOCAL; all
                // three are recomputed on each dirty pass.
                boolean remindTypeNotLocal = remindUserObserveRemindType != RemindType.LOCAL;
                boolean remindTypeLocal = remindUserObserveRemindType == RemindType.LOCAL;
                boolean remindTypeDaily = remindUserObserveRemindType == RemindType.DAILY;
                // read "提醒位置：" + remindUserObserve.address
                addressText = ("提醒位置：") + (remindUserObserveAddress);
            if(remindUserObserveDirty != 0) {
                if(remindTypeNotLocal) {
                        // Records the branch taken as extra bits on the local copy of the flags;
                        // the checks below test only 0x8 and 0x9, so these bits do not change
                        // which views update.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(remindTypeLocal) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(remindTypeDaily) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // read "提醒时间：" + DateUtil.formatTime(remindUserObserve.time)
            timeText = ("提醒时间：") + (formattedTime);
            // Example: DAILY gives local false, not-local true and daily true, so the content
            // group is GONE, the empty group and checkbox are VISIBLE, and the daily label is
            // used; LOCAL shows the content group, hides the empty group and checkbox, and uses
            // the other label.
            checkBoxVisibility = remindTypeDaily ? View.VISIBLE : View.GONE;
            localVisibility = remindTypeLocal ? View.VISIBLE : View.GONE;
            notLocalVisibility = remindTypeNotLocal ? View.VISIBLE : View.GONE;
            remindTypeText = remindTypeDaily ? "每日提醒" : "一次性提醒";
        }
        else {
            // Reached only when neither 0x1 nor 0x8 is set, for example after setReListViewModel
            // alone; the 0x9 block below is then skipped, so these defaults never reach the views.
            addressText = null;
            descriptionText = null;
            timeText = null;
            remindTypeText = null;
            remindUserObserveRemindUserName = null;
            notLocalVisibility = 0;
            checkBoxVisibility = 0;
            localVisibility = 0;
            remindUserObserveHolidayEnabled = false;
        }
        // 0x8 is only set by invalidateAll, so the listeners are attached on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {

            this.avatarImage.setOnClickListener(deleteClickListener);
            this.rootLayout.setOnClickListener(updateClickListener);
            this.itemIcon.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // groupContent follows LOCAL and groupEmpty follows its negation, so exactly one of
            // the two groups is visible after each pass.
            this.groupContent.setVisibility(localVisibility);
            this.groupEmpty.setVisibility(notLocalVisibility);
            BindingAdapters.bindHeadImage(this.avatarView, remindUserObserveRemindUserAvatar);
            TextViewBindingAdapter.setText(this.contentText, addressText);
            this.checkBox.setVisibility(checkBoxVisibility);
            // The checked state is set even when the checkbox is hidden for non-DAILY types, so it
            // always mirrors holidayEnabled.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, remindUserObserveHolidayEnabled);
            TextViewBindingAdapter.setText(this.statusText, descriptionText);
            TextViewBindingAdapter.setText(this.actionText, timeText);
            TextViewBindingAdapter.setText(this.footerText, remindTypeText);
            TextViewBindingAdapter.setText(this.nameText, remindUserObserveRemindUserName);
        }
    }

    @Override
    public final void onItemClick(int BR, android.view.View view) {
        boolean reListViewModelJavaLangObjectNull = false;
        ReListFViewModel reListViewModel = this.reListViewModel;
        RemindUserObserve remindUserObserve = this.remindUserObserve;


        // Here BR is the id given to ClickListener and shadows the generated BR class; each case
        // reads the view model and observe as they are at click time and does nothing while the
        // view model is null.
        switch (BR) {
            case 1: {
                reListViewModelJavaLangObjectNull = (reListViewModel) != (null);
                if (reListViewModelJavaLangObjectNull) {



                    // A rootLayout click (id 1) passes the current observe, possibly null, to
                    // openRemindRecords.
                    reListViewModel.openRemindRecords(remindUserObserve);
                }
                break;
            }
            case 2: {
                reListViewModelJavaLangObjectNull = (reListViewModel) != (null);
                if (reListViewModelJavaLangObjectNull) {



                    // Comes from the avatarImage listener (id 2).
                    reListViewModel.deleteRemind(remindUserObserve);
                }
                break;
            }
            case 3: {
                reListViewModelJavaLangObjectNull = (reListViewModel) != (null);
                if (reListViewModelJavaLangObjectNull) {



                    // Comes from the itemIcon listener (id 3).
                    reListViewModel.onItemClick(remindUserObserve);
                }
                break;
            }
        }
    }
}
