package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.runtime.AppLifecycleImpl;

/**
 * The app's shared preferences, opened with the application context that AppLifecycleImpl holds.
 */
public class SpreadPrefs {
    private static final SpreadPrefs INSTANCE = new SpreadPrefs();

    public static SpreadPrefs getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppLifecycleImpl.getInstance().getContext().getSharedPreferences("spread_prefs", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
