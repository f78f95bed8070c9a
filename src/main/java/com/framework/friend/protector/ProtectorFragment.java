/*
 * Shows the protector list in a pull-to-refresh RecyclerView backed by ProtectorFViewModel, and
 * closes the host activity once a delete succeeds. initView must obtain the view model first,
 * because the binding, the adapter and the observer all read it.
 */
package com.framework.friend.protector;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.friend.binding.ProtectorBaseBinding;
import app.ui.pull.PullRefreshListener;
import app.ui.refresh.PullRefreshHeader;

import com.framework.base.MyBaseFragment;
import com.framework.friend.R;
import com.framework.mvvm.BaseComAdapter;

public class ProtectorFragment extends MyBaseFragment<ProtectorBaseBinding, ProtectorFViewModel> implements PullRefreshListener {

    public BaseComAdapter<ProtectorFViewModel> adapter;

    public final void initRecyclerView() {
        adapter = new BaseComAdapter<>(viewModel);
        binding.refreshView.initRecycleView(new LinearLayoutManager(getContext()), adapter, null);
        binding.setAdapter(adapter);

        PullRefreshHeader header = new PullRefreshHeader(getContext());
        binding.refreshView.canRefresh(true, header);
        // The fragment itself handles the pull callbacks: a pull start reruns initData, which also
        // resets loading, while a refresh only reloads the list.
        binding.refreshView.setPtrHandler(this);
    }

    public final void observeResult() {
        viewModel.deleteSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // Only a true value finishes the activity, and the view model never posts false.
                if (success) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        initViewModel();
        binding.setProtectorFViewModel(viewModel);
        initRecyclerView();
        observeResult();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_protector;
    }

    @Override
    public void onPullStart() {
        viewModel.initData();
    }

    @Override
    public void onRefresh() {
        viewModel.loadProtectors();
    }

    @Override
    public void onPullEnd() {
    }

}
