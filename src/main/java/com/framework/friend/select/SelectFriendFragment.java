/*
 * Shows the selectable friend list and returns the picked friend to the caller. initView creates
 * and binds the view model, builds the adapter around it, then starts watching result. When a
 * non-null friend arrives, it is put in an Intent under the "data" extra, set as the RESULT_OK
 * result, and the host activity finishes.
 */
package com.framework.friend.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.friend.binding.SelectFriendListBinding;

import com.framework.base.MyBaseFragment;
import com.framework.friend.R;
import com.framework.mvvm.BaseComAdapter;

import java.io.Serializable;

public class SelectFriendFragment extends MyBaseFragment<SelectFriendListBinding, SelectFriendFViewModel> {

    public BaseComAdapter<SelectFriendFViewModel> adapter;

    public final void initAdapter() {
        adapter = new BaseComAdapter<>(viewModel);
        binding.refreshView.initRecycleView(new LinearLayoutManager(getContext()), adapter, null);
        binding.setAdapter(adapter);
    }

    public final void observeResult() {
        viewModel.result.observe(this, new Observer<Serializable>() {
            @Override
            public void onChanged(Serializable observe) {
                // A null value is ignored, so posting null never closes the screen.
                if (observe!=null){
                    // Any exception here, including the one thrown if getActivity() is null after
                    // the fragment detaches, is printed and swallowed.
                    try{
                        Intent data = new Intent();
                        data.putExtra("data",observe);
                        getActivity().setResult(Activity.RESULT_OK,data);
                        getActivity().finish();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initViewModel();
        binding.setViewModel(viewModel);
        // initAdapter reads viewModel, so initViewModel must run before it.
        initAdapter();
        observeResult();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_friend;
    }
}
