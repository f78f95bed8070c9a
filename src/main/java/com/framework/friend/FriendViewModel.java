/*
 * Holds the friend list that FriendFragment shows and handles the screen's actions. initData loads
 * friends through FriendRemote and rebuilds friendList on each result: on success the list is the
 * friends followed by an add button, and on error it is a single self entry followed by the add
 * button. Data reloads on every onResume and pull-to-refresh. The other methods forward taps to
 * FriendRemote navigation or to the push listener's event tracking.
 */
package com.framework.friend;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.framework.constant.HelpListType;
import com.framework.data.observe.AddBtnObserve;
import com.framework.data.observe.FriendObserve;
import com.framework.mvvm.BaseComAdapter;
import com.framework.mvvm.BaseViewModel;
import com.framework.proguard.KeepClassName;
import com.framework.router.interf.ILocal;
import com.framework.router.interf.IUserPanel;
import com.framework.self.msg.MsgModel;

import app.core.AbstractListener;
import app.friend.FriendRemote;
import app.support.PushManager;
import app.service.router.core.locator.ServiceLocator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@KeepClassName
public class FriendViewModel extends BaseViewModel {

    public ObservableBoolean loading = new ObservableBoolean(true);
    public boolean firstLoad = true;
    @Autowired
    public IUserPanel userPanel;
    @Autowired
    public ILocal localService;
    public ObservableList<BaseComAdapter.BaseBean> friendList = new ObservableArrayList<>();
    public FriendRemote repository;

    public void onMessageClick() {
        repository.navigateToMsg();
    }

    public void onReminderClick() {
        repository.navigateToRecList();
    }

    public FriendViewModel(@NonNull Application application) {
        super(application);
        // This runs before repository is created; refreshList's error path reads userPanel and
        // localService, the @Autowired fields.
        ServiceLocator.getInstance().inject(this);
        repository = new FriendRemote();
    }

    @Override
    public void initData() {
        // Only the first load turns the loading flag on, so later reloads from onResume or
        // pull-to-refresh replace the list without it; both callbacks set it back to false.
        if (firstLoad) {
            firstLoad = false;
            loading.set(true);
        }
        // The unread count lands in the user info, whose notify count the tab's 消息 badge shows.
        new MsgModel().getUnreadCount().subscribe(new AbstractListener<Integer>() {});
        repository.loadFriends().subscribe(new AbstractListener<List<FriendObserve>>() {
            @Override
            public void onError(Throwable e) {
                refreshList(true);
                loading.set(false);
            }

            @Override
            public void onSuccess(List<FriendObserve> friendObserves) {
                loading.set(false);
                // refreshList(false) leaves only the add button, and inserting at index 0 puts the
                // friends before it; three friends give friend1, friend2, friend3, then the add
                // button.
                refreshList(false);
                friendList.addAll(0, friendObserves);
            }
        });
    }

    public void addFriend() {
        PushManager.getInstance().getListener().onEvent(getApplication(), "addFriend", null);
        repository.navigateToAddUser();
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    public final void refreshList(boolean isError) {
        // Clearing first keeps repeated loads from piling up entries.
        friendList.clear();
        if (isError) {
            ILocal.Local local = localService.getLocal();
            FriendObserve friendObserve;
            // The self entry uses the logged-in user's id and avatar, or empty strings when no one
            // is logged in. It is marked selected and gets the current address when localService
            // has one.
            if (userPanel.isLogin()) {
                IUserPanel.UserInfoFields userInfo = userPanel.getUserInfo();
                friendObserve = new FriendObserve(userInfo.getUserId().get(), "我自己", "", userInfo.getAvatar().get(), "",
                        System.currentTimeMillis(), true);
            } else {
                friendObserve = new FriendObserve("", "我自己", "", "",
                        "", System.currentTimeMillis(), true);
            }
            if (null != local) {
                friendObserve.address.set(local.address);
            }
            friendObserve.setSelected(true);
            friendList.add(friendObserve);
        }
        friendList.add(new AddBtnObserve());
    }

    public void onFriendItemClick(FriendObserve friend) {
        repository.navigateToTrack(friend.name.get(), friend.userId.get(), friend.gdServiceId.get(), friend.gdTerminalId.get());
    }

    public void callFriend(String mobile) {
        repository.callPhone(getApplication(), mobile);
    }

    public void sendSos() {
        Map<String, Object> params = new HashMap<>();
        // Help type 0 is both sent with the event and passed to the help screen.
        params.put("type", HelpListType.NONE);
        PushManager.getInstance().getListener().onEvent(getApplication(), "sos", params);
        repository.navigateToHelp(HelpListType.NONE);
    }

    public void openFriendSetting(String userName, String userId, String phone, long sid, long terminalId) {
        repository.navigateToFriendSetting(userName, userId, phone, sid, terminalId);
    }
}
