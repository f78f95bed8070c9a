package com.framework.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.norvalor.tech.loveguard.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A daily reminder saved for a friend shows in the reminder list until deleted. */
@RunWith(RobolectricTestRunner.class)
public class ReminderListTest extends FriendServerTest {
    @Test
    public void saveListDelete() throws Exception {
        befriend("13800000051", "13800000052");
        View tab = openApp();
        Activity add = friendSetting(tab, "添加日常提醒");
        writeReminderText(add, "按时吃药");
        Host.tap(screen(add), "保存");
        assertEquals("添加成功！", toast("添加成功！"));
        assertTrue(add.isFinishing());

        Host.tap(tab, "提醒");
        View list = screen(next());
        assertNotNull(waitFor(list, "提醒内容：按时吃药"));
        ViewGroup rows = list.findViewById(R.id.rcv_pull_refresh);
        assertEquals(1, rows.getChildCount());
        Host.tap(list, "删除");
        assertEquals("删除成功", toast("删除成功"));
        assertTrue(Host.await(() -> Host.find(list, "提醒内容：按时吃药") == null, 5000));
    }
}
