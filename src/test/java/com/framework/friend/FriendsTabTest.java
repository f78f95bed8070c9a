package com.framework.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.framework.friend.add.AddFriendActivity;
import com.norvalor.tech.loveguard.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1.3: the friends tab lists the friends, with the add row last. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTabTest extends FriendServerTest {
    @Test
    public void listsFriendsThenAddRow() throws Exception {
        befriend("13800000061", "13800000062");
        View tab = openApp();
        View friend = waitFor(tab, "用户0062");
        assertNotNull(friend);
        ViewGroup list = tab.findViewById(R.id.rcv_pull_refresh);
        assertEquals(2, list.getChildCount());
        assertSame(friend, Host.find(list.getChildAt(0), "用户0062"));
        assertNotNull(Host.find(list.getChildAt(1), "+ 添加好友"));
        Host.tap(tab, "+ 添加好友");
        assertTrue(next() instanceof AddFriendActivity);
    }
}
