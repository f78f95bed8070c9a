/*
 * Decides whether a newly reported location should replace the last kept one, and returns
 * whichever it keeps. One shared instance from getInstance holds the state across calls: the kept
 * location, when it was last accepted, when the previous call happened, and when a run of poor
 * accuracy began. filterLocation checks its rules in a fixed order, and the first rule that
 * matches decides the result. A pause of more than 30 seconds between calls resets the filter to
 * whatever arrives next.
 */
package app.device;

import android.text.TextUtils;

import com.amap.api.mapcore.util.kk;

public final class LocationFilter {
    public static LocationFilter instance;
    /**
     * Time of the last acceptance; the 30-second wait for a much worse fix is counted from here.
     */
    public long lastAcceptTime = 0;
    /**
     * Start of an ongoing run of poor-accuracy readings, or 0 when no run is open.
     */
    public long poorAccuracySince = 0;
    public kk lastLocation = null;
    /**
     * Time of the previous call. It is updated on every call and used only to detect a gap.
     */
    public long lastCallTime = 0;

    public static synchronized LocationFilter getInstance() {
        if (instance == null) {
            instance = new LocationFilter();
        }
        return instance;
    }

    /**
     * Returns the new location if it is accepted, otherwise the last accepted one.
     */
    public final kk filterLocation(kk location) {
        // After a gap of more than 30 s, the new location is taken as is, without any checks and
        // without touching lastAcceptTime.
        if ((LocationUtil.currentTime() - lastCallTime) > 30_000) {
            lastLocation = location;
            lastCallTime = LocationUtil.currentTime();
            return lastLocation;
        }
        lastCallTime = LocationUtil.currentTime();

        if (!LocationChecker.isValid(lastLocation) || !LocationChecker.isValid(location)) {
            lastAcceptTime = LocationUtil.currentTime();
            lastLocation = location;
            return lastLocation;
        }

        // Same timestamp as the kept one with accuracy under 300: the new object is returned but
        // not stored.
        if (((location.getTime() == lastLocation.getTime())
                && (location.getAccuracy() < 300.0f))) {
            return location;
        }

        {
            // A gps provider or a change in for__4() is accepted at once.
            if ((location.getProvider().equalsIgnoreCase("gps")
                    || (location.for__4() != lastLocation.for__4()))) {
                lastAcceptTime = LocationUtil.currentTime();
                lastLocation = location;
                return lastLocation;
            }

            {
                // A switch to a different, non-empty building id is accepted at once.
                if ((!location.getBuildingId().equals(lastLocation.getBuildingId()))
                        && (!TextUtils.isEmpty(location.getBuildingId()))) {
                    lastAcceptTime = LocationUtil.currentTime();
                    lastLocation = location;
                    return lastLocation;
                }

                float accuracyDiff;
                long timeDiff;

                {
                    float distance = LocationUtil.distance(new double[]{
                            location.getLatitude(), location.getLongitude(),
                            lastLocation.getLatitude(), lastLocation.getLongitude()
                    });
                    float prevAccuracy = lastLocation.getAccuracy();
                    float currentAccuracy = location.getAccuracy();

                    accuracyDiff = currentAccuracy - prevAccuracy;
                    long currentTime = LocationUtil.currentTime();
                    timeDiff = currentTime - lastAcceptTime;

                    {
                        // New accuracy above 299 after a kept one below 101 or above 299 keeps the
                        // old location until the poor run has lasted over 30 s. Example: prev 50
                        // and current 400 open the run; a poor reading 31 s later is accepted and
                        // closes it.
                        if ((((prevAccuracy < 101.0f) && (currentAccuracy > 299.0f))
                                || ((prevAccuracy > 299.0f) && (currentAccuracy > 299.0f)))) {

                            if (poorAccuracySince == 0) {
                                poorAccuracySince = currentTime;
                            } else if ((currentTime - poorAccuracySince) > 30_000) {
                                lastAcceptTime = currentTime;
                                lastLocation = location;
                                poorAccuracySince = 0;
                                return lastLocation;
                            }
                            return lastLocation;
                        }

                        {
                            {
                                // A jump from above 299 to below 101 is accepted immediately.
                                if ((currentAccuracy < 101.0f) && (prevAccuracy > 299.0f)) {
                                    {
                                        lastAcceptTime = currentTime;
                                        lastLocation = location;
                                        poorAccuracySince = 0;
                                        return lastLocation;
                                    }
                                }

                                {
                                    if (currentAccuracy <= 299.0f) {
                                        poorAccuracySince = 0;
                                    }

                                    // A move between 0.1 and 10 with accuracy above 5 counts as
                                    // jitter. Anything else is accepted, unless accuracy worsened
                                    // by 300 or more; then it needs 30 s since the last
                                    // acceptance. Example: prev 150 and current 500 give a diff of
                                    // 350.
                                    if (!(distance < 10.0f && distance > 0.1 && currentAccuracy > 5.0f)) {
                                        if (accuracyDiff >= 300.0f) {
                                            if (timeDiff >= 30_000) {
                                                lastAcceptTime = LocationUtil.currentTime();
                                                lastLocation = location;
                                            }
                                        } else {
                                            lastAcceptTime = LocationUtil.currentTime();
                                            lastLocation = location;
                                        }
                                    } else if (accuracyDiff < -300.0f) {
                                        if (prevAccuracy / currentAccuracy >= 2.0f) {
                                            lastAcceptTime = currentTime;
                                            lastLocation = location;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return lastLocation;
    }
}
