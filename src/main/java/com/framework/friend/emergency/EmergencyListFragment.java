/*
 * Shows the emergency contacts from EmergencyListFViewModel in a pull-to-refresh list, and lets
 * the host activity force a reload. The view model is built from the factory handed in. For that
 * reason initView runs initViewModel before binding the view model and building the adapter around
 * it.
 */
package com.framework.friend.emergency;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.friend.binding.EmergencyListBinding;
import app.ui.pull.PullRefreshListener;
import app.ui.refresh.PullRefreshHeader;

import com.framework.base.MyBaseFragment;
import com.framework.friend.R;
import com.framework.mvvm.BaseComAdapter;
import com.framework.mvvm.BaseViewModel;

public class EmergencyListFragment extends MyBaseFragment<EmergencyListBinding, EmergencyListFViewModel> implements PullRefreshListener {
    public BaseComAdapter<EmergencyListFViewModel> adapter;

    public EmergencyListFragment(BaseViewModel.ViewModelFactory viewModelFactory) {
        super(viewModelFactory);
    }

    /**
     * Used when the system restores the fragment; its activity hands it the factory again.
     */
    public EmergencyListFragment() {
    }

    /**
     * Called by the activity after a contact is added; it goes through initData so the loading
     * flag is raised too.
     */
    public void reloadData(){
        viewModel.initData();
    }

    public final void initRecyclerView() {
        adapter = new BaseComAdapter<>(viewModel);
        binding.refreshView.initRecycleView(new LinearLayoutManager(getContext()), adapter, null);
        binding.setAdapter(adapter);
        binding.refreshView.canRefresh(true, new PullRefreshHeader(getContext()));
        binding.refreshView.setPtrHandler(this);
    }

    public final void setupListeners() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        initViewModel();
        binding.setViewModel(viewModel);
        initRecyclerView();
        setupListeners();
    }

    @Override
    public void onPullStart() {
        // A pull start reloads through initData, which raises loading, while onRefresh below loads
        // without touching the flag.
        viewModel.initData();
    }

    @Override
    public void onRefresh() {
        viewModel.loadEmergencyContacts();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_emergency_list;
    }

    @Override
    public void onPullEnd() {
    }
}
