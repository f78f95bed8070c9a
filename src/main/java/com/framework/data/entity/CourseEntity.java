package com.framework.data.entity;

import com.framework.mvvm.BaseComAdapter;
import com.framework.self.ItemType;

/**
 * One step of a usage course: its text and picture.
 */
public class CourseEntity implements BaseComAdapter.BaseBean {
    public String title;
    public int resId;

    public CourseEntity(String title, int resId) {
        this.title = title;
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public int getResId() {
        return resId;
    }

    @Override
    public int getItemType() {
        return ItemType.course.position;
    }
}
