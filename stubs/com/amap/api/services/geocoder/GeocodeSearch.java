// Stand-in for the AMap search SDK's GeocodeSearch. Reverse geocoding answers, on the main thread
// with code 1000, the address of the place of PlaceBook's list nearest to the point.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceBook;
import com.amap.api.services.core.PoiItem;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        PoiItem nearest = null;
        for (PoiItem p : PlaceBook.places()) {
            if (nearest == null || PlaceBook.distance(p.getLatLonPoint(), query.getPoint())
                    < PlaceBook.distance(nearest.getLatLonPoint(), query.getPoint())) nearest = p;
        }
        final RegeocodeAddress address = nearest == null ? new RegeocodeAddress("", "", "", "")
                : new RegeocodeAddress(nearest.getCityName() + nearest.getAdName() + nearest.getSnippet(),
                nearest.getCityName(), nearest.getAdName(), nearest.getAdCode());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRegeocodeSearched(new RegeocodeResult(query, address), PlaceBook.SUCCESS);
        });
    }
}
