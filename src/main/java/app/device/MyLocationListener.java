/*
 * Receives location updates, remembers the latest one and, when the map's my-location layer is
 * enabled, passes it to the map delegate for display.
 */
package app.device;

import android.location.Location;

import com.amap.api.maps.LocationSource;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

public class MyLocationListener implements LocationSource.OnLocationChangedListener {
    public IAMapDelegate mapDelegate;
    public Location lastLocation;

    public MyLocationListener(IAMapDelegate mapDelegate) {
        this.mapDelegate = mapDelegate;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Stored before the try so the latest location is kept even when display fails; failures
        // are reported and printed, not rethrown.
        this.lastLocation = location;

        try {
            if (this.mapDelegate.isMyLocationEnabled()) {
               this.mapDelegate.showMyLocationOverlay(location);
            }
        } catch (Throwable e) {
            ErrorReporter2.report(e, "AMapOnLocationChangedListener", "onLocationChanged");
            e.printStackTrace();
        }

    }
}
