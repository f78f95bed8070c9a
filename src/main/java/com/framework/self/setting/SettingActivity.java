/*
 * Hosts the settings screen by setting the toolbar title and back navigation, then placing a
 * SettingFragment in the root container, where the settings content and its logic live.
 */
package com.framework.self.setting;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.framework.base.MyBaseActivity;
import com.framework.self.R;
import com.framework.self.databinding.ToolbarBinding;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

/**
 * Integer.MAX_VALUE sets all 31 non-sign bits of ARouter's route extras, which interceptors can
 * read as flags for this route.
 */
@Route(path = "/Self/setting", extras = Integer.MAX_VALUE)
public class SettingActivity extends MyBaseActivity<ToolbarBinding,SettingViewModel> {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_setting);

        binding.toolbar.setTitle("设置");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        showFragment();
    }

    public void showFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // The FragmentManager may already have restored a fragment into the root container, for
        // example after a configuration change. Reusing it avoids adding a second copy, and the
        // transaction is committed only when a new fragment is added.
        SettingFragment fragment = (SettingFragment) fragmentManager.findFragmentById(R.id.root);
        if (fragment == null) {
            fragment = new SettingFragment();
            fragmentTransaction.add(R.id.root, fragment);
            fragmentTransaction.commit();
        }
    }
}
