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

import app.router.binding.Router;

/** Job 3.4: the friend who sees my location is my guardian until I remove them. */
@RunWith(RobolectricTestRunner.class)
public class ProtectorTest extends FriendServerTest {
    @Test
    public void listAndRemoveGuardian() throws Exception {
        befriend("13800000031", "13800000032");
        login("13800000032");
        openApp();
        Router.navigateToCared(); // what the self tab's settings open
        Activity guardians = next();
        View list = screen(guardians);
        assertNotNull(waitFor(list, "用户0031"));
        assertEquals(1, ((ViewGroup) list.findViewById(R.id.rcv_pull_refresh)).getChildCount());
        Host.tap(list, "解除");
        assertTrue(Host.await(guardians::isFinishing, 5000));
    }
}
