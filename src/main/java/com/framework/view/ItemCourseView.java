/*
 * Course row view: bindVar feeds the adapter, the CourseFMViewModel and one CourseEntity into
 * CourseBaseBinding, whose generated setters let item_course_view read them.
 */
package com.framework.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.framework.data.entity.CourseEntity;
import com.framework.mvvm.AbstractItemView;
import com.framework.self.R;
import com.framework.self.course.CourseFMViewModel;

import com.framework.self.databinding.CourseBaseBinding;

public class ItemCourseView extends AbstractItemView<CourseBaseBinding, CourseEntity, CourseFMViewModel> {
    public ItemCourseView(Context context) {
        super(context);
    }

    @Override
    public void bindVar() {
        // The adapter and view model are bound next to the row data, so layout expressions can
        // refer to them as well as to the course.
        this.binding.setAdapter(this.adapter);
        this.binding.setViewModel(this.viewModel);
        this.binding.setCourse(this.data);
    }

    @Override
    public int getLayout() {
        return R.layout.item_course_view;
    }

    public ItemCourseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
