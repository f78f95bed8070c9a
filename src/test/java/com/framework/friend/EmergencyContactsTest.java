package com.framework.friend;

import static org.junit.Assert.assertEquals;

import com.framework.data.observe.EmergencyContactObserve;
import com.framework.data.observe.MobileContactObserve;
import com.framework.friend.emergency.EmergencyListFViewModel;
import com.framework.friend.emergency.EmergencyListViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3.3: call for help is refused with no contacts; a phone contact is added, called, deleted. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyContactsTest extends FriendServerTest {
    @Test
    public void addCallDelete() throws Exception {
        login("13800000011");
        EmergencyListViewModel host = new EmergencyListViewModel(app);
        EmergencyListFViewModel list = new EmergencyListFViewModel(app);
        list.callEmergency();
        assertEquals("还没有紧急联系人，赶紧去添加吧~", toastText());

        MobileContactObserve contact = new MobileContactObserve();
        contact.contactLabel.set("妈妈");
        contact.contactPhone.set("13900000012");
        host.addMobileContact(contact);
        waitFor(() -> Boolean.TRUE.equals(host.refreshEvent.getValue()));
        list.initData();
        waitFor(() -> !list.loading.get());
        assertEquals(1, list.contacts.size());
        EmergencyContactObserve row = (EmergencyContactObserve) list.contacts.get(0);
        assertEquals("妈妈", row.name.get());
        assertEquals("13900000012", row.mobile.get());

        list.callEmergency();
        waitFor(() -> "呼救成功!".equals(toastText()));
        assertEquals("呼救成功!", toastText());
        list.deleteContact(row);
        waitFor(() -> list.contacts.isEmpty());
        assertEquals("删除成功!", toastText());
    }
}
