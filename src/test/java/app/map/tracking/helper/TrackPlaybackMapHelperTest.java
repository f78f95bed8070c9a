package app.map.tracking.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.framework.map.track.TrackManger;
import com.framework.view.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.support.ToastUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackPlaybackMapHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AMap map;
    private TrackPlaybackMapHelper helper;

    @Before
    public void setUp() {
        ToastUtils.initToast(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TrackManger.self().init(app);
        map = new MapView(app).getMap();
        helper = new TrackPlaybackMapHelper(app, map);
        helper.showLocation(39.95, 116.30, "", "北京市", "here");
    }

    private String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastview_text)).getText().toString();
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (Marker m : map.getMapScreenMarkers()) titles.add(m.getTitle());
        return titles;
    }

    @Test
    public void rangeMustBeOrderedAndWithinADay() {
        long now = System.currentTimeMillis();
        helper.queryTrack(1, 2, now, now);
        assertEquals("开始时间必须小于结束时间！", toast());
        helper.queryTrack(1, 2, now - 24 * 60 * 60 * 1000L, now);
        assertEquals("只能查询24小时内的轨迹信息！", toast());
        helper.queryTrack(1, 2, now - 60 * 1000L, now);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未查询到轨迹信息", toast());
        assertEquals(1, titles().size());
    }

    @Test
    public void routeIsDrawnBetweenEndpointsAndFramedWhole() {
        long start = System.currentTimeMillis();
        double[][] fixes = {{39.90, 116.40}, {39.92, 116.43}, {39.96, 116.41}};
        TrackManger.self().startTrackReport(21, 212);
        for (double[] fix : fixes) {
            System.setProperty("amap.location.lat", String.valueOf(fix[0]));
            System.setProperty("amap.location.lng", String.valueOf(fix[1]));
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        }
        TrackManger.self().stopTrackReport(21, 212);
        shadowOf(Looper.getMainLooper()).idle();

        helper.queryTrack(21, 212, start, System.currentTimeMillis());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new LatLng(39.90, 116.40), map.getMapScreenMarkers().get(0).getPosition());
        assertEquals("开始", titles().get(0));
        assertEquals("结束", titles().get(1));
        assertEquals(new LatLng(39.96, 116.41), map.getMapScreenMarkers().get(1).getPosition());
        LatLng target = map.getCameraPosition().target;
        assertEquals(39.93, target.latitude, 1e-9);
        assertEquals(116.415, target.longitude, 1e-9);
    }
}
