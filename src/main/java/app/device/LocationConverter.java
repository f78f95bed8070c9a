/*
 * Bridges the Inner_3dMap location types and the AMap location client. Options are converted
 * toward the client, and locations are converted back from it. convertOption copies interval, mode
 * and flag settings into a new client option, which setClientOption applies to a client passed as
 * Object. convertLocation copies a client location's fields into a new Inner_3dMap_location.
 * setClientListener registers one per-instance adapter whose wrapped listener is replaced on each
 * call.
 */
package app.device;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.autonavi.amap.mapcore.Inner_3dMap_location;
import com.autonavi.amap.mapcore.Inner_3dMap_locationListener;
import com.autonavi.amap.mapcore.Inner_3dMap_locationOption;

public final class LocationConverter {

    public static Inner_3dMap_location sharedLocation;

    /**
     * Null until the first setClientListener call, then kept for this instance and given the
     * newest listener each time.
     */
    public LocationListenerAdapter listenerAdapter = null;

    /**
     * Builds a fresh option on each call; the source option must be non-null because its getters
     * are called without a check.
     */
    public static AMapLocationClientOption convertOption(Inner_3dMap_locationOption inner_3dMap_locationOption) {
        AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
        aMapLocationClientOption.setInterval(inner_3dMap_locationOption.getInterval());
        AMapLocationClientOption.AMapLocationMode locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
        switch (inner_3dMap_locationOption.getLocationMode()) {
            case Battery_Saving:
                locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving;
                break;
            case Device_Sensors:
                locationMode = AMapLocationClientOption.AMapLocationMode.Device_Sensors;
                break;
            // Any mode other than Battery_Saving or Device_Sensors, including Hight_Accuracy
            // itself, becomes Hight_Accuracy, so the value assigned before the switch is always
            // overwritten.
            default:
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
                break;
        }
        aMapLocationClientOption.setLocationMode(locationMode);
        aMapLocationClientOption.setOnceLocation(inner_3dMap_locationOption.isOnceLocation());
        aMapLocationClientOption.setNeedAddress(inner_3dMap_locationOption.isNeedAddress());
        aMapLocationClientOption.setLocationCacheEnable(inner_3dMap_locationOption.isLocationCacheEnable());
        return aMapLocationClientOption;
    }

    /**
     * Always returns a new object; a null source yields it with no fields copied.
     */
    public static Inner_3dMap_location convertLocation(AMapLocation aMapLocation) {
        Inner_3dMap_location inner_3dMap_location = new Inner_3dMap_location("");
        if (aMapLocation != null) {
            try {
                inner_3dMap_location.setLatitude(aMapLocation.getLatitude());
                inner_3dMap_location.setLongitude(aMapLocation.getLongitude());
                inner_3dMap_location.setAccuracy(aMapLocation.getAccuracy());
                inner_3dMap_location.setBearing(aMapLocation.getBearing());
                inner_3dMap_location.setAltitude(aMapLocation.getAltitude());
                inner_3dMap_location.setProvider(aMapLocation.getProvider());
                inner_3dMap_location.setSpeed(aMapLocation.getSpeed());
                inner_3dMap_location.setTime(aMapLocation.getTime());
                inner_3dMap_location.setErrorCode(aMapLocation.getErrorCode());
                inner_3dMap_location.setErrorInfo(aMapLocation.getErrorInfo());
                inner_3dMap_location.setLocationType(aMapLocation.getLocationType());
                inner_3dMap_location.setLocationDetail(aMapLocation.getLocationDetail());
                inner_3dMap_location.setProvince(aMapLocation.getProvince());
                inner_3dMap_location.setCity(aMapLocation.getCity());
                inner_3dMap_location.setCityCode(aMapLocation.getCityCode());
                inner_3dMap_location.setCountry(aMapLocation.getCountry());
                inner_3dMap_location.setDistrict(aMapLocation.getDistrict());
                inner_3dMap_location.setAddress(aMapLocation.getAddress());
                inner_3dMap_location.setAdCode(aMapLocation.getAdCode());
                inner_3dMap_location.setExtras(aMapLocation.getExtras());
                inner_3dMap_location.setRoad(aMapLocation.getRoad());
            } catch (Throwable th) {
                ErrorReporter.report(th, "Util", "converterLocation");
            }
        }
        return inner_3dMap_location;
    }

    /**
     * A null client is ignored; a non-null one must be an AMapLocationClient, or the cast throws
     * ClassCastException.
     */
    public static void setClientOption(Object obj, Inner_3dMap_locationOption inner_3dMap_locationOption) {
        if (obj != null) {
            ((AMapLocationClient) obj).setLocationOption(convertOption(inner_3dMap_locationOption));
        }
    }

    /**
     * Unlike setClientOption, obj is not null-checked, so it must be an AMapLocationClient. The
     * adapter gets the new listener before it is registered, and repeat calls register the same
     * adapter again.
     */
    public final void setClientListener(Object obj, Inner_3dMap_locationListener inner_3dMap_locationListener) {
        if (this.listenerAdapter == null) {
            this.listenerAdapter = new LocationListenerAdapter();
        }
        this.listenerAdapter.setListener(inner_3dMap_locationListener);
        ((AMapLocationClient) obj).setLocationListener(this.listenerAdapter);
    }
}
