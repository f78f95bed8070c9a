/*
 * Hosts the contact picker by titling the toolbar, closing on the navigation button, and putting
 * one ContactsFragment into R.id.root. The fragment, not this activity, sets the result that
 * AddFriendFragment reads.
 */
package com.framework.friend.contacts;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.framework.base.MyBaseActivity;
import com.framework.friend.R;

import app.friend.binding.ToolbarLayoutBinding;

@Route(path = "/Friend/contacts")
public class ContactsActivity extends MyBaseActivity<ToolbarLayoutBinding, ContactsViewModel> {
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_care);
        binding.toolbar.setTitle("选择联系人");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showContactsFragment();
    }

    public void showContactsFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        ContactsFragment friendFragment = (ContactsFragment) fragmentManager.findFragmentById(R.id.root);
        // A fragment already found in the container, such as one restored after recreation, is
        // kept, so the transaction is committed only when a new fragment is added.
        if (friendFragment == null) {
            friendFragment = new ContactsFragment();
            transaction.add(R.id.root, friendFragment);
            transaction.commit();
        }
    }
}
