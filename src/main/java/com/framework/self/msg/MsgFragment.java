/*
 * Shows the message list with a search box. It binds MsgFViewModel to the layout, hands a
 * BaseComAdapter built over that view model to the refresh layout's recycler, and sends every
 * search text change to viewModel.search.
 */
package com.framework.self.msg;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.framework.self.databinding.MsgBaseBinding;
import app.ui.menu.DividerDecoration;

import com.framework.base.MyBaseFragment;
import com.framework.mvvm.BaseComAdapter;
import com.framework.self.R;
import com.framework.widget.SearchView;

public class MsgFragment extends MyBaseFragment<MsgBaseBinding, MsgFViewModel> implements SearchView.SearchTextListener {

    public BaseComAdapter<MsgFViewModel> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // initViewModel must come first, because setViewModel and initRecycler both use viewModel
        // and the adapter is built around it.
        initViewModel();
        binding.setViewModel(viewModel);
        initRecycler();
        binding.searchView.setTextChangerListener(this);

        initListeners();
    }

    public final void initRecycler() {
        adapter = new BaseComAdapter<>(viewModel);
        binding.refreshLayout.initRecycleView(
                new LinearLayoutManager(getContext()),
                adapter,
                new DividerDecoration(1, 1, getResources().getColor(R.color.line_color), false));
        binding.setAdapter(adapter);
    }

    public final void initListeners() {
    }

    @Override
    public void onTextChanged(String s) {
        viewModel.search(s);
    }

    /**
     * Submitting does nothing; searches are driven by text changes alone.
     */
    @Override
    public void onSearchClick(String s) {
    }
}
