/*
 * Hosts the friend picker. It sets the toolbar title and a back arrow that closes the screen, then
 * places a SelectFriendFragment in the R.id.root container. The fragment is added only when none
 * is found there, so a fragment the system restored after recreation is reused rather than stacked
 * on top.
 */
package com.framework.friend.select;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.framework.base.MyBaseActivity;
import com.framework.friend.R;

import app.friend.binding.ToolbarLayoutBinding;

@Route(path = "/Friend/select_friend")
public class SelectFriendActivity extends MyBaseActivity<ToolbarLayoutBinding, SelectFriendViewModel> {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_care);
        binding.toolbar.setTitle("添加紧急联系人");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        showFragment();
    }

    public void showFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        SelectFriendFragment fragment = (SelectFriendFragment) fm.findFragmentById(R.id.root);
        // The transaction is committed only in this branch; when a fragment already exists it is
        // dropped unused.
        if (fragment == null) {
            fragment = new SelectFriendFragment();
            transaction.add(R.id.root, fragment);
            transaction.commit();
        }
    }
}
