// Stand-in for the AMap 3D map SDK's CameraUpdate: a camera move that AMap applies to its state.
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdate {
    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition apply(CameraPosition from, View host) {
        if (bounds == null) return new CameraPosition(target, zoom, from.tilt, from.bearing);
        LatLng sw = bounds.southwest, ne = bounds.northeast;
        LatLng center = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
        float z = from.zoom;
        if (host.getWidth() > 2 * padding && host.getHeight() > 2 * padding) {
            // The largest zoom at which the bounds fit inside the view less the padding.
            double dx = Math.max(Projection.x(ne, 0) - Projection.x(sw, 0), 1e-9);
            double dy = Math.max(Projection.y(sw, 0) - Projection.y(ne, 0), 1e-9);
            double fit = Math.min((host.getWidth() - 2 * padding) / dx, (host.getHeight() - 2 * padding) / dy);
            z = (float) Math.max(3, Math.min(20, Math.log(fit) / Math.log(2)));
        }
        return new CameraPosition(center, z, from.tilt, from.bearing);
    }
}
