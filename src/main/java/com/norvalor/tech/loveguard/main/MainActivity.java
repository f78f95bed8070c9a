package com.norvalor.tech.loveguard.main;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.framework.base.MyBaseActivity;
import com.framework.friend.FriendFragment;
import com.framework.location.local.LocalFragment;
import com.framework.self.SelfFragment;
import com.norvalor.tech.loveguard.R;

import app.dialog.TwoButtonDialog;
import app.ui.dialog.callback.EnableConfirmListener;
import app.ui.dialog.callback.UnlockConfirmListener;
import app.util.PermissionChecker;

/**
 * The main screen: the friends, location and self tabs, and the location and overlay prompts.
 */
@Route(path = "/app/MainActivity")
public class MainActivity extends MyBaseActivity<ViewDataBinding, MainViewModel> {

    public final OverlayHelper overlayHelper = new OverlayHelper();
    public boolean permissionRequested;
    public Fragment[] tabs;
    public View[] tabViews;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new Fragment[]{new FriendFragment(), new LocalFragment(), new SelfFragment()};
        tabViews = new View[]{findViewById(R.id.tab_love), findViewById(R.id.tab_location), findViewById(R.id.tab_self)};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabViews[i].setOnClickListener(v -> selectTab(index));
            transaction.add(R.id.tab_content, tabs[i]).hide(tabs[i]);
        }
        transaction.commitNow();
        selectTab(0);
        showPrompts();
    }

    public void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            tabViews[i].setSelected(i == index);
            if (i == index) {
                transaction.show(tabs[i]);
            } else {
                transaction.hide(tabs[i]);
            }
        }
        transaction.commit();
    }

    /** Asks for location first; once it is granted, for the overlay unless that was asked already. */
    public void showPrompts() {
        PermissionChecker checker = new PermissionChecker(this);
        if (!checker.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            new TwoButtonDialog(this).setContent(getString(R.string.main_location_prompt))
                    .setLeftText(getString(R.string.main_later)).setRightText(getString(R.string.main_enable))
                    .setListener(new UnlockConfirmListener(this)).show();
        } else if (!permissionRequested && !checker.isOverlayGranted()) {
            new TwoButtonDialog(this).setContent(getString(R.string.main_overlay_prompt))
                    .setLeftText(getString(R.string.main_later)).setRightText(getString(R.string.main_enable))
                    .setListener(new EnableConfirmListener(this)).show();
        }
    }

    public static void setPermissionRequested(MainActivity activity, boolean requested) {
        activity.permissionRequested = requested;
    }

    public static MainViewModel getViewModel(MainActivity activity) {
        return activity.viewModel;
    }

    /** Opens the system page that grants drawing over other apps. */
    public class OverlayHelper {
        public void enable() {
            new PermissionChecker(MainActivity.this).requestOverlayPermission(MainActivity.this, 1000);
        }
    }
}
