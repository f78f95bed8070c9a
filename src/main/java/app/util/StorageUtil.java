package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtil {

    public static void chmod777(String path) throws Exception {
        Runtime.getRuntime().exec(new String[]{"chmod", "777", path}).waitFor();
    }

    /**
     * The external cache dir when external storage is mounted, otherwise the internal one.
     */
    public static String getDiskCacheDir(Context context) {
        File dir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? context.getExternalCacheDir() : null;
        return (dir != null ? dir : context.getCacheDir()).getPath();
    }

    public static boolean ensureDirExists(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    public static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
