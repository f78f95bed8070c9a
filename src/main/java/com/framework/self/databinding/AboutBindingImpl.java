/*
 * Binds the about-screen layout. The root constructor maps the layout's five views into an array.
 * The array constructor hands four of those views to RoundImageToolbarBinding and keeps the root
 * itself. The layout declares no variables and observes nothing, so a single dirty bit only
 * records whether a binding pass is still owed, and executeBindings just clears it.
 */
package com.framework.self.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.framework.self.R;
import com.framework.widget.RoundImageView;
import com.framework.widget.toolbar.CusToolbar;
import androidx.databinding.DataBindingComponent;

public class AboutBindingImpl extends RoundImageToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots in the array that mapBindings builds. Slot 0 is
        // left for the root, which is why the count passed below is 5.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_app_name, 3);
        sViewsWithIds.put(R.id.tv_version, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout layoutRoot;

    //         flag mapping
    //        flag 1 (0x2L): null
    public long dirtyFlags = -1L;

    public AboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a five-slot array using the ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable is registered and onFieldChange is never
        // needed to mark anything dirty.
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[2]
                , (CusToolbar) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker from the root view once the root has been
        // found.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the single 0x2 bit and schedules a pass, so
        // hasPendingBindings reports true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written here; clearing the flag under the lock is what ends the pending
            // state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because this layout declares no variables.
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
