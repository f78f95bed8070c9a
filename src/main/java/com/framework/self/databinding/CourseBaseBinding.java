/*
 * Abstract binding for a course layout: it keeps the cover image and title views as final fields
 * and a bindable course entity, and leaves the course, adapter and view model setters to
 * subclasses such as CourseFragmentBinding.
 */
package com.framework.self.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.data.entity.CourseEntity;
import com.framework.mvvm.BaseComAdapter;
import com.framework.self.course.CourseFMViewModel;

public abstract class CourseBaseBinding extends ViewDataBinding {
    /**
     * Read by CourseFragmentBinding.executeBindings; it is assigned through setCourse so that the
     * change is marked dirty.
     */
    @Bindable
    public CourseEntity mCourse;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final TextView title;


    public CourseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.title = title;
    }

    public abstract void setCourse(@Nullable CourseEntity course);

    public abstract void setAdapter(@Nullable BaseComAdapter mAdapter);

    public abstract void setViewModel(@Nullable CourseFMViewModel mViewModel);
}
