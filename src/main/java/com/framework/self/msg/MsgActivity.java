/*
 * Hosts the message center, which is registered with ARouter at /Self/msg. It sets up a toolbar
 * whose navigation button closes the activity, then places a single MsgFragment into the root
 * container, where the list and search live.
 */
package com.framework.self.msg;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.framework.self.databinding.ToolbarFrameBinding2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.framework.base.MyBaseActivity;
import com.framework.self.R;

@Route(path="/Self/msg", extras = Integer.MAX_VALUE)
public class MsgActivity extends MyBaseActivity<ToolbarFrameBinding2, MsgViewModel> {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_root);
        binding.toolbar.setTitle("消息中心");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        showMsgFragment();
    }

    public void showMsgFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Looking in R.id.root first means a fragment the FragmentManager restored after
        // recreation is reused, rather than a second one being added on top.
        MsgFragment msgFragment = (MsgFragment)fragmentManager.findFragmentById(R.id.root);
        if (msgFragment == null) {
            msgFragment = new MsgFragment();
            transaction.add(R.id.root, msgFragment);
            transaction.commit();
        }
    }
}
