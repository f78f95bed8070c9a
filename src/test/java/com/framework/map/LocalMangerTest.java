package com.framework.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.map.tracking.LocationListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalMangerTest {
    private final List<String> heard = new ArrayList<>();
    private final LocalManger manger = new LocalManger();
    private final Application app = RuntimeEnvironment.getApplication();

    private void locate(String lat, String lng) {
        System.setProperty("amap.location.lat", lat);
        System.setProperty("amap.location.lng", lng);
        manger.init(app);
        manger.addLocaledListener(new LocationListener() {
            @Override
            public void onLocationChanged(double latitude, double longitude, String provider, String cityName, String address) {
                heard.add(cityName + "|" + address);
            }

            @Override
            public void onEvent(int code, String message) {
                heard.add("error " + code);
            }
        });
        manger.startLocation();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void clearFix() {
        System.clearProperty("amap.location.lat");
        System.clearProperty("amap.location.lng");
    }

    @Test
    public void fixWithoutAdCodeReachesListenersReverseGeocoded() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locate("39.9102", "116.4021");
        assertEquals(Arrays.asList("北京市|北京市东城区南池子大街12号"), heard);
        assertEquals("北京市", manger.getLocal().city);
        assertEquals(116.4021, manger.getLocal().lng, 1e-9);
    }

    @Test
    public void failedFixIsReportedAndLeavesNoLocal() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locate("39.9102", "116.4021");
        assertEquals(Arrays.asList("error 12"), heard);
        assertNull(manger.getLocal());
    }
}
