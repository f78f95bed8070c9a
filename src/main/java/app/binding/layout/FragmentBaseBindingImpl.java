package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import for_.goto_.try__2;

public class FragmentBaseBindingImpl extends FragmentBaseBinding {
    @Nullable
    public static final ViewDataBinding.else__2 includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Nonzero means the binding has pending work. try__4 reports it, if__11 clears it to 0 and
     * markDirty sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentBaseBindingImpl(@Nullable try__2 bindingComponent, @NonNull View root) {
        // The collected views go to the other constructor, which reads the container from index 0.
        this(bindingComponent, root, ViewDataBinding.do__18(bindingComponent, root, 1, includes, viewsWithIds));
    }

    public FragmentBaseBindingImpl(try__2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        this.container.setTag(null);
        this.do__13(root);
        // Runs last, so the work it schedules sees a fully initialised binding.
        this.markDirty();
    }

    @Override
    public void if__11() {
        // Every access to mDirtyFlags holds this monitor, so reads and writes from different
        // threads stay consistent.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }


    }

    public void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.byte__4();
    }

    @Override
    public boolean try__4() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean if__12(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
