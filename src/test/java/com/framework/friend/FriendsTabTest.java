package com.framework.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.framework.data.observe.AddBtnObserve;
import com.framework.data.observe.FriendObserve;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1.3: the friends tab lists the friends, with the add row last. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTabTest extends FriendServerTest {
    @Test
    public void listsFriendsThenAddRow() throws Exception {
        befriend("13800000061", "13800000062");
        FriendViewModel vm = new FriendViewModel(app);
        vm.initData();
        waitFor(() -> !vm.loading.get());
        assertEquals(2, vm.friendList.size());
        assertEquals("13800000062", ((FriendObserve) vm.friendList.get(0)).mobile.get());
        assertTrue(vm.friendList.get(1) instanceof AddBtnObserve);
    }
}
