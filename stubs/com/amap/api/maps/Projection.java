// Stand-in for the AMap 3D map SDK's Projection: Web Mercator between the camera and the view's pixels.
package com.amap.api.maps;

import android.graphics.Point;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final CameraPosition camera;
    private final View host;

    Projection(CameraPosition camera, View host) {
        this.camera = camera;
        this.host = host;
    }

    static double x(LatLng p, float zoom) {
        return (p.longitude + 180) / 360 * 256 * Math.pow(2, zoom);
    }

    static double y(LatLng p, float zoom) {
        double s = Math.sin(Math.toRadians(p.latitude));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * 256 * Math.pow(2, zoom);
    }

    public Point toScreenLocation(LatLng latLng) {
        float z = camera.zoom;
        return new Point((int) Math.round(x(latLng, z) - x(camera.target, z) + host.getWidth() / 2.0),
                (int) Math.round(y(latLng, z) - y(camera.target, z) + host.getHeight() / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        double size = 256 * Math.pow(2, camera.zoom);
        double px = x(camera.target, camera.zoom) + point.x - host.getWidth() / 2.0;
        double py = y(camera.target, camera.zoom) + point.y - host.getHeight() / 2.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py / size))));
        return new LatLng(lat, px / size * 360 - 180);
    }
}
