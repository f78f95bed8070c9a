package com.framework.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.framework.constant.RemindType;
import com.framework.data.entity.Remind;
import com.framework.data.observe.FriendObserve;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.remind.model.RemindViewModel;

/** Job 3.5: a location reminder needs a friend, a place and arrival or leave. */
@RunWith(RobolectricTestRunner.class)
public class AddRemindTest {
    @Test
    public void locationReminderRules() {
        RemindViewModel model = new RemindViewModel();
        model.setFriend(new FriendObserve("u7", "小明", "13800000007", "", "", 0L, true));
        model.setAddress("公司");
        assertNull(model.buildRemind(""));
        assertEquals("位置到达提醒、离开提醒必须勾选一个！", FriendServerTest.toastText());

        model.arrivalEnabled.set(true);
        model.leaveEnabled.set(true);
        model.popEnabled.set(true);
        Remind remind = model.buildRemind("");
        assertEquals(RemindType.LOCAL.code, remind.type);
        assertEquals("u7", remind.remindUserId);
        assertEquals(Arrays.asList("LEAVE", "ARRIVAL"), remind.reasons);
        assertEquals(Arrays.asList("POP"), remind.remindModes);
    }
}
