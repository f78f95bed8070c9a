/*
 * Wires the settings layout's six clickable views to SettingFMViewModel actions. Each view gets a
 * ViewClickListener that carries a position, and onItemClick turns that position into a view-model
 * call. Nothing is observed and no view content is bound, so the only binding work is attaching
 * listeners when the invalidateAll bit is set. The view model is read at click time, which is why
 * setting a new one needs no listener changes.
 */
package com.framework.self.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.framework.self.BR;
import com.framework.self.setting.SettingFMViewModel;
import app.ui.click.ViewClickListener;
import com.framework.widget.SettingItemView;
import androidx.databinding.DataBindingComponent;

public class SettingFragmentBindingImpl extends SettingFragmentBinding implements
        ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings locates all seven views by their binding tags alone.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final SettingItemView itemSwitch;
    @NonNull
    public final LinearLayout layoutRoot;

    // listeners
    @Nullable
    public final View.OnClickListener clickListener2;
    @Nullable
    public final View.OnClickListener clickListener3;
    @Nullable
    public final View.OnClickListener clickListener1;
    @Nullable
    public final View.OnClickListener clickListener4;
    @Nullable
    public final View.OnClickListener clickListener5;
    @Nullable
    public final View.OnClickListener clickListener6;

    //         flag mapping
    //        flag 0 (0x1L): viewModel
    //        flag 1 (0x2L): null
    public long dirtyFlags = -1L;

    public SettingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 itemNotify, 2 itemClear, 3 itemCache, 4 itemSwitch, 5
        // itemPrivacy and 6 layoutSettings. Each cast fails if its slot holds another view type.
        super(bindingComponent, root, 0
                , (SettingItemView) bindings[3]
                , (RelativeLayout) bindings[6]
                , (SettingItemView) bindings[1]
                , (SettingItemView) bindings[5]
                , (SettingItemView) bindings[2]
        );
        // setTag(null) clears the binding tag once each tagged view has been captured.
        this.itemCache.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.itemSwitch = (SettingItemView) bindings[4];
        this.itemSwitch.setTag(null);
        this.layoutSettings.setTag(null);
        this.itemNotify.setTag(null);
        this.itemPrivacy.setTag(null);
        this.itemClear.setTag(null);
        setRootTag(root);
        // listeners
        clickListener2 = new ViewClickListener(this, 2);
        clickListener3 = new ViewClickListener(this, 3);
        clickListener1 = new ViewClickListener(this, 1);
        clickListener4 = new ViewClickListener(this, 4);
        clickListener5 = new ViewClickListener(this, 5);
        clickListener6 = new ViewClickListener(this, 6);
        // Sets 0x2 so the first executeBindings attaches all six listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because a local field count of 0 means no observable is registered.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SettingFMViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets only 0x1, which executeBindings does not test, so the listeners stay as they
            // are. Clicks still reach the new model because onItemClick reads mViewModel on every
            // click.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so an invalidateAll on another thread
            // is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only after invalidateAll. The view behind each position is noted in onItemClick
        // below.
        if ((dirtyFlags & 0x2L) != 0) {
            this.itemCache.setOnClickListener(clickListener3);
            this.itemSwitch.setOnClickListener(clickListener4);
            this.layoutSettings.setOnClickListener(clickListener6);
            this.itemNotify.setOnClickListener(clickListener1);
            this.itemPrivacy.setOnClickListener(clickListener5);
            this.itemClear.setOnClickListener(clickListener2);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Positions outside 1 to 6 match no case and do nothing.
        switch (position) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                SettingFMViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // The model is read once into a local; if none is set, the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Position 1 is attached to itemNotify.
                    viewModel.navigateToAbout();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                SettingFMViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Position 2 is attached to itemClear.
                    viewModel.checkUpdate();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                SettingFMViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Position 3 is attached to itemCache.
                    viewModel.navigateToEmergencyContacts();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                SettingFMViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Position 4 is attached to itemSwitch.
                    viewModel.navigateToCared();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                SettingFMViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Position 5 is attached to itemPrivacy.
                    viewModel.checkLogin();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                SettingFMViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Position 6 is attached to layoutSettings.
                    viewModel.logout();
                }
                break;
            }
        }
    }
}
