/*
 * Base for helpers that draw markers on an AMap and react to location updates. showLocation is the
 * shared entry point: it asks the subclass through isEnabled whether to act, records the place in
 * an AutoBean, centers the camera, creates the single location marker once from createIcon, then
 * hands placement to updateMarkerPosition. addMarkers separately places a batch of icon markers
 * and frames them, and loadScaledBitmap sizes every icon used by the helpers. The LocationListener
 * callbacks do nothing here.
 */
package app.map.tracking.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.framework.data.bean.AutoBean;

import java.util.ArrayList;
import java.util.List;

import app.map.tracking.LocationListener;
import app.util.DisplayUtil;

/**
 * 在指定位置设置marker到地图中，支持添加多种marker和marker点坐标的转换
 * 1,显示搜索到的地址
 * 2,对addMarkers 方法设置传出的标题进行显示
 */
public abstract class MarkerOverlayBase implements LocationListener {

    /**
     * Context is used only to reach resources when loading icons.
     */
    public Context context;
    /**
     * The one location marker, created lazily by showLocation; subclasses set it to null after
     * clearing the map so a new one is added.
     */
    public Marker marker;
    public AMap map;
    /**
     * Cached after the first createIcon call and reused for every later marker, including one
     * recreated after a map clear.
     */
    public Bitmap markerIcon;
    /**
     * Last place shown, rebuilt on each showLocation call that passes isEnabled; getBean returns
     * it.
     */
    public AutoBean bean;

    public MarkerOverlayBase(Context context, AMap map) {
        this.context = context;
        this.map = map;
    }

    public abstract void updateMarkerPosition(LatLng latLng, Marker marker);

    public abstract void setBean(AutoBean bean);

    public abstract void setupMapUi();

    public abstract boolean isEnabled();

    public abstract Bitmap createIcon();

    public abstract void queryTrack(long uid, long cls, long startTime, long endtime);

    @Override
    public void onLocationChanged(double latitude, double longitude, String provider, String cityName, String address) {
    }

    @Override
    public void onEvent(int eventId, String event) {
    }

    /**
     * Returns null for a null or empty list, not an empty list. Otherwise the returned markers are
     * in input order and are not kept by this class.
     */
    public List<Marker> addMarkers(List<MarkerItem> markers) {
        if (markers != null && markers.size() > 0) {
            List<Marker> markerList = new ArrayList<>(markers.size());
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (MarkerItem item : markers) {
                Bitmap bitmap = loadScaledBitmap(item.iconRes, 30);
                LatLng latLng = new LatLng(item.lat, item.lng);
                // The item title is used for both title and snippet, and each icon is scaled to 30
                // dp wide.
                Marker marker = map.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(bitmap)).title(item.title).snippet(item.title));
                marker.setObject(item);
                boundsBuilder.include(marker.getPosition());
                markerList.add(marker);
            }
            // Frames all added markers with 100 px padding; with one item the bounds shrink to a
            // single point.
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 100));
            return markerList;
        }
        return null;
    }

    /**
     * If isEnabled returns false nothing changes, including the bean. The marker is first added
     * with no position, so updateMarkerPosition must be what places it.
     */
    public final void showLocation(final double lat, final double lng, final String provider, final String cityName, final String address) {
        if (isEnabled()) {
            LatLng currentPosition = new LatLng(lat, lng);
            AutoBean bean = new AutoBean();
            bean.lat = lat;
            bean.lng = lng;
            bean.mCity = cityName;
            bean.mAddr = address;
            // The detail address is filled with the same address string, since only one is given.
            bean.mDetailAddr = address;
            this.bean = bean;
            // Zoom level 17 is used for every shown location.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentPosition, 17));
            if (markerIcon == null) {
                markerIcon = createIcon();
            }
            if (marker == null) {
                // Anchored at its center, so the icon's middle sits on the coordinate.
                marker = map.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(markerIcon)));
            }
            updateMarkerPosition(currentPosition, marker);
        }
    }

    /**
     * Scales the resource to a given width in dp while keeping its aspect ratio. For example, if
     * dp2px(40) gives 120 and the image is 60 x 90 px, the scale is 2.0 and the result is 120 x
     * 180 px.
     */
    public Bitmap loadScaledBitmap(int resId, int dp) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Multiplying by 1.0f forces float division; integer division would give 0 or 1 for most
        // sizes.
        float scale = DisplayUtil.getInstance().dp2px(dp) * 1.0f / w;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        return bitmap;
    }

    public final AutoBean getBean() {
        return bean;
    }
}
