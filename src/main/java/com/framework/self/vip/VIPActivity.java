package com.framework.self.vip;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.framework.base.MyBaseActivity;
import com.framework.self.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.framework.self.databinding.ToolbarFrameBinding2;

/**
 * VIP解锁界面
 */
@Route(path = "/Self/vip",extras = Integer.MAX_VALUE)
public class VIPActivity extends MyBaseActivity<ToolbarFrameBinding2, VipViewModel> {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_root);

        binding.toolbar.setTitle("解锁VIP");
        // The status bar and the toolbar both use black, so the top of the screen reads as one
        // band.
        setStatusBarColor(getResources().getColor(R.color.black));
        binding.toolbar.setBackgroundColor(getResources().getColor(R.color.black));
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        VipFragment fragment = (VipFragment) fragmentManager.findFragmentById(R.id.root);
        // A new VipFragment is created and added only when the lookup for R.id.root returns null,
        // so an existing fragment there is reused rather than a second one stacked on it.
        if (fragment == null) {
            fragment = new VipFragment();
            transaction.add(R.id.root, fragment);
            transaction.commit();
        }
    }

}
