/*
 * Binds a layout made of a toolbar and seven text views that has no variables or observable
 * fields. The constructor maps nine views, passes eight to the parent binding and keeps the root
 * ConstraintLayout itself. invalidateAll sets bit 0x2 and executeBindings only clears the flags,
 * so a pass writes nothing to the views.
 */
package com.framework.self.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.framework.self.R;

public class ToolbarContentBinding extends ToolbarTextsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_push_app_key, 2);
        sViewsWithIds.put(R.id.tv_user_id, 3);
        sViewsWithIds.put(R.id.tv_user_token, 4);
        sViewsWithIds.put(R.id.tv_device, 5);
        sViewsWithIds.put(R.id.tv_uuid, 6);
        sViewsWithIds.put(R.id.tv_imei, 7);
        sViewsWithIds.put(R.id.tv_chanel, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ToolbarContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ToolbarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable field slots, so onFieldChange has nothing to route. Each cast must match
        // the layout's view type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.framework.widget.toolbar.CusToolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Has no cases, so every call returns false and no field change schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is the whole pass; with nothing bound, it only ends
        // the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffff_ffffffffL;
}
