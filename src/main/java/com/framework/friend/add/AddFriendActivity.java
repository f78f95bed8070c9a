/*
 * Hosts the add-friend screen by setting the toolbar title and a back action that closes the
 * activity, then placing one AddFriendFragment into the R.id.root container. The fragment is
 * created only when none is already attached there.
 */
package com.framework.friend.add;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.framework.base.MyBaseActivity;
import com.framework.friend.R;

import app.friend.binding.ToolbarLayoutBinding;

@Route(path = "/Friend/add_user")
public class AddFriendActivity extends MyBaseActivity<ToolbarLayoutBinding, AddFriendViewModel> {
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_care);
        binding.toolbar.setTitle("添加我守护的人");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showAddFriendFragment();
    }

    public void showAddFriendFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // findFragmentById returns any fragment the FragmentManager restored after recreation, so
        // the null check keeps a second copy from being stacked on the first.
        AddFriendFragment friendFragment = (AddFriendFragment) fragmentManager.findFragmentById(R.id.root);
        if (friendFragment == null) {
            friendFragment = new AddFriendFragment();
            transaction.add(R.id.root, friendFragment);
            transaction.commit();
        }
    }
}
