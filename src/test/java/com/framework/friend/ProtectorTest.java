package com.framework.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.framework.data.observe.ProtectorObserve;
import com.framework.friend.protector.ProtectorFViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3.4: the friend who sees my location is my guardian until I remove them. */
@RunWith(RobolectricTestRunner.class)
public class ProtectorTest extends FriendServerTest {
    @Test
    public void listAndRemoveGuardian() throws Exception {
        befriend("13800000031", "13800000032");
        login("13800000032");
        ProtectorFViewModel vm = new ProtectorFViewModel(app);
        vm.initData();
        waitFor(() -> !vm.loading.get());
        assertEquals(1, vm.protectors.size());
        ProtectorObserve guardian = (ProtectorObserve) vm.protectors.get(0);
        assertEquals("13800000031", guardian.mobile.get());
        vm.deleteProtector(guardian);
        waitFor(() -> vm.deleteSuccess.getValue() != null);
        assertTrue(vm.deleteSuccess.getValue());
    }
}
