/*
 * Binds one course entity to a cover image and a title inside a constraint layout. setCourse
 * stores the entity, sets dirty bit 0x4 and requests a rebind, while invalidateAll sets bit 0x8.
 * executeBindings takes and clears the flags under the lock and, if either bit is set, copies the
 * course's resId and title into the two views. The adapter and view model setters do nothing, and
 * no observable is registered.
 */
package com.framework.self.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CourseFragmentBinding extends CourseBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // dirty flag
    public long mDirtyFlags = -1L;

    public CourseFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root layout, 1 the title and 2 the cover, as the
        // next constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    public CourseFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing is observed, so onFieldChange has no slot to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cover.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // mDirtyFlags still holds -1 here; invalidateAll sets it to 0x8 so the first pass writes
        // both views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter called during a pass sets
            // bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int courseResId = 0;
        com.framework.data.entity.CourseEntity course = mCourse;
        java.lang.String courseTitle = null;
        // 0xc covers the course bit (0x4) and the full-rebind bit (0x8); after setCourse alone the
        // flags are 0x4, and 0x4 & 0xc is nonzero.
        if ((dirtyFlags & 0xcL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // A null course leaves resId 0 and a null title, and both are still written to
                    // the views.
                    if (course != null) {
                        // read course.resId
                        courseResId = course.getResId();
                        // read course.title
                        courseTitle = course.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            app.binding3.BindingAdapters.bindResId(this.cover, courseResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, courseTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused; only the typed setters assign the course.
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

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.framework.mvvm.BaseComAdapter adapter) {
    }
    @Override
    public void setCourse(@Nullable com.framework.data.entity.CourseEntity course) {
        this.mCourse = course;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(com.framework.self.BR.observe);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.framework.self.course.CourseFMViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
