/*
 * Lets other modules start and stop track reporting for a given service ID and entity ID pair
 * through the router path "/Local/map_track". Both calls go to the shared TrackManger instance,
 * and init does nothing.
 */
package com.framework.location;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.framework.map.track.TrackManger;
import com.framework.router.interf.ITracker;

@Route(path = "/Local/map_track")
public class TrackerImpl implements ITracker {
    @Override
    public void init(Context context) {
    }

    @Override
    public void startTrackReport(long nTrackServiceID, long nTrackEntityID) {
        TrackManger.self().startTrackReport(nTrackServiceID, nTrackEntityID);
    }

    @Override
    public void stopTrackReport(long nTrackServiceID, long nTrackEntityID) {
        TrackManger.self().stopTrackReport(nTrackServiceID, nTrackEntityID);
    }
}
