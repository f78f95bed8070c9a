/*
 * Works like CusMapView but hosts an AMap TextureMapView inflated from view_texture_map, passing
 * lifecycle calls on to it. onCreate must come first: it builds the LocationTracker over the map,
 * adds the listener, then calls the map view's own onCreate. onDestroy removes the listener, and
 * queryTrack forwards a service, terminal and time range to the tracker.
 */
package com.framework.map.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.TextureMapView;
import com.framework.map.R;
import com.framework.map.WrapType;

import java.util.HashMap;

import app.map.tracking.LocationListener;
import app.map.tracking.LocationTracker;
import app.map.tracking.TrackingController;

public class CusTextureMapView extends FrameLayout {

    public TextureMapView mMapView;
    public TrackingController mMapWrapper;
    public HashMap<Integer, Bitmap> bitmaps = new HashMap<>();

    public CusTextureMapView(@NonNull Context context) {
        this(context, null);
    }

    public CusTextureMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusTextureMapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view, so map_cus is looked up inside it.
        View view = View.inflate(context, R.layout.view_texture_map, this);
        mMapView = view.findViewById(R.id.map_cus);
    }

    public void onCreate(@Nullable Bundle savedInstanceState, WrapType type, LocationListener listener) {
        mMapWrapper = new LocationTracker(getContext(), type, mMapView.getMap());
        mMapWrapper.addListener(listener);
        mMapView.onCreate(savedInstanceState);
    }


    public void onSaveInstanceState(@NonNull Bundle outState) {
        mMapView.onSaveInstanceState(outState);
    }

    public void onDestroy(LocationListener listener) {
        // mMapWrapper exists only after onCreate; calling onDestroy or queryTrack earlier throws
        // NullPointerException.
        mMapWrapper.removeListener(listener);
        mMapView.onDestroy();
    }

    public void onResume() {
        mMapView.onResume();
    }

    public void onPause() {
        mMapView.onPause();
    }

    public void queryTrack(long serivceId, long terminalId, long startTime, long endTime) {
        mMapWrapper.onTimeRangeChanged(serivceId, terminalId, startTime, endTime);
    }
}
