package app.map.tracking.report;

import android.os.Handler;
import android.os.Looper;

import com.framework.map.LocalManger;

/**
 * While track gathering runs, asks LocalManger for a fresh one-shot fix once per upload period
 * (60 s, as TrackManger sets it), so the app's own location stays current.
 */
public class LocationReporter {
    public static final long PERIOD = 60 * 1000L;

    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable refresh = new Runnable() {
        @Override
        public void run() {
            LocalManger.self().startLocation();
            handler.postDelayed(this, PERIOD);
        }
    };

    public void startReporting() {
        handler.removeCallbacks(refresh);
        handler.postDelayed(refresh, PERIOD);
    }

    public void stopReporting() {
        handler.removeCallbacks(refresh);
    }
}
