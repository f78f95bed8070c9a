/*
 * Queries a recorded route for a time window, draws it as an orange polyline with start and end
 * markers, and animates an icon along it. Bad time input, a failed query or an empty result all go
 * to clearAndRedraw, which wipes the map and redraws the last location from the stored bean.
 * Because isEnabled always returns true, that redraw always runs when a bean exists, and setBean
 * is ignored, so the bean comes only from showLocation.
 */
package app.map.tracking.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Pair;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.framework.data.bean.AutoBean;
import com.framework.map.R;
import com.framework.map.track.TrackManger;

import java.util.ArrayList;
import java.util.List;

import app.core.AbstractListener;
import app.support.ToastUtils;
import app.util.DisplayUtil;
import track.query.model.RouteResult;
import track.query.model.TrackLocation;
import track.query.model.TrackPoint;

public class TrackPlaybackMapHelper extends MarkerOverlayBase {

    public TrackPlaybackMapHelper(Context context, AMap map) {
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

    @Override
    public Bitmap createIcon() {
        // Icon for the location marker, the orange pin at 40 dp wide.
        return loadScaledBitmap(R.mipmap.pin_orange, 40);
    }

    /**
     * 查询轨迹回放
     * 查询并在地图绘制轨迹；时间不合法、查询失败或查询不到轨迹时，执行clearAndRedraw()将地图复位
     *
     * @param startTime 开始时间
     * @param endtime 结束时间
     */
    @Override
    public void queryTrack(long index, long token, long startTime, long endtime) {
        // Equal times are rejected too, so the window must have positive length.
        if (startTime >= endtime) {
            ToastUtils.showToast("开始时间必须小于结束时间！");
            clearAndRedraw();
            return;
        }
        // The window must start after now minus 86,400,000 ms. For example, a start of exactly 24
        // hours ago is rejected, while 23 hours ago passes.
        if (startTime <= System.currentTimeMillis() - 24 * 60 * 60 * 1000L) {
            clearAndRedraw();
            ToastUtils.showToast("只能查询24小时内的轨迹信息！");
            return;
        }
        // Both callbacks end either in drawing the route or in resetting the map, so a stale route
        // never stays after a failed query.
        TrackManger.self().queryTrackRecord(index, token, startTime, endtime).subscribe(new AbstractListener<RouteResult>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                clearAndRedraw();
                ToastUtils.showToast("未查询到轨迹信息");
            }

            @Override
            public void onSuccess(RouteResult result) {
                if (result.getCount() > 0) {
                    // Removes the location marker before the route is drawn, leaving only endpoint
                    // markers and the moving icon.
                    marker.remove();
                    // addMarkers animates the camera to the two endpoints; playTrack then issues
                    // its own animation over all points.
                    addEndpointMarkers(result.getStartPoint(), result.getEndPoint());
                    List<TrackPoint> trackPoints = result.getPoints();
                    // Converts the returned points in order; playTrack relies on that order for
                    // the direction of travel.
                    List<LatLng> latLngs = new ArrayList<>(trackPoints.size());
                    for (TrackPoint point : trackPoints) {
                        LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
                        latLngs.add(latLng);
                    }
                    drawPolyline(latLngs);
                    playTrack(latLngs);
                } else {
                    clearAndRedraw();
                    ToastUtils.showToast("未查询到轨迹信息");
                }
            }
        });
    }

    /**
     * Fits the camera to all points with 50 px padding, then animates a 30 dp icon along the route
     * with total duration 40. Any exception is printed and swallowed.
     */
    public final void playTrack(List<LatLng> latLngs) {
        try {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (LatLng latLng : latLngs) boundsBuilder.include(latLng);
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 50));
            SmoothMoveMarker smoothMoveMarker = new SmoothMoveMarker(map);
            smoothMoveMarker.setDescriptor(BitmapDescriptorFactory.fromBitmap(loadScaledBitmap(R.mipmap.pin_orange, 30)));
            // The nearest-point index from the first point is where the list is overwritten with
            // that point and where the moving sublist starts. The sublist is a view of latLngs, so
            // the write shows up in it. An empty list ends in an exception that the catch block
            // prints.
            LatLng drivePoint = latLngs.get(0);
            Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(latLngs, drivePoint);
            latLngs.set(pair.first, drivePoint);
            List<LatLng> subList = latLngs.subList(pair.first, latLngs.size());
            smoothMoveMarker.setPoints(subList);
            smoothMoveMarker.setTotalDuration(40);
            smoothMoveMarker.startSmoothMove();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the map to the plain location view. It is used for every failure path in queryTrack.
     */
    public final void clearAndRedraw() {
        map.clear();
        // map.clear() has already removed the marker, so it is set to null to make showLocation
        // add a fresh one instead of moving the removed one. markerIcon stays cached.
        marker = null;
        if (bean != null) {
            // The provider is passed as an empty string, and mDetailAddr is refilled from mAddr.
            showLocation(bean.lat, bean.lng, "", bean.mCity, bean.mAddr);
        }
    }

    public final void drawPolyline(List<LatLng> latLngs) {
        // The line is 4 dp wide, converted to pixels for the current screen.
        map.addPolyline(new PolylineOptions().addAll(latLngs).width(DisplayUtil.getInstance().dp2px(4.0f)).color(Color.parseColor("#FF6008")));
    }

    /**
     * 添加起点终点标记
     */
    public final void addEndpointMarkers(TrackLocation start, TrackLocation end) {
        // Two endpoint markers, titled start and end, each with its own icon; addMarkers scales
        // both to 30 dp and frames them.
        List<MarkerItem> latLngs = new ArrayList<>(2);
        latLngs.add(new MarkerItem(0, R.mipmap.track_icon_start, start.getPoint().getLatitude(), start.getPoint().getLongitude(), "开始"));
        latLngs.add(new MarkerItem(1, R.mipmap.track_icon_end, end.getPoint().getLatitude(), end.getPoint().getLongitude(), "结束"));
        addMarkers(latLngs);
    }

    /**
     * Left empty; the bean here comes only from showLocation.
     */
    @Override
    public void setBean(AutoBean bean) {

    }

    @Override
    public boolean isEnabled() {
        // Always true, so clearAndRedraw can always redraw the stored location.
        return true;
    }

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
}
