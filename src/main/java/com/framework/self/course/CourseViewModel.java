/*
 * Screen-level view model for the tutorial; it holds no state and loads nothing, because each tab
 * page has its own.
 */
package com.framework.self.course;

import android.app.Application;

import androidx.annotation.NonNull;

import com.framework.mvvm.BaseViewModel;

public class CourseViewModel extends BaseViewModel {

    public CourseViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {

    }
}
