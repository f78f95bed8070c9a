package com.framework.friend;

import static org.junit.Assert.assertEquals;

import com.framework.friend.select.SelectFriendFViewModel;
import com.framework.friend.setting.FriendSettingFViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3.10: unbinding a friend from the friend's settings deletes the friendship. */
@RunWith(RobolectricTestRunner.class)
public class FriendActionsTest extends FriendServerTest {
    @Test
    public void unbindFriend() throws Exception {
        befriend("13800000041", "13800000042");
        String friendId = login("13800000042");
        login("13800000041");
        FriendSettingFViewModel vm = new FriendSettingFViewModel.FriendSettingViewModelFactory(app, friendId,
                "好友", "13800000042", 0, 0).create(FriendSettingFViewModel.class);
        vm.deleteFriend();
        waitFor(() -> vm.finishEvent.getValue() != null);
        assertEquals("删除成功！", toastText());
        SelectFriendFViewModel friends = new SelectFriendFViewModel(app);
        friends.initData();
        waitFor(() -> !friends.loading.get());
        assertEquals(0, friends.friends.size());
    }
}
