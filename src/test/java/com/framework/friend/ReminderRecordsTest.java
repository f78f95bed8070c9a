package com.framework.friend;

import static org.junit.Assert.assertEquals;

import com.framework.constant.RemindType;
import com.framework.data.observe.RemindUserObserve;
import com.framework.friend.remind.add.AddRemindFViewModel;
import com.framework.friend.remind.list.ReListFViewModel;
import com.framework.friend.remind.record.ReRecordFViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3.7: once a daily reminder has fired, its record list shows the firing. */
@RunWith(RobolectricTestRunner.class)
public class ReminderRecordsTest extends FriendServerTest {
    @Test
    public void firedReminderHasRecord() throws Exception {
        befriend("13800000071", "13800000072");
        String friendId = login("13800000072");
        login("13800000071");
        AddRemindFViewModel add = new AddRemindFViewModel.Factory(app, friendId, "好友", RemindType.DAILY.code)
                .create(AddRemindFViewModel.class);
        add.remindModel.setAddress("按时吃药");
        add.saveRemind();
        waitFor(() -> add.saveSuccess.getValue() != null);
        server.tick(System.currentTimeMillis() + 2 * 24 * 3600_000L);

        ReListFViewModel list = new ReListFViewModel(app);
        list.initData();
        waitFor(() -> !list.loading.get());
        String remindId = ((RemindUserObserve) list.items.get(0)).id;
        ReRecordFViewModel records = new ReRecordFViewModel.Factory(app, friendId, "好友", remindId)
                .create(ReRecordFViewModel.class);
        records.initData();
        waitFor(() -> !records.loading.get());
        assertEquals(1, records.items.size());
    }
}
