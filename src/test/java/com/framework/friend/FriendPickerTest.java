package com.framework.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.framework.data.observe.FriendObserve;
import com.norvalor.tech.loveguard.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The picker lists the friends; tapping one hands it back as the result. */
@RunWith(RobolectricTestRunner.class)
public class FriendPickerTest extends FriendServerTest {
    @Test
    public void pickFriend() throws Exception {
        befriend("13800000021", "13800000022");
        Host.tap(openApp(), "提醒");
        Host.tap(screen(next()), "添加");
        Activity reminder = next();
        Host.tap(screen(reminder), "选择好友");
        Activity picker = next();
        View list = screen(picker);
        assertNotNull(waitFor(list, "13800000022"));
        assertEquals(1, ((ViewGroup) list.findViewById(R.id.rcv_pull_refresh)).getChildCount());
        Host.tap(list, "用户0022");
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        FriendObserve friend = (FriendObserve) shadowOf(picker).getResultIntent().getSerializableExtra("data");
        assertEquals("13800000022", friend.mobile.get());
        shadowOf(reminder).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertNotNull(waitFor(screen(reminder), "用户0022"));
    }
}
