/*
 * Supplies the step list for one tutorial tab. initData picks a fixed list of CourseEntity steps,
 * each a text and an image resource, by tabType, and replaces items with it while toggling loading
 * around the swap. TabViewModelFactory.create sets tabType right after the base factory builds the
 * instance, so the value is in place before initData reads it. Tabs 0 to 3 yield 3, 3, 4 and 2
 * steps.
 */
package com.framework.self.course;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModel;

import com.framework.data.entity.CourseEntity;
import com.framework.mvvm.BaseComAdapter;
import com.framework.mvvm.BaseViewModel;
import com.framework.self.R;

import java.util.Arrays;
import java.util.List;

public class CourseFMViewModel extends BaseViewModel {

    /**
     * Rows for the bound list; being observable, changes to it reach the list adapter without a
     * manual refresh.
     */
    public ObservableList<BaseComAdapter.BaseBean> items = new ObservableArrayList<>();

    /**
     * Tab index 0 to 3, set only by TabViewModelFactory; an instance built any other way keeps 0
     * and shows the first tab's steps.
     */
    public int tabType;

    public CourseFMViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableBoolean loading = new ObservableBoolean(true);

    @Override
    public void initData() {
        // 0-care 1-trace 2-remind 3-sos
        loading.set(true);
        List<CourseEntity> tabList = null;
        switch (tabType) {
            case 0:
                tabList = Arrays.asList(
                        new CourseEntity("1.进入关心的人页面，点击添加我守护的人", R.mipmap.care_1),
                        new CourseEntity("2.输入手机号或点击通讯录，选择联系人，然后点击请求位置共享", R.mipmap.care_2),
                        new CourseEntity("3.被添加者的消息同意", R.mipmap.care_3)
                );
                break;
            case 1:
                tabList = Arrays.asList(
                        new CourseEntity("1.进入关心的人页面,点击对应的好友卡片", R.mipmap.trace),
                        new CourseEntity("2.选择要查询到起始时间", R.mipmap.trace_2),
                        new CourseEntity("3.点击查询", R.mipmap.trace_3)
                );
                break;
            case 2:
                tabList = Arrays.asList(
                        new CourseEntity("1.进入关心的人页面，点击对应好友的设置图标", R.mipmap.remind_1),
                        new CourseEntity("2.点击对应提醒", R.mipmap.remind_2),
                        new CourseEntity("3.如图所示，选择对应的好友地址，以及提醒内容", R.mipmap.remind_3),
                        new CourseEntity("4.在地图上选择位置", R.mipmap.remind_4)
                );
                break;
            case 3:
                tabList = Arrays.asList(
                        new CourseEntity("1.进入关心的人页面，点击SOS图标", R.mipmap.sos),
                        new CourseEntity("2.添加紧急联系人，或直接发送紧急消息求助", R.mipmap.sos_2)
                );
                break;
        }
        // Clearing first means a repeat call to initData replaces the rows instead of appending a
        // second copy.
        items.clear();
        items.addAll(tabList);
        loading.set(false);
    }

    /**
     * Carries a tab index into each new CourseFMViewModel, so four pages that share one view model
     * class still get different content.
     */
    public static class TabViewModelFactory extends ViewModelFactory {

        public int tabType;

        public TabViewModelFactory(@NonNull Application application, int type) {
            super(application);
            this.tabType = type;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The cast assumes the requested class is CourseFMViewModel; asking this factory for
            // any other view model class throws ClassCastException.
            CourseFMViewModel courseFMViewModel = (CourseFMViewModel) super.create(modelClass);
            courseFMViewModel.tabType = tabType;
            return (T) courseFMViewModel;
        }
    }
}
