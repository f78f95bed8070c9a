/*
 * Shows the reminder list from ReListFViewModel in a pull-to-refresh recycler view and reloads it
 * when the user pulls down.
 */
package com.framework.friend.remind.list;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.friend.binding.ReListBinding;
import app.ui.pull.PullRefreshListener;
import app.ui.refresh.PullRefreshHeader;
import com.framework.base.MyBaseFragment;
import com.framework.friend.R;
import com.framework.mvvm.BaseComAdapter;

/**
 * 好友提醒列表
 */
public class ReListFragment extends MyBaseFragment<ReListBinding, ReListFViewModel> implements PullRefreshListener {

    public BaseComAdapter<ReListFViewModel> adapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The view model is set up before it is handed to the binding and to the adapter below.
        initViewModel();
        binding.setViewModel(viewModel);
        initRecyclerView();
        setupListeners();
    }

    public final void initRecyclerView() {
        adapter = new BaseComAdapter<>(viewModel);
        binding.refreshView.initRecycleView(new LinearLayoutManager(getContext()), adapter, null);
        binding.setAdapter(adapter);
        // Turns on pull-to-refresh with a header and makes this fragment the handler, so the pull
        // callbacks below reach the view model.
        binding.refreshView.canRefresh(true, new PullRefreshHeader(getContext()));
        binding.refreshView.setPtrHandler(this);
    }

    public final void setupListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rec_list;
    }

    @Override
    public void onPullStart() {
        // Marks the list as loading and starts a load; onRefresh below loads again without setting
        // the flag.
        viewModel.initData();
    }

    @Override
    public void onRefresh() {
        viewModel.loadReminds();
    }

    @Override
    public void onPullEnd() {

    }
}
