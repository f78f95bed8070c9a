/*
 * Passes one Context to LocalManger.self().init and then to TrackManger.self().init, in that
 * order.
 */
package app.binding4;

import android.content.Context;

import com.framework.map.LocalManger;
import com.framework.map.track.TrackManger;

public class MapInitializer {

    public static void init(Context context) {
        // Location
        LocalManger.self().init(context);
        // Track
        TrackManger.self().init(context);
    }

}
