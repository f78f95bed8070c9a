/*
 * Shows one fixed point on the map and then ignores further location updates. isEnabled lets only
 * the first showLocation through, and updateMarkerPosition places the marker by screen pixels a
 * second later on the main thread. Unlike the other helpers, setBean stores the given bean, so
 * callers can set the reported place without moving anything.
 */
package app.map.tracking.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.framework.data.bean.AutoBean;
import com.framework.map.R;

/**
 * 只在地图上显示一个点
 */

public class SinglePositionMapHelper extends MarkerOverlayBase {
    /**
     * Starts true and is cleared by the first isEnabled call; nothing sets it back.
     */
    public boolean pending = true;

    public SinglePositionMapHelper(Context context, AMap map) {
        super(context, map);
    }

    @Override
    public void updateMarkerPosition(final LatLng latLng, final Marker marker) {
        // Waits one second on a new thread, then runs on the main thread. This comes after the
        // camera move that showLocation issues first, and the screen point is read from the
        // projection at that moment. If interrupted, the marker keeps its position.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 延迟1秒后按屏幕坐标设置marker位置
                try {
                    Thread.sleep(1000);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Uses the projection as it stands after the one-second wait, so the
                            // pixel point matches the camera position reached by then.
                            Point point = map.getProjection().toScreenLocation(latLng);
                            marker.setPositionByPixels(point.x, point.y);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void setupMapUi() {
        map.getUiSettings().setZoomControlsEnabled(false);
        // The locate button is hidden here, unlike the other helpers, since the view stays on one
        // point.
        map.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        map.setMyLocationEnabled(false);// 设置为false保证定位蓝点不显示
        map.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        MyLocationStyle style = new MyLocationStyle();
        style.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.pin_orange));
        style.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        style.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        map.setMyLocationStyle(style);
    }

    /**
     * Returns true exactly once per instance. A second showLocation call therefore leaves camera,
     * bean and marker untouched.
     */
    @Override
    public boolean isEnabled() {
        if (pending) {
            pending = false;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Bitmap createIcon() {
        // A different, smaller pin at 22 dp wide marks the single position.
        return loadScaledBitmap(R.mipmap.pin_position, 22);
    }

    /**
     * Overwrites whatever showLocation stored earlier; it does not reset pending.
     */
    @Override
    public void setBean(AutoBean bean) {
        this.bean = bean;
    }

    /**
     * Does nothing here; this helper has no track playback.
     */
    @Override
    public void queryTrack(long uid, long cls, long startTime, long endtime) {

    }
}
