package com.framework.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.norvalor.tech.loveguard.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Unbinding a friend from the friend's settings deletes the friendship. */
@RunWith(RobolectricTestRunner.class)
public class FriendActionsTest extends FriendServerTest {
    @Test
    public void unbindFriend() throws Exception {
        befriend("13800000041", "13800000042");
        View tab = openApp();
        waitFor(tab, "设置");
        Host.tap(tab, "设置");
        Host.tap(screen(next()), "解除好友");
        Host.tap(Host.dialog().getWindow().getDecorView(), "立即解除");
        assertEquals("删除成功！", toast("删除成功！"));

        Host.launch();
        View again = screen(next());
        assertNotNull(waitFor(again, "+ 添加好友"));
        assertNull(Host.find(again, "用户0042"));
    }
}
