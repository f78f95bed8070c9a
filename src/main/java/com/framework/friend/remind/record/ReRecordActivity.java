/*
 * Shows the records of one reminder. The activity takes the user and reminder ids from the route
 * and puts them into a view model factory. It then hosts a ReRecordFragment in R.id.root whose
 * view model that factory builds.
 */
package com.framework.friend.remind.record;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.friend.binding.ToolbarLayoutBinding;
import com.framework.base.MyBaseActivity;
import com.framework.friend.R;

@Route(path = "/Friend/rec_record")
public class ReRecordActivity extends MyBaseActivity<ToolbarLayoutBinding,ReRecordViewModel> {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_care);
        // Uses the same layout as the reminder list screen, with only the title changed.
        binding.toolbar.setTitle("提醒记录");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadFragment();
    }

    /**
     * Kept non-private because the injector class in this package writes these fields directly.
     */
    @Autowired
    public String userId;

    @Autowired
    public String userName;

    @Autowired
    public String remindId;

    /**
     * The ids must be injected before initView runs, since the factory copies them. A restored
     * fragment is reused and gets the factory again.
     */
    public void loadFragment() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        ReRecordFragment fragment = (ReRecordFragment) fragmentManager.findFragmentById(R.id.root);
        // A new factory is built on every call, copying the current ids whether or not a fragment
        // already exists.
        ReRecordFViewModel.Factory factory = new ReRecordFViewModel.Factory(getApplication(),userId,userName,remindId);
        // Only a missing fragment is added and committed; otherwise the transaction is left
        // uncommitted.
        if (fragment == null) {
            fragment = new ReRecordFragment(factory);
            transaction.add(R.id.root, fragment);
            transaction.commit();
        } else {
            // A fragment the system restored was rebuilt without its factory.
            fragment.viewModelFactory = factory;
        }
    }
}
