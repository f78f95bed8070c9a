/*
 * Hosts the protector list screen: it sets the activity_care layout, gives the toolbar a title and
 * a back button that finishes the activity, and places one ProtectorFragment into R.id.root, where
 * the list itself lives.
 */
package com.framework.friend.protector;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.friend.binding.ToolbarLayoutBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.framework.base.MyBaseActivity;
import com.framework.friend.R;

@Route(path = "/Friend/cared", extras = Integer.MAX_VALUE)
public class ProtectorActivity extends MyBaseActivity<ToolbarLayoutBinding, ProtectorViewModel> {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setContentView(R.layout.activity_care);

        binding.toolbar.setTitle("共享位置的好友");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initFragment();
    }

    public void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        ProtectorFragment fragment = (ProtectorFragment) fm.findFragmentById(R.id.root);
        // A fragment already at R.id.root is one the system restored after recreation, and adding
        // another would stack a second list on it, so a new one is created and committed only when
        // none is found.
        if (fragment == null) {
            fragment = new ProtectorFragment();
            transaction.add(R.id.root, fragment);
            transaction.commit();
        }
    }

}
