// Stand-in for the AMap 3D map SDK's SmoothMoveMarker: a marker that walks the given points over
// the total duration (in seconds), one step per point on the main thread.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class SmoothMoveMarker {
    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<LatLng> points = new ArrayList<>();
    private BitmapDescriptor descriptor;
    private int totalDuration = 10;
    private Marker marker;

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public void setTotalDuration(int seconds) {
        totalDuration = seconds;
    }

    public void startSmoothMove() {
        if (points.isEmpty()) return;
        if (marker == null) marker = map.addMarker(new MarkerOptions().position(points.get(0)).icon(descriptor).anchor(0.5f, 0.5f));
        long step = totalDuration * 1000L / Math.max(1, points.size() - 1);
        for (int i = 1; i < points.size(); i++) {
            final LatLng p = points.get(i);
            handler.postDelayed(() -> marker.setPosition(p), step * i);
        }
    }
}
