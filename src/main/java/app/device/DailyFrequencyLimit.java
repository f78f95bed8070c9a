/*
 * Enforces a per-day usage cap stored as a "date|count" string under a preferences key, as one
 * link in a chain of constraints. isSelfEnabled checks today's stored count against dailyCap,
 * propagateLimit adds a delta to today's count, and getLimit combines maxCount with the parent's
 * limit. Mode 1 bypasses all three.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;

public class DailyFrequencyLimit extends ChainedConstraint {
    public Context context;
    public boolean useStorage;
    public int maxCount;
    public int dailyCap;
    public String storageKey = "iKey";

    public DailyFrequencyLimit(Context context, boolean useStorage, int maxCount, int dailyCap, String key) {
        this.context = context;
        this.useStorage = useStorage;
        this.maxCount = maxCount;
        this.dailyCap = dailyCap;
        this.storageKey = key;
    }

    @Override
    public boolean isSelfEnabled() {
        if (ContextInfo.getMode(context) == 1) return true;
        // With storage off, the check fails instead of passing.
        if (!useStorage) return false;
        // Stored value has the form "yyyyMMdd|count"
        String data = PrefsStore.getString(context, storageKey);
        if (TextUtils.isEmpty(data)) return true;
        String[] parts = data.split("\\|");
        // A malformed entry is deleted and treated as no usage today.
        if (parts == null || parts.length < 2) {
            PrefsStore.remove(context, storageKey);
            return true;
        }
        String datePart = parts[0];
        String today = StringCodec.formatDate(System.currentTimeMillis(), "yyyyMMdd");
        // A stored date other than today counts as no usage; with dailyCap 3, a stored count of 2
        // passes and 3 fails.
        return !today.equals(datePart) || Integer.parseInt(parts[1]) < dailyCap;
    }

    @Override
    public int getLimit() {
        int v = maxCount;
        // A non-positive maxCount means no limit.
        if (ContextInfo.getMode(context) == 1 || maxCount <= 0) v = Integer.MAX_VALUE;
        ChainedConstraint p = parent;
        // Taking the larger value makes the chain yield its most permissive limit.
        return p != null ? Math.max(v, p.getLimit()) : v;
    }

    @Override
    public void propagateLimit(int delta) {
        if (ContextInfo.getMode(context) == 1) return;
        String today = StringCodec.formatDate(System.currentTimeMillis(), "yyyyMMdd");
        String data = PrefsStore.getString(context, storageKey);
        if (!TextUtils.isEmpty(data)) {
            String[] parts = data.split("\\|");
            if (parts == null || parts.length < 2) {
                PrefsStore.remove(context, storageKey);
            } else {
                String d = parts[0];
                // A count from an earlier day is dropped; stored "today|2" plus delta 1 writes
                // "today|3".
                if (today.equals(d)) delta += Integer.parseInt(parts[1]);
            }
        }
        PrefsStore.putString(context, storageKey, today + "|" + delta);
    }
}
