/*
 * Payment-method picker screen, reachable through the router path it registers. onCreate creates a
 * PayPresenter and starts it, which loads the available pay types and calls back
 * onPermissionResult to build one clickable row per type. A row's view id is its index into those
 * arrays, so a tap passes that index to the presenter's select. onDestroy releases the presenter.
 */
package com.framework.pay.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.framework.pay.R;

import app.permission.ui.PermissionView;

@Route(path = "/Pay/select")
public class PayActivity extends AppCompatActivity implements View.OnClickListener, PermissionView{

    public ViewStub contentStub;
    public LinearLayout rootLayout;
    public PayPresenter presenter;

    /**
     * Opens the screen by its route; the new-task flag lets it start from a context that is not an
     * Activity.
     */
    public static void launch() {
        ARouter.getInstance()
                .build("/Pay/select")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    @Override
    public void onPermissionResult(String[] labels, int[] icons,boolean[] enabled) {
        // Rows are built only on the first call, since a ViewStub can be inflated once; later
        // calls, such as the presenter re-showing the list, only make the existing list visible.
        if (rootLayout == null) {
            contentStub.inflate();
            rootLayout = (LinearLayout) findViewById(R.id.llt_conten_root);
            int count = labels.length;
            for (int i = 0; i < count; i++) {
                // Every row except the last gets a bottom border; with three types, rows 0 and 1
                // do.
                PayItemView button = new PayItemView(PayActivity.this, i != count - 1);
                button.init(icons[i], labels[i]);
                button.setEnabled(enabled[i]);
                rootLayout.addView(button);
                button.setId(i);
                button.setOnClickListener(this);
            }
        }
        rootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        presenter.select(v.getId());
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        contentStub = (ViewStub)findViewById(R.id.vs);
        presenter = new PayPresenter(this);
        presenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this,msg,Toast.LENGTH_LONG).show();
    }

    @Override
    public Activity getContext() {
        return this;
    }
}
