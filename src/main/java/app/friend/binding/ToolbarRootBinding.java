/*
 * Binds a layout with a linear root, a CusToolbar and a frame container, and defines no variables
 * or observed fields. The constructor resolves the three views, passes the frame and toolbar to
 * ToolbarLayoutBinding and calls invalidateAll. The single dirty bit is the only state, and
 * executeBindings just clears it.
 */
package app.friend.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolbarRootBinding extends ToolbarLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The toolbar id maps to index 1, which is cast to CusToolbar; the root id maps to index
        // 2, which is cast to FrameLayout; index 0 is the LinearLayout root.
        sViewsWithIds.put(com.framework.friend.R.id.toolbar, 1);
        sViewsWithIds.put(com.framework.friend.R.id.root, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // dirty flag
    public long dirtyFlags = -1;

    public ToolbarRootBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ToolbarRootBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.framework.widget.toolbar.CusToolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's own tag is cleared first, then setRootTag tags it with this binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag, so hasPendingBindings stays true from construction until the first
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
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
    // flag mapping
        // flag 0 (0x1L): invalidateAll
    // end flag mapping
}
