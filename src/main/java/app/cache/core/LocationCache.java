/*
 * Keeps ErrorPoint records in an in-memory HistoryStack backed by a SQLite helper, and tracks a
 * running row count in cachedCount. getLocations reads from memory first; when that is empty it
 * loads from the database into memory and reads memory again. insertAll writes only to the
 * database, limits how many items one call can insert, and trims the oldest rows once the count
 * passes the configured limit. acceptIds removes the given ids from both memory and the database.
 */
package app.cache.core;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class LocationCache implements ByteSetHandler {
    public static int MAX_BATCH_SIZE = 1000;

    public LocationDbHelper dbHelper;
    /**
     * The count is kept up to date by adding and subtracting. A value of 0 or less makes
     * getLocations count the rows of the "ti_locdata" table again.
     */
    public long cachedCount = 0;
    public LocationOption config;
    public HistoryStack memoryCache;

    public LocationCache(Context ctx, LocationOption option) {
        this.config = option;
        this.memoryCache = new HistoryStack();
        new WeakReference(ctx);
        this.dbHelper = new LocationDbHelper(ctx);
    }

    public final List<ErrorPoint> getLocations(int count) {
        List<ErrorPoint> entries = memoryCache.getRecent(count);
        if (entries != null && entries.size() > 0) {
            return entries;
        }

        // The database is read only when memory returns no entries for this request.
        List<ErrorPoint> fromDb = dbHelper.loadLocations(count);
        memoryCache.pushAll(fromDb);
        entries = memoryCache.getRecent(count);

        long total = 0;
        if (dbHelper != null) {
            total = cachedCount;
            if (total <= 0) {
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                total = DatabaseUtils.queryNumEntries(db, "ti_locdata");
                db.close();
            }
        }
        cachedCount = total;

        return entries;
    }

    public final void close() {
        memoryCache.clear();
        if (dbHelper != null) {
            dbHelper = null;
        }
    }

    @Override
    public final void acceptIds(Set<Long> ids) {
        if (ids == null) return;

        if (ids != null && ids.size() > 0) {
            memoryCache.acceptIds(ids);
            dbHelper.deleteByIds(ids);
            // The count is reduced by the number of ids passed in, not by how many rows were
            // actually deleted.
            cachedCount -= ids.size();
        }
    }

    public final void insertAll(List<ErrorPoint> items) {
        if (items == null || items.size() == 0) return;

        int n = 0;
        Iterator itr = items.iterator();
        while (itr.hasNext()) {
            ErrorPoint item = (ErrorPoint) itr.next();
            // At most MAX_BATCH_SIZE (1000) items are stored per call; the rest of the list is
            // skipped.
            if (n >= MAX_BATCH_SIZE) break;
            dbHelper.insert(item);
            n++;
            cachedCount += 1;
        }

        // The limit comes from config.getDelay(), and a tenth of it is trimmed. For example, with
        // a limit of 500 and 501 rows, the 50 oldest rows are removed and the count becomes 451.
        if (config != null && cachedCount > config.getDelay()) {
            int remove = config.getDelay() / 10;
            dbHelper.trimOldest(remove);
            cachedCount -= remove;
        }
    }
}
