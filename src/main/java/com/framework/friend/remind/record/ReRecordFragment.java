/*
 * Shows one reminder's records from ReRecordFViewModel in a pull-to-refresh recycler view. The
 * view model is built through the factory that ReRecordActivity passes in.
 */
package com.framework.friend.remind.record;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.friend.binding.ReRecordBinding;
import app.ui.pull.PullRefreshListener;
import app.ui.refresh.PullRefreshHeader;
import com.framework.base.MyBaseFragment;
import com.framework.friend.R;
import com.framework.mvvm.BaseComAdapter;

public class ReRecordFragment extends MyBaseFragment<ReRecordBinding, ReRecordFViewModel> implements PullRefreshListener {

    public BaseComAdapter<ReRecordFViewModel> adapter;

    /**
     * Passes the factory carrying the activity's ids to the base fragment.
     */
    public ReRecordFragment(ReRecordFViewModel.Factory factory) {
        super(factory);
    }

    /**
     * Used when the system restores the fragment; its activity hands it the factory again.
     */
    public ReRecordFragment() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Sets up the view model before the binding and the adapter receive it.
        initViewModel();
        binding.setViewModel(viewModel);
        initRecyclerView();
        setupListeners();
    }

    public final void initRecyclerView() {
        adapter = new BaseComAdapter<>(viewModel);
        binding.refreshView.initRecycleView(new LinearLayoutManager(getContext()), adapter, null);
        binding.setAdapter(adapter);
        binding.refreshView.canRefresh(true, new PullRefreshHeader(getContext()));
        // Makes this fragment the refresh handler, so pulling down reloads the records through the
        // callbacks below.
        binding.refreshView.setPtrHandler(this);
    }

    public final void setupListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rec_record;
    }

    @Override
    public void onPullStart() {
        // Sets the loading flag and loads; onRefresh loads without touching the flag.
        viewModel.initData();
    }

    @Override
    public void onRefresh() {
        viewModel.loadRecords();
    }

    @Override
    public void onPullEnd() {

    }
}
