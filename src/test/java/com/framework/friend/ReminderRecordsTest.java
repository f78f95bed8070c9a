package com.framework.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.norvalor.tech.loveguard.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Once a daily reminder has fired, its record list shows the firing. */
@RunWith(RobolectricTestRunner.class)
public class ReminderRecordsTest extends FriendServerTest {
    @Test
    public void firedReminderHasRecord() throws Exception {
        befriend("13800000071", "13800000072");
        View tab = openApp();
        Activity add = friendSetting(tab, "添加日常提醒");
        writeReminderText(add, "按时吃药");
        Host.tap(screen(add), "保存");
        toast("添加成功！");
        server.tick(System.currentTimeMillis() + 2 * 24 * 3600_000L);

        Host.tap(tab, "提醒");
        View list = screen(next());
        waitFor(list, "提醒内容：按时吃药");
        Host.tap(list, "提醒内容：按时吃药");
        View records = screen(next());
        waitFor(records, "提醒信息：按时吃药");
        assertEquals(1, ((ViewGroup) records.findViewById(R.id.rcv_pull_refresh)).getChildCount());

        // the system recreates the screen (rotation): the same reminder's records come back
        Host.last.recreate();
        assertNotNull(waitFor(screen(Host.last.get()), "提醒信息：按时吃药"));
    }
}
