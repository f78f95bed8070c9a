/*
 * Hosts the new-reminder screen. It receives the target user's id and name plus a reminder type as
 * route arguments, wraps them in an AddRemindFViewModel.Factory, and places an AddRemindFragment
 * with that factory into R.id.root. The toolbar's back button finishes the activity, and its
 * right-hand button calls the fragment's save, so the fragment holds the form and does the work.
 */
package com.framework.friend.remind.add;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.friend.binding.ToolbarLayoutBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.framework.base.MyBaseActivity;
import com.framework.friend.R;

@Route(path = "/Friend/add_remind", extras = Integer.MAX_VALUE)
public class AddRemindActivity extends MyBaseActivity<ToolbarLayoutBinding, AddRemindViewModel> {

    /**
     * AddRemindActivity$$ARouter$$Autowired fills these three fields from intent extras of the
     * same names.
     */
    @Autowired
    public String userId;

    @Autowired
    public String userName;

    @Autowired
    public int remindType;

    /**
     * Set in initFragment, which runs before the save button can be pressed, so the button's
     * listener finds it assigned.
     */
    public AddRemindFragment fragment;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setContentView(R.layout.activity_care);

        binding.toolbar.setTitle("新建提醒");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.toolbar.setRightTitle("保存");
        binding.toolbar.setRightTitleListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.save();
            }
        });

        initFragment();
    }

    public void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // A fragment that already exists is reused and gets the factory, and with it the route
        // arguments, again.
        fragment = (AddRemindFragment) fm.findFragmentById(R.id.root);
        AddRemindFViewModel.Factory factory = new AddRemindFViewModel.Factory(getApplication(), userId, userName, remindType);
        if (fragment == null) {
            fragment = new AddRemindFragment(factory);
            transaction.add(R.id.root, fragment);
            transaction.commit();
        } else {
            // A fragment the system restored was rebuilt without its factory.
            fragment.viewModelFactory = factory;
        }
    }
}
