/*
 * Code login page: it binds a LoginFMViewModel to its layout and closes the activity once
 * loginSuccess becomes true. Like LoginFragment, its no-argument constructor relies on
 * LoginActivity setting viewModelFactory before the view is built.
 */
package com.framework.self.login;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.framework.base.MyBaseFragment;
import com.framework.self.R;
import com.framework.self.databinding.LoginBinding;

public class NormalLoginFragment extends MyBaseFragment<LoginBinding, LoginFMViewModel> {

    public NormalLoginFragment(LoginFMViewModel.LoginViewModelFactory viewModelFactory) {
        super(viewModelFactory);
    }

    /**
     * Used when the system restores the fragment; its activity hands it the factory again.
     */
    public NormalLoginFragment() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Must run before setViewModel and observeLogin, which both read viewModel.
        initViewModel();
        binding.setViewModel(viewModel);
        observeLogin();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_normal_login;
    }

    public final void observeLogin() {
        // The button is disabled here, before the layout is shown.
        binding.loginButton.setEnabled(false);
        viewModel.loginSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Finishes the whole LoginActivity, not just this page, so both login pages
                    // close on success.
                    getActivity().finish();
                }
            }
        });
    }
}
