/*
 * Binds a VIP view model's loading flag and option list, with an adapter, to a pull-to-refresh
 * view, and routes clicks on two text views to view model actions. The adapter and view model
 * setters set dirty bits 0x4 and 0x8, the observed loading flag and list set 0x1 and 0x2 through
 * onFieldChange, and invalidateAll sets 0x10. executeBindings takes and clears the flags under the
 * lock, re-registers both observables and calls bindItems when any bit is set, and it attaches the
 * click listeners only on a full rebind. Clicks come back into onItemClick, which checks the
 * current view model before calling it.
 */
package com.framework.self.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.framework.self.R;
import app.ui.click.ViewClickListener;

public class VipFragmentBinding3 extends VipFragmentBinding2 implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views without a binding tag are found by id and stored at these slots, 4 to 8; slots 0
        // to 3 come from tagged views.
        sViewsWithIds.put(R.id.tl_vip_title, 4);
        sViewsWithIds.put(R.id.tv_vip, 5);
        sViewsWithIds.put(R.id.iv_vip, 6);
        sViewsWithIds.put(R.id.root, 7);
        sViewsWithIds.put(R.id.nest_scroll_view, 8);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener2;
    @Nullable
    public final View.OnClickListener clickListener1;

    // dirty flag
    public long mDirtyFlags = -1L;

    public VipFragmentBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }
    public VipFragmentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two registrations in executeBindings: 0 for
        // loading, 1 for the option list.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.framework.widget.fresh.PullRefreshLoadMoreView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared only on the tagged views, removing the binding markers that mapBindings
        // matched; the views found by id are left as they are.
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener2 = new app.ui.click.ViewClickListener(this, 2);
        clickListener1 = new app.ui.click.ViewClickListener(this, 1);
        // Runs last, after both listeners are built, so that the first pass triggered by its 0x10
        // bit has both listeners to attach.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        com.framework.mvvm.BaseComAdapter adapter = mAdapter;
        com.framework.self.vip.VipFMViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoading1 = null;
        androidx.databinding.ObservableList<com.framework.mvvm.BaseComAdapter.BaseBean> viewModelOptionList = null;
        // 0x1f spans all five bits, so any change re-reads the view model and reruns bindItems.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading1 = viewModel.loading;
                // read viewModel.optionList
                viewModelOptionList = viewModel.optionList;
            }
            // Re-registering on each pass keeps the listeners on the current view model's objects;
            // a null view model passes null and drops the old ones.
            updateRegistration(0, viewModelLoading1);
            updateRegistration(1, viewModelOptionList);
            if (viewModelLoading1 != null) {
                // read viewModel.loading.get()
                viewModelLoading = viewModelLoading1.get();
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: setViewModel alone gives flags 0x8; 0x8 & 0x1f is nonzero, so the new
            // option list and loading state reach bindItems with the current adapter.
            app.binding3.BindingAdapters.bindItems(this.refreshLayout, viewModelOptionList, viewModelLoading, adapter);
        }
        // Only 0x10, set by invalidateAll, attaches the click listeners; other changes leave them
        // in place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.titleText.setOnClickListener(clickListener2);
            this.subtitleText.setOnClickListener(clickListener1);
        }
    }

    @Override
    public final void onItemClick(int type, android.view.View v) {
        switch(type) {
            // Case 2 is the listener placed on titleText, so a tap on the title calls
            // payForOption.
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                com.framework.self.vip.VipFMViewModel viewModel = mViewModel;

                // With no view model bound, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.payForOption();
                }
                break;
            }
            // Case 1 is the listener on subtitleText, and a tap there calls hideBanner.
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                com.framework.self.vip.VipFMViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.hideBanner();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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

    public void invalidateAll() {
        synchronized(this) {
            // 16 is 0x10, the full-rebind bit; assigning it replaces the initial -1 and any
            // pending bits.
            mDirtyFlags = 16;
        }
        requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.framework.mvvm.BaseComAdapter adapter) {
        this.mAdapter = adapter;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(com.framework.self.BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.framework.self.vip.VipFMViewModel viewModel) {
        this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(com.framework.self.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelList((androidx.databinding.ObservableList<com.framework.mvvm.BaseComAdapter.BaseBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all field id marks loading dirty (0x1) and returns true, which requests a
     * rebind. Any other id leaves the flags alone.
     */
    public final boolean onChangeLoadingState(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
            if (fieldId == com.framework.self.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    /**
     * Mirrors the loading handler but marks the option list with bit 0x2.
     */
    public final boolean onChangeViewModelList(androidx.databinding.ObservableList<com.framework.mvvm.BaseComAdapter.BaseBean> ViewModelList, int fieldId) {
            if (fieldId == com.framework.self.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
}
