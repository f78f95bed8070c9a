/*
 * Hosts the login screen and swaps between a quick login page (key 0, tag QUICK) and a code login
 * page (any other key, tag NORMAL) in the root container. The activity's fragmentType LiveData is
 * passed into each page's view model through LoginViewModelFactory; when a page sets it, the
 * observer here calls showLoginFragment again. The stored user is logged out every time the screen
 * is set up.
 */
package com.framework.self.login;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.framework.UserManger;
import com.framework.base.MyBaseActivity;
import com.framework.self.R;
import com.framework.self.databinding.ToolbarFrameBinding2;

@Route(path = "/Self/login")
public class LoginActivity extends MyBaseActivity<ToolbarFrameBinding2, LoginViewModel> {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_root);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // The quick page is shown directly because fragmentType starts with no value, so the
        // observer registered next does not fire until a page sets it.
        showLoginFragment(0);
        viewModel.fragmentType.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer whichSelect) {
                showLoginFragment(whichSelect);
            }
        });

        UserManger.getInstance().logout();
    }

    public void showLoginFragment(int key) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A new factory is made on each switch, but every factory wraps the same fragmentType, so
        // both pages drive this activity.
        LoginFMViewModel.LoginViewModelFactory factory = new LoginFMViewModel.LoginViewModelFactory(getApplication(), viewModel.fragmentType);
        if (key == 0) {
            binding.toolbar.setTitle("快速登录");
            // Looking up by tag reuses an existing page instead of stacking a second one; replace
            // then removes whichever page was showing.
            LoginFragment fragment = (LoginFragment) fragmentManager.findFragmentByTag("QUICK");
            if (fragment == null) {
                fragment = new LoginFragment(factory);
            } else {
                // A fragment the system restored was rebuilt without its factory.
                fragment.viewModelFactory = factory;
            }
            transaction.replace(R.id.root, fragment, "QUICK");
            // commit is asynchronous, so the new page is attached on a later pass of the main
            // thread, not before this method returns.
            transaction.commit();

        } else {
            binding.toolbar.setTitle("验证码登录");
            NormalLoginFragment fragment = (NormalLoginFragment) fragmentManager.findFragmentByTag("NORMAL");
            if (fragment == null) {
                fragment = new NormalLoginFragment(factory);
            } else {
                // A fragment the system restored was rebuilt without its factory.
                fragment.viewModelFactory = factory;
            }
            transaction.replace(R.id.root, fragment, "NORMAL");
            transaction.commit();
        }
    }
}
