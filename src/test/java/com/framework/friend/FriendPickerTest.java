package com.framework.friend;

import static org.junit.Assert.assertEquals;

import com.framework.data.observe.SelectFriendObserve;
import com.framework.friend.select.SelectFriendFViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3.9: the picker lists the friends; tapping one hands it back as the result. */
@RunWith(RobolectricTestRunner.class)
public class FriendPickerTest extends FriendServerTest {
    @Test
    public void pickFriend() throws Exception {
        befriend("13800000021", "13800000022");
        SelectFriendFViewModel vm = new SelectFriendFViewModel(app);
        vm.initData();
        waitFor(() -> !vm.loading.get());
        assertEquals(1, vm.friends.size());
        SelectFriendObserve friend = (SelectFriendObserve) vm.friends.get(0);
        assertEquals("13800000022", friend.mobile.get());
        vm.selectFriend(friend);
        assertEquals(friend, vm.result.getValue());
    }
}
