/*
 * Binds a layout whose root NestedScrollView holds a toolbar and four SettingItemViews. It has no
 * variables and no observed fields, so a binding pass only clears the dirty flags. The constructor
 * maps the six views by index, hands the id-tagged ones to SettingsBinding and keeps the root
 * itself as scrollView.
 */
package com.framework.self.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.framework.self.R;
import com.framework.widget.SettingItemView;
import com.framework.widget.toolbar.CusToolbar;

import androidx.databinding.DataBindingComponent;

public class SettingsBindingImpl extends SettingsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to that view's index in the bindings array filled by mapBindings; index 0
        // is left for the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.item_01, 2);
        sViewsWithIds.put(R.id.item_02, 3);
        sViewsWithIds.put(R.id.item_03, 4);
        sViewsWithIds.put(R.id.item_04, 5);
    }
    // views
    @NonNull
    public final NestedScrollView scrollView;

    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is ever registered, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (SettingItemView) bindings[2]
            , (SettingItemView) bindings[3]
            , (SettingItemView) bindings[4]
            , (SettingItemView) bindings[5]
            , (CusToolbar) bindings[1]
            );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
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
            // Only resets the flags so hasPendingBindings turns false; no view is written.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
