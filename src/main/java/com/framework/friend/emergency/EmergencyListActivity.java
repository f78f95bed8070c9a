/*
 * Hosts the emergency contact list, with a title that depends on helpListType. A two-item toolbar
 * menu opens either a friend picker or a phone-contact picker, and the picked result goes to
 * EmergencyListViewModel to be added on the server. That view model exposes the picker classes and
 * a refresh flag as LiveData. The observers here launch the pickers for a result and, after a
 * successful add, ask the hosted EmergencyListFragment to reload its list.
 */
package com.framework.friend.emergency;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.friend.binding.ToolbarLayoutBinding;
import com.framework.base.MyBaseActivity;
import com.framework.constant.HelpListType;
import com.framework.friend.R;
import com.framework.widget.toolbar.CusToolbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/Friend/help", extras = Integer.MAX_VALUE)
public class EmergencyListActivity extends MyBaseActivity<ToolbarLayoutBinding, EmergencyListViewModel> {
    /**
     * These arrays are read together by initToolbar, where index i builds menu item i, so each
     * must be at least as long as menuIds.
     */
    public static final String[] menuTitles = new String[]{"好友", "通讯录"};
    public static final int[] menuIds = new int[]{0, 1};
    public static final int[] menuIconIds = new int[]{-1, -1};
    public static final int[] menuTextColors = new int[]{Color.parseColor("#3F3F3F"), Color.parseColor("#3F3F3F")};
    public static boolean[] menuEnabledFlags = new boolean[]{false, false};
    public static int[] menuGroups = new int[]{0, 0};

    /**
     * Filled from the "mode" intent extra; it picks the toolbar title and is handed to the
     * fragment's view model factory.
     */
    @Autowired
    @HelpListType
    public int helpListType;
    public EmergencyListFragment fragment;

    public void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // A fragment is already in R.id.root when the system has recreated the activity, so a
        // second copy isn't added on top of it.
        fragment = (EmergencyListFragment) fm.findFragmentById(R.id.root);
        // The factory carries helpListType so the fragment's view model receives it as helpMode
        // when it is created.
        EmergencyListFViewModel.EmergencyListViewModelFactory factory = new EmergencyListFViewModel.EmergencyListViewModelFactory(getApplication(), helpListType);
        if (fragment == null) {
            fragment = new EmergencyListFragment(factory);
            ft.add(R.id.root, fragment);
            ft.commit();
        } else {
            // A fragment the system restored was rebuilt without its factory.
            fragment.viewModelFactory = factory;
        }
    }

    public final void initToolbar() {
        List<CusToolbar.ToolbarMenuItem> mItems = new ArrayList<>(1);
        for (int i = 0; i < menuIds.length; i++) {
            mItems.add(new CusToolbar.ToolbarMenuItem(menuEnabledFlags[i], menuGroups[i], false, menuTitles[i],
                    menuIconIds[i], menuTextColors[i], menuIds[i]));
        }
        binding.toolbar.setMenuItem(mItems);
        binding.toolbar.setOnMenuClickListenter(new CusToolbar.MenuItemClickListener() {
            @Override
            public void onMenuItem(int item) {
                // Menu id 0 opens the friend picker; any other id, here only 1, opens the
                // phone-contact picker.
                if(item == 0)
                    viewModel.emitFriendPicker();
                else
                    viewModel.emitContactPicker();
            }

            @Override
            public void onItemClick(View v) {
                super.onItemClick(v);
            }

            @Override
            public void onMenuPopDismiss() {
                super.onMenuPopDismiss();
            }
        });
    }

    public final void observeViewModel(){
        viewModel.friendPickerEvent.observe(this, new Observer<Class<?>>() {
            @Override
            public void onChanged(Class<?> aClass) {
                // Null is the cleared state set below; resetting the value keeps LiveData from
                // replaying the same class and relaunching the picker when this observer is
                // attached again.
                if (aClass != null) {
                    Intent intent = new Intent(EmergencyListActivity.this, aClass);
                    intent.putExtra("select", true);
                    startActivityForResult(intent, 1000);
                    viewModel.friendPickerEvent.setValue(null);
                }
            }
        });

        viewModel.contactPickerEvent.observe(this, new Observer<Class<?>>() {
            @Override
            public void onChanged(Class<?> aClass) {
                if (aClass != null) {
                    Intent intent = new Intent(EmergencyListActivity.this, aClass);
                    startActivityForResult(intent, 1001);
                    viewModel.contactPickerEvent.setValue(null);
                }
            }
        });

        viewModel.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // True comes from a successful add; setting false afterwards stops a re-attached
                // observer from reloading a second time.
                if (result) {
                    fragment.reloadData();
                    viewModel.refreshEvent.setValue(false);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int request, int response, @Nullable Intent data) {
        super.onActivityResult(request, response, data);

        // 1000: picked friend, 1001: picked phone contact
        if (request == 1000 && response == Activity.RESULT_OK && data != null) {
            // Both pickers return their choice under "data"; the view model ignores it unless it
            // has the expected type.
            Serializable serializable = data.getSerializableExtra("data");
            viewModel.addFriendContact(serializable);
        }

        if (request == 1001 && response == Activity.RESULT_OK && data != null) {
            Serializable serializable = data.getSerializableExtra("data");
            viewModel.addMobileContact(serializable);
        }
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setContentView(R.layout.activity_care);
        // Only HelpListType.EDIT gets the emergency-contacts title; any other mode shows the
        // emergency-help title.
        binding.toolbar.setTitle(helpListType == HelpListType.EDIT ? "紧急联系人" : "紧急求助");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Order matters: fragment must be set by initFragment before observeViewModel, because the
        // refresh observer calls fragment.reloadData().
        initToolbar();
        initFragment();
        observeViewModel();
    }
}
