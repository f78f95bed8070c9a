/*
 * Rate-limits one link of a ChainedConstraint chain: the link counts as enabled only after
 * intervalMillis has passed since the last true flag went through it. That time is stored as a
 * string in PrefsStore under key, so the limit holds across restarts.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;

/**
 * 时间间隔检查.
 */
public class IntervalCheck extends ChainedConstraint {

    public int intervalMillis;
    public String key;
    /**
     * Zero means not yet loaded; isSelfEnabled then reads the stored time, which is also zero when
     * nothing is stored, so a first check passes for any non-negative interval.
     */
    public long lastTime;

    public Context context;

    public IntervalCheck(Context context, int intervalMillis, String key, ChainedConstraint next) {
        super(next);
        this.intervalMillis = intervalMillis;
        this.key = key;
        this.context = context;
    }

    @Override
    public boolean isSelfEnabled() {
        if (lastTime == 0) {
            lastTime = loadTime(key);
        }
        return System.currentTimeMillis() - lastTime >= intervalMillis;
    }

    @Override
    public void propagateFlag(boolean flag) {
        super.propagateFlag(flag);
        if (flag) {
            // Only a true flag restarts the interval; a false flag leaves the check open.
            saveTime(key, System.currentTimeMillis());
        }
    }

    public final void saveTime(String key, long time) {
        this.lastTime = time;
        PrefsStore.saveString(context, key, String.valueOf(time));
    }

    public final long loadTime(String key) {
        String value = PrefsStore.loadString(context, key);
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        // parseLong throws on a stored value that is not numeric.
        return Long.parseLong(value);
    }

}
