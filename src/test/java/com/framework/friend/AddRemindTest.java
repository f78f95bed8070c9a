package com.framework.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.framework.constant.RemindType;
import com.framework.data.entity.Remind;
import com.norvalor.tech.loveguard.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.network.ApiClient;
import app.remindlist.RemindListRepository;
import app.util.DateUtil;

/**
 * A location reminder needs a friend, a place and arrival or leave; a one-time reminder
 * is sent with the date and time picked for it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddRemindTest extends FriendServerTest {
    List<Remind> savedReminds() {
        return ApiClient.getInstance().create(RemindListRepository.RemindListService.class)
                .queryReminds().blockingFirst().result.reminds;
    }

    @Test
    public void locationReminderRules() throws Exception {
        befriend("13800000081", "13800000082");
        String friendId = login("13800000082");
        login("13800000081");
        Activity add = friendSetting(openApp(), "添加位置提醒");
        View form = screen(add);
        Host.tap(form, "选择位置");
        // the place picker answers with the chosen place
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("lat", 31.2).putExtra("lng", 121.5).putExtra("address", "公司"));
        waitFor(form, "公司");
        Host.tap(form, "保存");
        assertEquals("位置到达提醒、离开提醒必须勾选一个！", toastText());

        Host.tap(form, "到达时提醒");
        Host.tap(form, "离开时提醒");
        scrollAndTap(form, "弹窗");
        Host.tap(form, "保存");
        toast("添加成功！");
        Remind remind = savedReminds().get(0);
        assertEquals(RemindType.LOCAL.code, remind.type);
        assertEquals(friendId, remind.remindUserId);
        assertEquals(Arrays.asList("LEAVE", "ARRIVAL"), remind.reasons);
        assertEquals(Arrays.asList("POP"), remind.remindModes);
    }

    @Test
    public void oneTimeReminderTakesThePickedTime() throws Exception {
        befriend("13800000083", "13800000084");
        Activity add = friendSetting(openApp(), "添加日常提醒");
        View form = screen(add);
        Host.tap(form, "每日提醒");
        Host.tap(popup(), "一次提醒");
        writeReminderText(add, "记得带伞");

        TextView time = (TextView) Host.find(form, "00:00");
        Host.tap(form, "00:00");
        Host.tap(popup(), "确定");
        String picked = time.getText().toString();
        assertTrue(picked, picked.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        Host.tap(form, "保存");
        assertEquals("添加成功！", toast("添加成功！"));
        Remind remind = savedReminds().get(0);
        assertEquals(RemindType.ONCE.code, remind.type);
        assertEquals(DateUtil.parseDateTime(picked), remind.time);
    }
}
