/*
 * Binds a CourseFMViewModel and a BaseComAdapter to the root PullRefreshLoadMoreView through
 * BindingAdapters.bindItems. Setters and observable callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later swaps those bits out under the lock, reads
 * viewModel.loading and viewModel.items, and registers listeners on both. It then pushes the
 * items, the unboxed loading value and the adapter to the view in one call. The local field ids 0
 * and 1 used in updateRegistration must match the cases in onFieldChange.
 */
package com.framework.self.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.framework.mvvm.BaseComAdapter;
import com.framework.self.BR;
import app.binding3.BindingAdapters;
import com.framework.self.course.CourseFMViewModel;
import com.framework.widget.fresh.PullRefreshLoadMoreView;

import androidx.databinding.ObservableList;
import androidx.databinding.DataBindingComponent;

public class CourseListBindingImpl extends CourseListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CourseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One mapped view, the root itself at index 0, since no ids or includes are listed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CourseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved for the observables registered in executeBindings: loading
        // under id 0 and items under id 1.
        super(bindingComponent, root, 2
            , (PullRefreshLoadMoreView) bindings[0]
            );
        this.refreshView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but bit 0x10 falls inside the 0x1f mask, so the next
                // pass rebinds everything either way.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; variables reach this binding only through setViewModel
        // and setAdapter.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // dirtyFlags starts as all ones, so this is true before the first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable BaseComAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Property observers of this binding are told first; the view itself is not touched until
        // executeBindings runs.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CourseFMViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<BaseComAdapter.BaseBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a change reported under BR._all marks the flag. Other field ids return false
        // and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItems(ObservableList<BaseComAdapter.BaseBean> ViewModelItems, int fieldId) {
        // Same rule as for loading, marking bit 0x2 for the items list.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        ObservableBoolean viewModelLoading = null;
        ObservableList<BaseComAdapter.BaseBean> viewModelItems = null;
        BaseComAdapter adapter = this.adapter;
        CourseFMViewModel viewModel = this.viewModel;

        // Every flag lies within 0x1f, so any change, even the adapter alone, re-reads both view
        // model fields. Example: after only setAdapter the flags are 0x4, 0x4 & 0x1f is 4, and
        // bindItems runs again with the current items and loading values.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Called even when the values are null, so switching to a null view model moves
                // the registrations off the old observables.
                updateRegistration(0, viewModelLoading);
                updateRegistration(1, viewModelItems);


                // With no view model or no loading field the value stays false.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = viewModelLoading.get();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Items and adapter may each be null here and are passed on as they are.
            BindingAdapters.bindItems(this.refreshView, viewModelItems, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading, adapter);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
