package com.framework.map.track;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import track.query.model.RouteResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackMangerTest {

    private static void at(double lat, double lng) {
        System.setProperty("amap.location.lat", String.valueOf(lat));
        System.setProperty("amap.location.lng", String.valueOf(lng));
    }

    @Test
    public void historyHoldsThePointsGatheredBetweenStartAndStop() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TrackManger manger = new TrackManger();
        manger.init(app);
        long start = System.currentTimeMillis();
        at(39.90, 116.40);
        manger.startTrackReport(11, 111);
        shadowOf(Looper.getMainLooper()).idle();
        at(39.91, 116.41);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        manger.stopTrackReport(11, 111);
        shadowOf(Looper.getMainLooper()).idle();
        at(39.92, 116.42);
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);

        List<RouteResult> results = new ArrayList<>();
        manger.queryTrackRecord(11, 111, start, System.currentTimeMillis()).subscribe(results::add);
        shadowOf(Looper.getMainLooper()).idle();
        RouteResult route = results.get(0);
        assertEquals(2, route.getCount());
        assertEquals(39.90, route.getStartPoint().getPoint().getLatitude(), 1e-9);
        assertEquals(116.41, route.getEndPoint().getPoint().getLongitude(), 1e-9);
        System.clearProperty("amap.location.lat");
        System.clearProperty("amap.location.lng");
    }
}
