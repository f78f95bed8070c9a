package com.framework.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.norvalor.tech.loveguard.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.friend.delete.FriendDeleteRepository;
import app.network.ApiClient;
import app.router.binding.Router;

import com.framework.data.bean.DeleteFriendBean;
import com.framework.friend.protector.ProtectorFragment;

/** The friend who sees my location is my guardian until I remove them. */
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

    /** The guardian unbinds me elsewhere; refreshing my list shows no guardian any more. */
    @Test
    public void refreshShowsTheLastGuardianGone() throws Exception {
        befriend("13800000033", "13800000034");
        String me = login("13800000034");
        openApp();
        Router.navigateToCared();
        Activity guardians = next();
        View list = screen(guardians);
        assertNotNull(waitFor(list, "用户0033"));
        login("13800000033");
        ApiClient.getInstance().create(FriendDeleteRepository.FriendDeleteApi.class).deleteFriend(new DeleteFriendBean(me)).blockingFirst();
        login("13800000034");
        ProtectorFragment fragment = (ProtectorFragment) ((AppCompatActivity) guardians).getSupportFragmentManager().getFragments().get(0);
        fragment.onRefresh();
        assertTrue(Host.await(() -> Host.find(list, "用户0033") == null, 5000));
    }
}
