package app.map.tracking;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.framework.data.bean.AutoBean;
import com.framework.map.LocalManger;
import com.framework.map.WrapType;

import app.map.tracking.helper.LocatingMapHelper;
import app.map.tracking.helper.MarkerOverlayBase;
import app.map.tracking.helper.SinglePositionMapHelper;
import app.map.tracking.helper.TrackPlaybackMapHelper;

/**
 * Picks the map helper for the view's mode (normal: follows the own location; search: one pin
 * placed once; track: track playback) and feeds it every fix from LocalManger.
 */
public class LocationTracker implements TrackingController, LocationListener {

    public AMap map;
    public MarkerOverlayBase helper;

    public LocationTracker(Context context, WrapType type, AMap map) {
        this.map = map;
        if (type == WrapType.wrap_search) {
            helper = new SinglePositionMapHelper(context, map);
        } else if (type == WrapType.wrap_track) {
            helper = new TrackPlaybackMapHelper(context, map);
        } else {
            helper = new LocatingMapHelper(context, map);
        }
        helper.setupMapUi();
        LocalManger.self().addLocaledListener(this);
    }

    @Override
    public void addListener(LocationListener listener) {
        LocalManger.self().addLocaledListener(listener);
    }

    /**
     * Called when the view goes away, so the tracker stops listening as well.
     */
    @Override
    public void removeListener(LocationListener listener) {
        LocalManger.self().removeLocaledListeners(listener);
        LocalManger.self().removeLocaledListeners(this);
    }

    @Override
    public void onTimeRangeChanged(long serviceId, long terminalId, long startTime, long endTime) {
        helper.queryTrack(serviceId, terminalId, startTime, endTime);
    }

    @Override
    public void setCameraChangeListener(AMap.OnCameraChangeListener listener) {
        map.setOnCameraChangeListener(listener);
    }

    @Override
    public AutoBean getTrackBean() {
        return helper.getBean();
    }

    /**
     * Hands the picked place to the helper and moves the camera to it.
     */
    @Override
    public void setTrackBean(AutoBean bean) {
        helper.setBean(bean);
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(bean.lat, bean.lng), 17));
    }

    @Override
    public void onLocationChanged(double latitude, double longitude, String provider, String cityName, String address) {
        helper.showLocation(latitude, longitude, provider, cityName, address);
    }

    @Override
    public void onEvent(int code, String message) {
    }
}
