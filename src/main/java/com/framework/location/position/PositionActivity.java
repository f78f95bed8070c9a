/*
 * Shows the position picker under the router path "/Local/position". A PositionFragment sits in
 * the root container, the toolbar's back button closes the screen, and its right title confirms
 * the chosen position. The confirm click is forwarded to the fragment, which sets the result and
 * finishes the activity.
 */
package com.framework.location.position;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.framework.base.MyBaseActivity;
import com.framework.location.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.databinding.ToolbarBinding;

@Route(path = "/Local/position")
public class PositionActivity extends MyBaseActivity<ToolbarBinding, PositionViewModel> {

    public PositionFragment fragment;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setContentView(R.layout.activity_position);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.toolbar.setRightTitle("确定");
        binding.toolbar.setRightTitleListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment field is set by showPositionFragment, which runs at the end of
                // initView before any click can arrive.
                fragment.confirm();
            }
        });

        showPositionFragment();
    }

    public void showPositionFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // A fragment already in the container, such as one restored after recreation, is reused,
        // so the confirm click has a target and no second copy is added.
        fragment = (PositionFragment) fragmentManager.findFragmentById(R.id.root);
        if (fragment == null) {
            fragment = new PositionFragment();
            fragmentTransaction.add(R.id.root, fragment);
            fragmentTransaction.commit();
        }
    }

}
