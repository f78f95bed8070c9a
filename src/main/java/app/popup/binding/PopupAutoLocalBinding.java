/*
 * Binds a popup layout that has a LinearLayout root and passes its three id'd children to
 * PopupBinding. The public constructor maps the root into a four-slot array. The second
 * constructor casts those slots and asks for a first rebind. There are no variables or observed
 * fields, so a binding pass only clears mDirtyFlags, which hasPendingBindings then reads.
 */
package app.popup.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.framework.view.R;

import androidx.databinding.DataBindingComponent;

public class PopupAutoLocalBinding extends PopupBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each value is a slot in the mapped array, and slot 0 is the root, which is why mapBindings
    // is given a size of 4.
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.poniter_bottom, 3);
    sViewsWithIds.put(R.id.poniter_top, 1);
  }
  @NonNull
  public final LinearLayout mboundView0;
  /**
   * Starts as -1 (all bits set), so the binding is dirty before its first pass. invalidateAll sets
   * it to 1 and executeBindings clears it to 0.
   */
  public long mDirtyFlags = -1L;

  public PopupAutoLocalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public PopupAutoLocalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These casts must match sViewsWithIds: slot 2 is container, slot 3 is endImage and slot 1 is
    // startImage.
    super(bindingComponent, root, 0, (FrameLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The layout's tag string is cleared here, and setRootTag then stores this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // Marks the bindings dirty and schedules a rebind.
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // No variables are declared, so every id is rejected with false.
      return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
