/*
 * Reads and writes boolean flags in the private preferences file per_file.
 */
package app.permission.core;

import android.content.Context;
import android.content.SharedPreferences;

public class SpHelper {

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        SharedPreferences sp = context.getSharedPreferences("per_file", Context.MODE_PRIVATE);
        return sp.getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences("per_file", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(key, value);
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // following getBoolean already sees it.
        edit.apply();
    }
}
