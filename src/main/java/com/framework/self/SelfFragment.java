package com.framework.self;

import android.os.Bundle;

import com.framework.UserManger;
import com.framework.base.MyBaseFragment;
import com.framework.self.databinding.SelfFragmentBinding2;

/**
 * The self tab of the main screen: the user's name, avatar and VIP state, and the rows to the
 * self screens.
 */
public class SelfFragment extends MyBaseFragment<SelfFragmentBinding2, SelfViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_self;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initViewModel();
        binding.setViewModel(viewModel);
        binding.setUserPanel(UserManger.getInstance().getUserInfo());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login and permissions may have changed on the screens this tab opened.
        viewModel.initData();
    }
}
