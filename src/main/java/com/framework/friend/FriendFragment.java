/*
 * Shows the friend list in a pull-to-refresh recycler view under a toolbar holding a reminder
 * entry and a message entry. initView wires things in order: it creates and binds the view model,
 * attaches the adapter and refresh header, forwards menu clicks to FriendViewModel, and observes
 * the user info notify count to badge the message entry. Pulls and menu clicks all end in
 * FriendViewModel calls.
 */
package com.framework.friend;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.framework.base.MyBaseFragment;
import com.framework.mvvm.BaseComAdapter;
import com.framework.router.interf.IUserPanel;
import com.framework.widget.toolbar.CusToolbar;

import app.friend.binding.FriendListBinding;
import app.ui.pull.PullRefreshListener;
import app.ui.refresh.PullRefreshHeader;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public class FriendFragment extends MyBaseFragment<FriendListBinding, FriendViewModel> implements PullRefreshListener {

    @Autowired
    public IUserPanel userPanel;
    public BaseComAdapter<FriendViewModel> friendAdapter;
    /**
     * These are parallel arrays indexed by menu position, with index 0 for the reminder entry and
     * index 1 for the message entry, so all six must keep the same length and order.
     */
    public static final String[] menuTitles = {"提醒", "消息"};
    public static final int[] menuTypes = {0, 1};
    public static final int[] menuIcons = {R.drawable.guard_icon_clock, R.drawable.guard_icon_news};
    public static final int[] menuColors = {Color.parseColor("#3F3F3F"), Color.parseColor("#3F3F3F")};
    /**
     * Static and mutable, so the badge state is shared by every FriendFragment instance.
     */
    public static boolean[] menuVisible = {false, false};
    public static int[] menuCounts = {0, 0};

    @Override
    public void onRefresh() {
        viewModel.initData();
    }

    public final void setupMenu() {
        // Builds the whole item list anew and hands it to the toolbar, so changes to menuVisible
        // or menuCounts show only after this runs again.
        List<CusToolbar.ToolbarMenuItem> menuArray = new ArrayList<>(2);
        for (int i = 0; i < menuTypes.length; i++) {
            menuArray.add(new CusToolbar.ToolbarMenuItem(menuVisible[i], menuCounts[i], true, menuTitles[i], menuIcons[i], menuColors[i], menuTypes[i]));
        }
        binding.toolbar.setMenuItem(menuArray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friend;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The view model must exist before it is bound and before setupAdapter passes it to the
        // adapter.
        initViewModel();
        binding.setFriendViewModel(viewModel);
        setupAdapter();
        setupListeners();
        observeUserInfo();
    }

    public final void setupAdapter() {
        friendAdapter = new BaseComAdapter<>(viewModel);
        binding.refreshView.initRecycleView(new LinearLayoutManager(getContext()), friendAdapter, null);
        binding.setAdapter(friendAdapter);
        binding.refreshView.canRefresh(true, new PullRefreshHeader(getContext()));
        // Registers this fragment as the refresh listener, so a pull calls onRefresh, which
        // reloads through FriendViewModel.initData.
        binding.refreshView.setPtrHandler(this);
    }

    public final void setupListeners() {
        setupMenu();
        binding.toolbar.setOnMenuClickListenter(new CusToolbar.MenuItemClickListener() {
            @Override
            public void onMenuItem(int menuId) {
                // 0 and 1 are the values listed in menuTypes for the reminder and message entries.
                if (menuId == 0) {
                    viewModel.onReminderClick();
                } else if (menuId == 1) {
                    viewModel.onMessageClick();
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

    public final void observeUserInfo() {
        // Relies on userPanel having been injected before initView runs.
        IUserPanel.UserInfoFields userInfo = userPanel.getUserInfo();
        userInfo.getNotifyCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // For example, a count of 3 shows the message badge with 3 and a count of 0 hides
                // it; the menu is then rebuilt to display the change.
                FriendFragment.menuVisible[1] = integer != 0;
                menuCounts[1] = integer;
                setupMenu();
            }
        });
    }

    @Override
    public void onPullStart() {

    }

    @Override
    public void onPullEnd() {

    }
}
