package com.framework.friend;

import static org.junit.Assert.assertEquals;

import com.framework.friend.add.AddFriendFViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3.1: apply to a registered user by mobile; a second apply is refused as a repeat. */
@RunWith(RobolectricTestRunner.class)
public class AddFriendTest extends FriendServerTest {
    @Test
    public void applyByMobile() throws Exception {
        login("13800000002");
        login("13800000001");
        AddFriendFViewModel vm = new AddFriendFViewModel(app);
        vm.phone.set("1380000000");
        vm.addFriend();
        assertEquals("你输入手机有误！", toastText());
        vm.phone.set("13800000002");
        vm.addFriend();
        waitFor(() -> !vm.loading.get());
        assertEquals("添加成功，对方通过后既可成为好友", toastText());
        vm.addFriend();
        waitFor(() -> !vm.loading.get());
        assertEquals("重复添加！", toastText());
    }
}
