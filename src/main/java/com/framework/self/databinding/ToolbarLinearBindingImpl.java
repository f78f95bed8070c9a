/*
 * Binds a layout whose root LinearLayout holds a toolbar and a FrameLayout with id root, reusing
 * ToolbarFrameBinding as its base. No variables or observables exist, so invalidateAll and
 * executeBindings only set and clear the dirty flags.
 */
package com.framework.self.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.framework.self.R;
import com.framework.widget.toolbar.CusToolbar;

import androidx.databinding.DataBindingComponent;

public class ToolbarLinearBindingImpl extends ToolbarFrameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        // The view with id root sits at index 2 and becomes frameLayout; the binding's own root is
        // the LinearLayout at index 0.
        sViewsWithIds.put(R.id.root, 2);
    }
    // views
    @NonNull
    public final LinearLayout linearLayout;

    public ToolbarLinearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: the root at 0, the toolbar at 1 and the FrameLayout at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ToolbarLinearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (CusToolbar) bindings[1]
            );
        // linearLayout exists only on this subclass, so code holding a ToolbarFrameBinding must
        // cast to reach it.
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
