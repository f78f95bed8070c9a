/*
 * Binds a layout made of a toolbar and one text view under a LinearLayout root. The toolbar and
 * the text view go to CusToolbarTextBinding, and the root stays here. It declares no variables and
 * observes nothing. The one dirty bit set at construction is cleared by the first executeBindings
 * and is set again only by invalidateAll.
 */
package com.framework.self.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.framework.self.R;
import com.framework.widget.toolbar.CusToolbar;
import androidx.databinding.DataBindingComponent;

public class ContentToolbarBindingImpl extends CusToolbarTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        // Slot 0 is reserved for the root, so the three-slot array holds the root, the toolbar and
        // the content text.
        sViewsWithIds.put(R.id.tv_content, 2);
    }

    // views
    @NonNull
    public final LinearLayout layoutContent;

    //         flag mapping
    //        flag 0 (0x1L): null
    public long dirtyFlags = -1L;

    public ContentToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ContentToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CusToolbar) bindings[1]
                , (TextView) bindings[2]
        );
        // bindings[0] is the root; the cast fails if the layout's root is not a LinearLayout.
        this.layoutContent = (LinearLayout) bindings[0];
        this.layoutContent.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind, so a pass is pending straight after
        // construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass has no expressions to evaluate. Resetting the flag under the lock makes
            // hasPendingBindings return false.
            dirtyFlags = 0;
        }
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
        // Always false, because a local field count of 0 means no observable is ever registered.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
