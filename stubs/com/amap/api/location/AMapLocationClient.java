// Stand-in for the AMap location SDK's AMapLocationClient. No GPS, cell or network lookup: the fix
// is this machine's setting, read at each fix from the system properties amap.location.lat and
// amap.location.lng (degrees), amap.location.address, amap.location.city, amap.location.adcode.
// It reaches the registered listener on the main thread, as the device would: once, or every
// interval until stopLocation. Without ACCESS_FINE_LOCATION the fix fails with code 12, without
// a set latitude/longitude with code 13.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            if (option.onceLocation) started = false;
            else handler.postDelayed(this, option.interval);
            if (listener != null) listener.onLocationChanged(currentFix());
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(fix);
        handler.post(fix);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fix);
    }

    private AMapLocation currentFix() {
        AMapLocation location = new AMapLocation("lbs");
        String lat = System.getProperty("amap.location.lat"), lng = System.getProperty("amap.location.lng");
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            location.setErrorInfo("missing location permission");
        } else if (lat == null || lng == null) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP);
            location.setErrorInfo("no fix set for this machine (amap.location.lat/lng)");
        } else {
            location.setLatitude(Double.parseDouble(lat));
            location.setLongitude(Double.parseDouble(lng));
            location.setTime(System.currentTimeMillis());
            if (option.needAddress) {
                location.setAddress(System.getProperty("amap.location.address", ""));
                location.setCity(System.getProperty("amap.location.city", ""));
                location.setAdCode(System.getProperty("amap.location.adcode", ""));
            }
        }
        return location;
    }
}
