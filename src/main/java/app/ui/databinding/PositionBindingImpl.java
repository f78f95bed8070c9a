/*
 * Concrete binding for the position screen: it captures a LinearLayout, the search view and the
 * map from the inflated tree, then keeps the search view in step with the view model's position.
 * Setting the view model or invalidating only raises a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the same lock and pushes the position
 * through BindingAdapters.bindLocation.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.BR;

public class PositionBindingImpl extends PositionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the map is looked up by resource id, into slot 2 of the three-slot bindings array;
        // slots 0 and 1 hold the LinearLayout and the search view.
        sViewsWithIds.put(com.framework.location.R.id.map, 2);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public PositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.framework.map.view.CusMapView) bindings[2]
            , (com.framework.map.view.MapSearchView) bindings[1]
            );
        // Tags are reset only on views that are not in sViewsWithIds; the map, found by id, keeps
        // its tag.
        this.searchView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x4 alone forces a full rebind, and a pending 0x2
                // is not needed because executeBindings tests both bits with mask 0x6.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.framework.location.position.PositionFViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.framework.location.position.PositionFViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 & 0x6 = 0x2, so the next executeBindings re-reads position even when the new
            // view model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.position
        com.framework.data.bean.AutoBean viewModelPosition = null;
        // viewModel
        com.framework.location.position.PositionFViewModel viewModel = mViewModel;

        // With a null view model, position stays null and null is still passed to bindLocation.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.position
                    viewModelPosition = viewModel.position;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            app.binding4.BindingAdapters.bindLocation(this.searchView, viewModelPosition);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
