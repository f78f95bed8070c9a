package com.norvalor.tech.loveguard;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.framework.friend.FriendFragment;
import com.framework.location.local.LocalFragment;
import com.framework.self.SelfFragment;
import com.norvalor.tech.loveguard.main.MainActivity;
import com.norvalor.tech.loveguard.splash.SplashActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: agreement on the first launch, the main screen's tabs, and push messages. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        server.start(8765);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    Activity next() {
        Activity[] next = new Activity[1];
        Host.await(() -> (next[0] = Host.follow()) != null, 5000);
        return next[0];
    }

    @Test
    public void firstLaunchAsksAgreementThenShowsTheTabsLaterLaunchGoesStraightOn() {
        Activity splash = Host.launch();
        assertTrue(splash instanceof SplashActivity);
        assertNotNull(Host.dialog());
        Host.tap(Host.dialog().getWindow().getDecorView(), "同意");
        Activity main = next();
        assertTrue(main instanceof MainActivity);
        assertTrue(Host.await(splash::isFinishing, 2000));
        FragmentActivity host = (FragmentActivity) main;
        assertEquals(3, host.getSupportFragmentManager().getFragments().size());
        assertTrue(host.getSupportFragmentManager().getFragments().get(0) instanceof FriendFragment);
        assertTrue(host.getSupportFragmentManager().getFragments().get(1) instanceof LocalFragment);
        assertTrue(host.getSupportFragmentManager().getFragments().get(2) instanceof SelfFragment);
        Host.tap(main.getWindow().getDecorView(), "我的");
        Host.await(() -> false, 100);
        assertTrue(host.getSupportFragmentManager().getFragments().get(2).isVisible());
        assertTrue(!host.getSupportFragmentManager().getFragments().get(0).isVisible());

        Host.dialog().dismiss();
        Activity again = Host.launch();
        assertNull(Host.dialog());
        assertTrue(next() instanceof MainActivity);
        assertTrue(Host.await(again::isFinishing, 2000));
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        Activity splash = Host.launch();
        Host.tap(Host.dialog().getWindow().getDecorView(), "不同意");
        assertTrue(splash.isFinishing());
        assertNull(Host.follow());
    }

    @Test
    public void pushMessageIsNotified() {
        Context app = RuntimeEnvironment.getApplication();
        Host.await(() -> false, 200);
        PushAgent.getInstance(app).getMessageHandler().dealWithCustomMessage(app, new UMessage(
                "{\"id\":\"m1\",\"type\":3,\"fromUserName\":\"Li\",\"message\":\"想添加你为好友\",\"remindModes\":[\"VOICE\"]}"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void popReminderOnTheScreenInUseAsksForAnAnswer() {
        Host.launch();
        Host.tap(Host.dialog().getWindow().getDecorView(), "同意");
        assertTrue(next() instanceof MainActivity);
        Host.dialog().dismiss();
        Context app = RuntimeEnvironment.getApplication();
        PushAgent.getInstance(app).getMessageHandler().dealWithCustomMessage(app, new UMessage(
                "{\"id\":\"m2\",\"type\":5,\"message\":\"该吃药了\",\"remindModes\":[\"POP\"],\"actions\":[{\"name\":\"已吃\",\"action\":\"DONE\"}]}"));
        Host.await(() -> Host.dialog() != null && Host.dialog().isShowing(), 2000);
        assertNotNull(Host.find(Host.dialog().getWindow().getDecorView(), "该吃药了"));
        Host.tap(Host.dialog().getWindow().getDecorView(), "确定");
        assertNull(Host.dialog());
    }
}
