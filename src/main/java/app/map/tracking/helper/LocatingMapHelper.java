/*
 * Keeps one location marker that follows every location passed to showLocation, placing it
 * directly by coordinate, and sets up the map's own UI around it. It has no track query and
 * ignores setBean, so its bean comes only from showLocation.
 */
package app.map.tracking.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.framework.data.bean.AutoBean;
import com.framework.map.R;

/**
 * 在指定位置设置marker到地图中，支持添加多种marker和marker点坐标的转换
 */

public class LocatingMapHelper extends MarkerOverlayBase {

    public LocatingMapHelper(Context context, AMap map) {
        super(context, map);
    }

    /**
     * 将marker移动到指定坐标
     *
     * @param latLng
     */
    @Override
    public void updateMarkerPosition(LatLng latLng, Marker marker) {
        marker.setPosition(latLng);
    }

    /**
     * Turns off zoom controls, shows the locate button, and keeps the built-in location dot
     * hidden. The style is still given the orange pin and a fully transparent accuracy circle,
     * since the alpha of both argb colors is 0.
     */
    @Override
    public void setupMapUi() {
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        map.setMyLocationEnabled(false);// 设置为false保证定位蓝点不显示
        map.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        MyLocationStyle style = new MyLocationStyle();
        style.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.pin_orange));
        style.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        style.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        map.setMyLocationStyle(style);
    }

    /**
     * Always true, so each showLocation call recenters the camera, replaces the bean and moves the
     * marker.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Bitmap createIcon() {
        // The same orange pin, scaled to 40 dp wide, is used for the location marker.
        return loadScaledBitmap(R.mipmap.pin_orange, 40);
    }

    /**
     * Does nothing here; this helper has no track playback.
     */
    @Override
    public void queryTrack(long uid, long cls, long startTime, long endtime) {

    }

    /**
     * Left empty, so the bean field changes only when showLocation replaces it.
     */
    @Override
    public void setBean(AutoBean bean) {

    }
}
