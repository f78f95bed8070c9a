/*
 * Checks whether location is available and whether fine-location permission is held, and appends
 * push log entries to a file. checkPermission first decides device support, from the manufacturer
 * string or the network provider state. Only then does it ask PermissionHelper for denied
 * permissions, and it reports both flags to the callback on the calling thread. writePushLog does
 * its file work through TaskExecutor, so the caller does not wait on disk I/O.
 */
package app.support;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import app.core.runtime.TaskExecutor;
import app.util.DateUtil;
import app.util.StorageUtil;
import app.permission.core.PermissionHelper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

public class LocationPermissionChecker {

    public interface ResultCallback {
        void onResult(boolean deviceSupport, boolean permissionGranted);
    }

    public static void checkPermission(Context context, ResultCallback callback) {
        boolean support = false;
        boolean granted = false;
        // Smartisan devices are treated as always having location available.
        if ("smartisan".equals(Build.MANUFACTURER)) {
            support = true;
        } else {
            if (isLocationEnabled(context)) {
                support = true;
            }
        }
        // Permission is only checked when location is supported; otherwise granted stays false, so
        // the callback never gets support false with granted true.
        if (support) {
            List<String> list = PermissionHelper.getInstance().getDeniedPermissions(context, "android.permission.ACCESS_FINE_LOCATION");
            // A null or empty list of denied permissions counts as granted.
            if (list != null && !list.isEmpty()) {
                granted = false;
            } else {
                granted = true;
            }
        } else {
            granted = false;
        }
        callback.onResult(support, granted);
    }

    public static boolean isLocationEnabled(Context context) {
        if ("smartisan".equals(Build.MANUFACTURER)) {
            return true;
        } else {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Only the network provider is checked, so a device with just GPS switched on yields
            // false.
            return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
    }

    // Appends a timestamped entry to push.txt on a background thread.
    public static void writePushLog(final Context context, final String log) {
        TaskExecutor.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                String cacheDir = StorageUtil.getDiskCacheDir(context);
                // Entries go to love_guard/log under the disk cache directory, and if that
                // directory cannot be made the entry is dropped.
                cacheDir = cacheDir + File.separator + "love_guard" + File.separator + "log";
                if (!StorageUtil.ensureDirExists(cacheDir)) {
                    return;
                }
                File file = new File(cacheDir + File.separator + "push.txt");
                if (!file.exists()) {
                    try {
                        // A failed create is only printed, and the FileWriter below still tries to
                        // open the file itself.
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                FileWriter fileWriter = null;
                try {
                    // Append mode keeps earlier entries, and each entry is a timestamp line
                    // followed by the log text, both ending in CRLF.
                    fileWriter = new FileWriter(file.getAbsolutePath(), true);
                    fileWriter.write(DateUtil.formatDateTimeSeconds(System.currentTimeMillis()) + "\r\n" + log + "\r\n");
                    fileWriter.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (fileWriter != null) {
                        try {
                            fileWriter.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }
}
