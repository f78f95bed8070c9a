/*
 * Keeps an offline cache of city packages, their resource URL lists and timing records in a local
 * database reached through DatabaseDao. One shared instance comes from getInstance, and the
 * database handle is a static field. Each public operation first calls ensureDatabase, which
 * retries creation if an earlier attempt failed, and returns an empty or null result when no
 * database is available. Saving a package stores the package record under its formatted pinyin,
 * then replaces its semicolon-separated file list with one UpdateItem row per entry, keyed by
 * adcode. The city-keyed query, save and delete methods are synchronized on the instance.
 */
package app.device;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class OfflineCacheManager {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    public static volatile OfflineCacheManager instance;
    /**
     * Static and replaced by every constructor call; it stays null when creation failed, and
     * ensureDatabase retries on the next operation.
     */
    public static DatabaseDao database;
    public Context context;
    public OfflineCacheManager(Context context) {
        this.context=context;
        database = createDatabase(context);
    }

    /**
     * The outer check avoids locking once the instance exists, and the inner check under the class
     * lock stops two threads from both constructing it. Only the first caller's context is kept;
     * later contexts are ignored.
     */
    public static OfflineCacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OfflineCacheManager.class) {
                if (instance == null) {
                    instance = new OfflineCacheManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Any Throwable from DatabaseDao construction is reported under "OfflineDB"/"getDB" and turned
     * into a null return, which callers detect through ensureDatabase.
     */
    public final DatabaseDao createDatabase(Context context) {
        DatabaseDao db = null;
        try {
            db =new DatabaseDao(context, DbNameProvider.getDbName());
        } catch (Throwable e) {
            ErrorReporter2.reportException(e, "OfflineDB", "getDB");
            e.printStackTrace();
        }
        return db;
    }

    /**
     * Removes the city's rows from all three tables, building each key with the formatter of the
     * matching item class.
     */
    public synchronized void deleteEntries(String cityPinyin) {
        if(!ensureDatabase()){
            return;
        }
        database.delete(OfflineUpdateItem.formatAdcode(cityPinyin), OfflineUpdateItem.class);
        database.delete(UpdateItem.formatAdcode(cityPinyin), UpdateItem.class);
        database.delete(AdcodeInfo.formatAdcode(cityPinyin), AdcodeInfo.class);
    }

    /**
     * Returns the version string of the first OfflineUpdateItem matching the formatted pinyin, or
     * null when nothing matches or no database exists.
     */
    public synchronized String getStoredPath(String cityPinyin) {
        if(!ensureDatabase()){
            return null;
        }
        String searchId = OfflineUpdateItem.formatPinyin(cityPinyin);
        List<OfflineUpdateItem> items = database.queryList(searchId, OfflineUpdateItem.class);
        String path = null;
        if (items.size() > 0) {
            path = items.get(0).getVersion();
        }
        return path;
    }

    /**
     * Copies every record the query returns into a fresh ArrayList, and returns an empty list
     * rather than null when the database cannot be opened.
     */
    public ArrayList<OfflinePackage> getAllPackages(){
        ArrayList<OfflinePackage> packages = new ArrayList<OfflinePackage>();
        if(!ensureDatabase()){
            return packages;
        }
        List<OfflinePackage> items = database.queryList("", OfflinePackage.class);
        for (OfflinePackage item : items) {
            packages.add(item);
        }
        return packages;
    }

    /**
     * Lazily creates the handle and returns true only if one exists afterwards.
     */
    public final boolean ensureDatabase(){
        if(null==database){
            database = createDatabase(context);
        }
        return database!=null;
    }

    /**
     * Returns the first OfflinePackage stored under the formatted adcode, or null.
     */
    public synchronized OfflinePackage getPackage(String cityPinyin) {
        if(!ensureDatabase()){
            return null;
        }
        String searchId = OfflineUpdateItem.formatAdcode(cityPinyin);
        List<OfflinePackage> items = database.queryList(searchId, OfflinePackage.class);
        if (items.size() > 0) {
            return items.get(0);
        } else {
            return null;
        }
    }

    /**
     * Returns the file names of the city's UpdateItem rows in query order; the list is empty when
     * the database is unavailable.
     */
    public synchronized List<String> getResourceUrls(String cityCode) {
        List<String> urls = new ArrayList<String>();
        if(!ensureDatabase()){
            return urls;
        }
        String searchId = UpdateItem.formatAdcode(cityCode);
        List<UpdateItem> items = database.queryList(searchId, UpdateItem.class);
        urls.addAll(toUrlList(items));
        return urls;
    }

    /**
     * The package record is written before its resource rows are replaced under its adcode.
     */
    public synchronized void savePackage(OfflinePackage offlinePackage) {
        if(!ensureDatabase()){
            return;
        }
        String packageId = OfflineUpdateItem.formatPinyin(offlinePackage.getPinyin());
        database.saveOrUpdate(offlinePackage, packageId);
        String file = offlinePackage.getFileList();
        saveResources(offlinePackage.getAdcode(), file);
    }

    public synchronized void deletePackage(OfflinePackage offlinePackage) {
        if(!ensureDatabase()){
            return;
        }
        database.delete(OfflineUpdateItem.formatPinyin(offlinePackage.getPinyin()), OfflineUpdateItem.class);
        database.delete(UpdateItem.formatAdcode(offlinePackage.getAdcode()), UpdateItem.class);
        database.delete(AdcodeInfo.formatAdcode(offlinePackage.getAdcode()), AdcodeInfo.class);
    }

    /**
     * Uses database directly, so callers must have passed ensureDatabase first, as savePackage
     * does. A null or empty resource string leaves existing rows untouched. Otherwise old rows for
     * the code are deleted and, for example, "a.zip;b.zip" inserts two rows; split drops trailing
     * empty entries, so "a;b;" also gives two.
     */
    public final void saveResources(String cityCode, String resource) {
        if (resource != null && resource.length() > 0) {
            String pinyin = UpdateItem.formatAdcode(cityCode);
            if (database.queryList(pinyin, UpdateItem.class).size() > 0) {
                database.delete(pinyin, UpdateItem.class);
            }
            String[] urls = resource.split(";");
            List<UpdateItem> items = new ArrayList<UpdateItem>();
            for (String url : urls) {
                UpdateItem t = new UpdateItem(cityCode, url);
                items.add(t);
            }
            database.insertAll(items);
        }
    }

    /**
     * Maps each item to its file name; an empty input gives an empty list.
     */
    public final List<String> toUrlList(List<UpdateItem> items) {
        List<String> names = new ArrayList<String>();
        if (items.size() > 0) {
            for (UpdateItem item : items) {
                names.add(item.getFileName());
            }
        }
        return names;
    }

    /**
     * Wraps single timestamps into five-slot arrays; saveTimeRecords reads only index 0 of each.
     */
    public void saveTimeRecord(String adcode, int type, long unzipTime, long sysCurrentTimes, long appcurrentTimes) {

        if(!ensureDatabase()){
            return;
        }

        long[] systemTimes = new long[5];
        systemTimes[0] = sysCurrentTimes;
        long[] appTimes = new long[5];
        appTimes[0] = appcurrentTimes;
        saveTimeRecords(adcode, type, unzipTime, systemTimes, appTimes);
    }

    /**
     * Both arrays need at least one element. The AdcodeInfo is passed to saveOrUpdate under its
     * formatted adcode key.
     */
    public synchronized void saveTimeRecords(String adcode, int type, long unzipTime, long[] systemTimes, long[] appTimes) {

        if(!ensureDatabase()){
            return;
        }

        AdcodeInfo item = new AdcodeInfo(adcode, unzipTime, type, systemTimes[0], appTimes[0]);
        String formatAdcode = item.formatAdcode(adcode);
        database.saveOrUpdate(item, formatAdcode);
    }
}
