/*
 * Shows the friend reminder list. The activity sets up a toolbar with a back action and one add
 * item, then hosts a ReListFragment in R.id.root that shows the list itself. Tapping the add item
 * asks ReListViewModel to open the add screen and reports an "addRemind" event through the
 * listener PushManager returns.
 */
package com.framework.friend.remind.list;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.friend.binding.ToolbarLayoutBinding;
import app.support.PushManager;
import com.framework.base.MyBaseActivity;
import com.framework.friend.R;
import com.framework.mvvm.BaseViewModel;
import com.framework.widget.toolbar.CusToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友提醒列表
 */
@Route(path = "/Friend/rec_list", extras = Integer.MAX_VALUE)
public class ReListActivity extends MyBaseActivity<ToolbarLayoutBinding, ReListViewModel> {

    /**
     * Gives the menu listener the activity's view model typed as BaseViewModel; the caller casts
     * it back to ReListViewModel.
     */
    public static BaseViewModel viewModelOf(ReListActivity any) {
        return any.viewModel;
    }

    /**
     * The six menu arrays are parallel: entry i of each describes menu item i, so each needs at
     * least as many entries as menuIds.
     */
    public static final String[] menuTitles = new String[]{"添加"};
    public static final int[] menuIds = new int[]{0};
    public static final int[] menuIcons = new int[]{R.drawable.remind_icon_add};
    public static final int[] menuColors = new int[]{Color.parseColor("#3F3F3F")};
    /**
     * These two are static and not final, so a change is shared by every instance and only shows
     * once initMenu builds the items again.
     */
    public static boolean[] menuEnabled = new boolean[]{false};
    public static int[] menuTypes = new int[]{0};

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_care);
        binding.toolbar.setTitle("好友提醒");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initMenu();
        loadFragment();
    }

    public void loadFragment() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Reuses a fragment already in R.id.root, so a restored activity does not get a second
        // one; the transaction is committed only when a new fragment is added.
        ReListFragment fragment = (ReListFragment) fragmentManager.findFragmentById(R.id.root);
        if (fragment == null) {
            fragment = new ReListFragment();
            transaction.add(R.id.root, fragment);
            transaction.commit();
        }
    }

    public final void initMenu() {
        List<CusToolbar.ToolbarMenuItem> items = new ArrayList<>(1);
        for (int i = 0; i < menuIds.length; i++) {
            CusToolbar.ToolbarMenuItem item = new CusToolbar.ToolbarMenuItem(menuEnabled[i], menuTypes[i], true, menuTitles[i], menuIcons[i], menuColors[i], menuIds[i]);
            items.add(item);
        }
        binding.toolbar.setMenuItem(items);
        binding.toolbar.setOnMenuClickListenter(new CusToolbar.MenuItemClickListener() {
            @Override
            public void onMenuItem(int id) {
                // Id 0 is the add item from menuIds[0]; the add screen is opened first, then the
                // event is reported with no extra data.
                if (id == 0) {
                    ((ReListViewModel) viewModelOf(ReListActivity.this)).openAddRemind();
                    PushManager manager = PushManager.getInstance();
                    manager.getListener().onEvent(ReListActivity.this, "addRemind", null);
                }
            }

            @Override
            public void onItemClick(View view) {
                super.onItemClick(view);
            }

            @Override
            public void onMenuPopDismiss() {
                super.onMenuPopDismiss();
            }
        });
    }
}
