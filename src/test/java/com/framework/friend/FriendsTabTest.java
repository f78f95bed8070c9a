package com.framework.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;

import com.framework.friend.add.AddFriendActivity;
import com.framework.friend.add.AddFriendFViewModel;
import com.framework.self.msg.MsgActivity;
import com.framework.self.msg.MsgFragment;
import com.norvalor.tech.loveguard.Host;
import com.norvalor.tech.loveguard.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The friends tab lists the friends, with the add row last, and counts unread messages. */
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

    @Test
    public void messageBadgeCountsUnreadUntilTheMessageCentreListsThem() throws Exception {
        login("13800000064");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        FriendFragment tab = (FriendFragment) main.get().tabs[0];
        waitFor(() -> !tab.viewModel.loading.get());
        assertNull(Host.find(tab.binding.toolbar, "1"));

        login("13800000063");
        AddFriendFViewModel add = new AddFriendFViewModel(app);
        add.phone.set("13800000064");
        add.addFriend();
        waitFor(() -> !add.loading.get());
        login("13800000064");
        main.pause().resume();
        waitFor(() -> Host.find(tab.binding.toolbar, "1") != null);

        Host.tap(tab.binding.toolbar, "1");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MsgActivity.class.getName(), next.getComponent().getClassName());
        MsgActivity centre = Robolectric.buildActivity(MsgActivity.class, next).setup().get();
        MsgFragment list = (MsgFragment) centre.getSupportFragmentManager().findFragmentById(com.framework.self.R.id.root);
        waitFor(() -> list.viewModel.messages.size() == 1);
        main.pause().resume();
        waitFor(() -> Host.find(tab.binding.toolbar, "1") == null);
        assertNull(Host.find(tab.binding.toolbar, "1"));
    }
}
