/*
 * Shows the tutorial screen: a toolbar, a header tip with its first three characters in red, and a
 * pager with one CourseFragment per entry in tabTitles. Each page gets its own TabViewModelFactory
 * carrying its index 0 to 3, and that page's view model uses the index to choose which steps to
 * list. Before the adapter is set, any pages the fragment manager restored are given the factory
 * that matches their position, because they were rebuilt through the no-argument constructor.
 */
package com.framework.self.course;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.framework.base.MyBaseActivity;
import com.framework.self.R;
import ui.pager.TitledFragmentAdapter;
import com.framework.self.databinding.TabViewPagerBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Self/course")
public class CourseActivity extends MyBaseActivity<TabViewPagerBinding, CourseViewModel> {

    /**
     * The adapter pairs titles with fragments by position, so this order must match the indexes 0
     * to 3 passed to the factories below and the cases in CourseFMViewModel.initData.
     */
    public static final String[] tabTitles = new String[]{"关心的人", "好友轨迹", "位置提醒", "紧急警报"};

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_course);
        binding.toolbar.setTitle("使用教程");
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(R.string.course_tips));
        // Colors characters 0, 1 and 2 of the tip red, so the course_tips string must be at least
        // three characters long or setSpan throws.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.headerText.setText(spannableStringBuilder);

        List<Fragment> fragments = new ArrayList<>();
        CourseFragment f1 = new CourseFragment(new CourseFMViewModel.TabViewModelFactory(getApplication(), 0));
        fragments.add(f1);
        CourseFragment f2 = new CourseFragment(new CourseFMViewModel.TabViewModelFactory(getApplication(), 1));
        fragments.add(f2);
        CourseFragment f3 = new CourseFragment(new CourseFMViewModel.TabViewModelFactory(getApplication(), 2));
        fragments.add(f3);
        CourseFragment f4 = new CourseFragment(new CourseFMViewModel.TabViewModelFactory(getApplication(), 3));
        fragments.add(f4);
        // Pages the system restored were rebuilt without their factory; each gets its tab's one
        // (the pager adapter tags its pages "android:switcher:<pager id>:<position>").
        for (int i = 0; i < fragments.size(); i++) {
            // The tag is built from the pager's view id, so a restored page is only found when the
            // pager keeps the same id across recreation.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + binding.viewPager.getId() + ":" + i);
            if (restored instanceof CourseFragment) {
                ((CourseFragment) restored).viewModelFactory = ((CourseFragment) fragments.get(i)).viewModelFactory;
            }
        }
        // The tabs are linked before the adapter exists; the TabLayout then builds its tabs from
        // the adapter's page titles once the adapter is set on the next line.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(new TitledFragmentAdapter(getSupportFragmentManager(), tabTitles, fragments));
    }

}
