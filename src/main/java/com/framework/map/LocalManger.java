/*
 * Keeps one process-wide AMap location client that takes a single high-accuracy fix with address
 * and passes it on to registered LocationListeners. init must run before startLocation or
 * stopLocation, because it creates both the client and the GaoSearcher. A successful fix is stored
 * in aMapLocation. If the fix has no adcode, a reverse geocode is requested and onSearch fills in
 * the city and address before listeners are told. Otherwise listeners are told at once. A failed
 * fix clears the stored location and hands the error code and info to each listener's onEvent.
 */
package com.framework.map;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.framework.data.bean.AutoBean;
import com.framework.router.interf.ILocal;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.core.log.AppLog;
import app.map.search.GaoSearcher;
import app.map.search.Searcher;
import app.map.tracking.LocationListener;
import app.util.CollectionUtil;

public class LocalManger implements ILocal, app.map.search.Searcher.SearchCallback {

    public static final String TAG = "LocalManger";

    public Context mContext;
    public AMapLocationClient mAmapLocationClient;
    public Set<LocationListener> localedListeners;
    public AMapLocation aMapLocation;
    public Searcher searcher;

    public LocalManger() {
    }

    /**
     * 1. SingleTon
     */
    public static LocalManger self() {
        return LocalSingleton.getInstance();
    }

    public static class LocalSingleton {

        /**
         * Created eagerly when LocalSingleton is first loaded, which is on the first self() call;
         * init still has to be called on it.
         */
        public static LocalManger instance = new LocalManger();

        public static LocalManger getInstance() {
            return instance;
        }
    }

    @Override
    public void init(Context context) {
        searcher = new GaoSearcher(context);
        searcher.addCallback(this);
        // Only the application context is kept by this long-lived singleton and given to the
        // location client, not the caller's context; the searcher above gets the context as
        // passed.
        mContext = context.getApplicationContext();
        mAmapLocationClient = new AMapLocationClient(mContext);
        mAmapLocationClient.setLocationListener(listener);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // With one-shot mode each startLocation yields a single fix, so startLocation must be
        // called again to refresh the location.
        option.setOnceLocation(true);
        option.setOnceLocationLatest(true);
        option.setNeedAddress(true);
        // 20 * 1000 = 20000 ms, a 20-second network timeout.
        option.setHttpTimeOut(20 * 1000);
        option.setLocationCacheEnable(true);
        mAmapLocationClient.setLocationOption(option);
    }

    @Override
    public void startLocation() {
        mAmapLocationClient.startLocation();
    }

    @Override
    public void stopLocation() {
        mAmapLocationClient.stopLocation();
    }

    @Override
    public Local getLocal() {
        // Returns null until a successful fix arrives and again after any failed one; the time
        // stamp is the time of this call, not of the fix.
        if (aMapLocation != null) {
            return new Local(aMapLocation.getLatitude(), aMapLocation.getLongitude(),
                    aMapLocation.getAddress(), System.currentTimeMillis(),aMapLocation.getCity());
        } else {
            return null;
        }
    }

    public void addLocaledListener(LocationListener listener) {
        if (localedListeners == null) {
            // Created lazily; being a HashSet, the same listener added twice is held once.
            localedListeners = new HashSet<>();
        }
        // A null listener is ignored; a newly added listener gets the current fix at once if one
        // is held, while a duplicate add gets no replay.
        if (listener != null && localedListeners.add(listener) && aMapLocation != null) {
            listener.onLocationChanged(aMapLocation.getLatitude(), aMapLocation.getLongitude(),
                    aMapLocation.getPoiName(), aMapLocation.getCity(), aMapLocation.getAddress());
        }
    }

    public void removeLocaledListeners(LocationListener listener) {
        // Removing before any listener was added does nothing.
        if (localedListeners != null) {
            localedListeners.remove(listener);
        }
    }

    private void notifyData() {
        // Callers must ensure aMapLocation is non-null; both callers do, one right after storing a
        // fix and onSearch after a null check.
        if (!CollectionUtil.isEmpty(localedListeners)) {
            for (LocationListener listener : localedListeners) {
                listener.onLocationChanged(aMapLocation.getLatitude(), aMapLocation.getLongitude(),
                        aMapLocation.getPoiName(), aMapLocation.getCity(), aMapLocation.getAddress());
            }
        }
    }

    public final AMapLocationListener listener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            AppLog.info(TAG, "onLocationChanged(AMapLocation" + location + ")");
            // An error code of 0 marks a successful fix.
            if (location != null && location.getErrorCode() == 0) {//定位成功回调信息，设置相关消息
                aMapLocation = location;
                // Without an adcode, notification is deferred until the reverse geocode answers
                // through onSearch.
                if (TextUtils.isEmpty(aMapLocation.getAdCode())) {
                    searcher.reverseGeocode(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                } else {
                    AppLog.info(TAG, "onLocationChanged: success");
                    notifyData();
                }
            } else {
                // Cleared so getLocal returns null; a null location notifies nobody.
                aMapLocation = null;
                if (location != null && !CollectionUtil.isEmpty(localedListeners)) {
                    for (LocationListener listener : localedListeners) {
                        listener.onEvent(location.getErrorCode(), location.getErrorInfo());
                    }
                }
            }
        }
    };

    @Override
    public void onSearch(double lat, double lng, String city, String address) {
        // If a failed fix cleared the location before the geocode answered, the result is dropped
        // and no one is notified.
        if (aMapLocation != null) {
            aMapLocation.setCity(city);
            aMapLocation.setAddress(address);
            notifyData();
        }
    }

    @Override
    public void onAutoTips(List<AutoBean> tips) {

    }
}
