package com.framework.location.local;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.framework.UserManger;
import com.framework.location.track.TrackActivity;
import com.framework.self.login.UserModel;
import com.norvalor.tech.loveguard.Host;
import com.norvalor.tech.loveguard.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The location tab: starting location shows where this device is in the panel; the signed-in
 * user opens the track page from it.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTabTest {

    static View locationTab() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        Host.tap(root, "位置");
        Host.await(() -> false, 100);
        return root;
    }

    @Test
    public void startingLocationShowsTheAddress() {
        System.setProperty("amap.location.lat", "39.9087");
        System.setProperty("amap.location.lng", "116.3975");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

        View root = locationTab();
        View start = Host.find(root, "开启定位，与好友共享位置");
        Host.tap(root, "开启定位，与好友共享位置");
        // the permission request runs through its own activity
        assertTrue(Host.await(() -> Host.follow() != null, 2000));
        // the fix has no area code, so its address comes from the reverse geocode of the point
        assertTrue(Host.await(() -> Host.find(root, "最新位置：北京市东城区南池子大街12号") != null, 5000));
        assertEquals(View.GONE, start.getVisibility());
    }

    @Test
    public void signedOutUserHasNoTrackToOpen() {
        UserManger.getInstance().logout();
        Host.tap(locationTab(), "查看我的轨迹");
        assertNull(Host.follow());
    }

    @Test
    public void signedInUserOpensOwnTrackPage() throws Exception {
        StubServer server = new StubServer().start(8765);
        try {
            UserModel model = new UserModel();
            model.requestLoginCode("13900000001").subscribe();
            Host.await(() -> server.verifyCode("13900000001") != null, 5000);
            model.loginByCode("13900000001", server.verifyCode("13900000001")).subscribe();
            assertTrue(Host.await(() -> UserManger.getInstance().getUserInfo().getGdTerminalId().get() != null, 5000));

            Host.tap(locationTab(), "查看我的轨迹");
            Activity[] track = new Activity[1];
            assertTrue(Host.await(() -> (track[0] = Host.follow()) != null, 2000));
            assertTrue(track[0] instanceof TrackActivity);
            assertTrue(Host.find(track[0].getWindow().getDecorView(), "查看自己的位置") instanceof TextView);
        } finally {
            server.stop();
        }
    }
}
