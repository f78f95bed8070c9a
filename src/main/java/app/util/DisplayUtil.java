package app.util;

import android.app.Application;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp to pixel conversion with the attached application's display metrics (the system's until
 * attach runs).
 */
public class DisplayUtil {
    private static final DisplayUtil INSTANCE = new DisplayUtil();
    private DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

    public static DisplayUtil getInstance() {
        return INSTANCE;
    }

    public void attach(Application app) {
        metrics = app.getResources().getDisplayMetrics();
    }

    public int dp2px(float dp) {
        return (int) (dp * metrics.density + 0.5f);
    }
}
