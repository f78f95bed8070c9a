package com.framework.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.framework.constant.RemindType;
import com.framework.data.observe.RemindUserObserve;
import com.framework.friend.remind.add.AddRemindFViewModel;
import com.framework.friend.remind.list.ReListFViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3.6: a daily reminder saved for a friend shows in the reminder list until deleted. */
@RunWith(RobolectricTestRunner.class)
public class ReminderListTest extends FriendServerTest {
    @Test
    public void saveListDelete() throws Exception {
        befriend("13800000051", "13800000052");
        String friendId = login("13800000052");
        login("13800000051");
        AddRemindFViewModel add = new AddRemindFViewModel.Factory(app, friendId, "好友", RemindType.DAILY.code)
                .create(AddRemindFViewModel.class);
        add.remindModel.setAddress("按时吃药");
        add.saveRemind();
        waitFor(() -> add.saveSuccess.getValue() != null);
        assertTrue(add.saveSuccess.getValue());

        ReListFViewModel list = new ReListFViewModel(app);
        list.initData();
        waitFor(() -> !list.loading.get());
        assertEquals(1, list.items.size());
        list.deleteRemind((RemindUserObserve) list.items.get(0));
        waitFor(() -> list.items.isEmpty());
        assertEquals("删除成功", toastText());
    }
}
