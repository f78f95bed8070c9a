/*
 * One tutorial tab page: it binds a CourseFMViewModel built by the factory it was given and shows
 * that model's items in a vertical list through BaseComAdapter. The no-argument constructor leaves
 * the factory unset, so CourseActivity must assign viewModelFactory before this page's view is
 * created.
 */
package com.framework.self.course;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.framework.base.MyBaseFragment;
import com.framework.mvvm.BaseComAdapter;
import com.framework.self.R;
import com.framework.self.databinding.CourseListBinding;

public class CourseFragment extends MyBaseFragment<CourseListBinding, CourseFMViewModel> {

    public CourseFragment(CourseFMViewModel.TabViewModelFactory viewModelFactory) {
        super(viewModelFactory);
    }

    /**
     * Used when the system restores the fragment; its activity hands it the factory again.
     */
    public CourseFragment() {
    }

    public BaseComAdapter<CourseFMViewModel> adapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Must run before setViewModel and initAdapter, which both read viewModel.
        initViewModel();
        binding.setViewModel(viewModel);
        initAdapter();
        initListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course;
    }

    public final void initAdapter() {
        adapter = new BaseComAdapter<>(viewModel);
        // The null third argument is passed through to initRecycleView as is.
        binding.refreshView.initRecycleView(new LinearLayoutManager(getContext()), adapter, null);
        binding.setAdapter(adapter);
    }

    public final void initListeners() {

    }

}
