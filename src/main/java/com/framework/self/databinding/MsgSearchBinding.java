/*
 * Binds a message view model's loading flag and message list, together with an adapter, to a
 * pull-to-refresh view inside a constraint layout. The setters store their value, set a dirty bit
 * (0x4 for the adapter, 0x8 for the view model) and request a rebind. Changes to the observed
 * loading flag and list arrive through onFieldChange as bits 0x1 and 0x2, and invalidateAll sets
 * 0x10. executeBindings takes and clears the flags under the lock, re-registers both observables
 * from the current view model, and hands the list, loading state and adapter to bindItems whenever
 * any bit is set.
 */
package com.framework.self.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.framework.self.R;

public class MsgSearchBinding extends MsgBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The search view has no binding tag, so mapBindings finds it by id and stores it in slot
        // 2.
        sViewsWithIds.put(R.id.search, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // dirty flag
    public long mDirtyFlags = -1L;

    public MsgSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the tagged refresh view and 2 the search view found
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    public MsgSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives two observable slots: 0 for loading and 1 for the message
        // list.
        super(bindingComponent, root, 2
            , (com.framework.widget.fresh.PullRefreshLoadMoreView) bindings[1]
            , (com.framework.widget.SearchView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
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
        com.framework.self.msg.MsgFViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoading1 = null;
        androidx.databinding.ObservableList<com.framework.mvvm.BaseComAdapter.BaseBean> viewModelMessages = null;
        // 0x1f is every bit, so any setter, observable change or invalidation reruns the whole
        // block.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading1 = viewModel.loading;
                // read viewModel.messages
                viewModelMessages = viewModel.messages;
            }
            // Re-registering on each pass moves the listeners onto the current view model's
            // objects; with a null view model both slots get null, which drops any earlier
            // listener.
            updateRegistration(0, viewModelLoading1);
            updateRegistration(1, viewModelMessages);
            // loading stays false when either the view model or its flag is null.
            if (viewModelLoading1 != null) {
                // read viewModel.loading.get()
                viewModelLoading = viewModelLoading1.get();
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: setAdapter alone gives flags 0x4; 0x4 & 0x1f is nonzero, so bindItems gets
            // the same list and loading state with the new adapter.
            app.binding3.BindingAdapters.bindItems(this.refreshLayout, viewModelMessages, viewModelLoading, adapter);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused; values enter only through the typed setters.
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
            // Assigning 0x10 replaces the initial -1 and any pending bits with just the
            // full-rebind bit.
            mDirtyFlags = 0x10L;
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
    public void setViewModel(@Nullable com.framework.self.msg.MsgFViewModel viewModel) {
        this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(com.framework.self.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for loading, 1 for the list.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelList((androidx.databinding.ObservableList<com.framework.mvvm.BaseComAdapter.BaseBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoadingState(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
            // Only a BR._all field id marks the field dirty and returns true, which requests a
            // rebind.
            if (fieldId == com.framework.self.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    /**
     * Follows the same rule as the loading handler but sets bit 0x2, so a list notice carrying
     * BR._all reruns bindItems.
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
