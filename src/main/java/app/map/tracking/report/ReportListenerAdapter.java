package app.map.tracking.report;

import com.amap.api.track.query.model.OnTrackListener;

import app.auth.result.ExtendedResult;

/**
 * Track query listener that ignores the answer; override the callback that is needed.
 */
public class ReportListenerAdapter implements OnTrackListener {
    @Override
    public void onHistoryTrackCallback(ExtendedResult response) {
    }
}
