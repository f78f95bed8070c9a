/*
 * Opens the settings screen for one friend, whose id, name, phone, sid and terminalId arrive as
 * route parameters. showFragment packs those values into a FriendSettingViewModelFactory. It then
 * either adds a new FriendSettingFragment built with that factory to R.id.root, or, when a
 * restored fragment is already there, hands the existing one the fresh factory.
 */
package com.framework.friend.setting;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.framework.base.MyBaseActivity;
import com.framework.friend.R;

import app.friend.binding.BaseFrameBinding;

@Route(path = "/Friend/setting")
public class FriendSettingActivity extends MyBaseActivity<BaseFrameBinding, FriendSettingViewModel> {

    @Autowired
    public String userId;

    @Autowired
    public String userName;

    @Autowired
    public String phone;

    /**
     * Stays 0 if the route omits it, since the injector falls back to the field's current value.
     */
    @Autowired
    public long sid;

    @Autowired
    public long terminalId;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_friend_setting);

        showFragment();
    }

    public void showFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        FriendSettingFragment fragment = (FriendSettingFragment) fm.findFragmentById(R.id.root);
        // The factory is built on every call, so a restored fragment receives it too.
        FriendSettingFViewModel.FriendSettingViewModelFactory factory = new FriendSettingFViewModel.FriendSettingViewModelFactory(getApplication(), userId,
                userName, phone, sid, terminalId);
        if (fragment == null) {
            fragment = new FriendSettingFragment(factory);
            transaction.add(R.id.root, fragment);
            transaction.commit();
        } else {
            // A fragment the system restored was rebuilt without its factory.
            fragment.viewModelFactory = factory;
        }
    }
}
