package app.map.tracking.report;

import com.amap.api.track.OnTrackLifecycleListener;

/**
 * Track lifecycle listener that ignores every callback; override only the ones needed.
 */
public class NoOpReportListener implements OnTrackLifecycleListener {
    @Override
    public void onStartTrackCallback(int code, String message) {
    }

    @Override
    public void onStartGatherCallback(int code, String message) {
    }

    @Override
    public void onStopGatherCallback(int code, String message) {
    }

    @Override
    public void onStopTrackCallback(int code, String message) {
    }
}
