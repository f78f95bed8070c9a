/*
 * Writes a resolved value under the current key to up to three stores chosen by bit flags: system
 * settings, FileStore, and a SharedPreferences file named PREFS_NAME. getInstance gives one
 * process-wide instance. setKey must be called before storing, because every write uses key. store
 * is synchronized. Called from the main thread, it moves the writes to a new thread; called from
 * any other thread, it writes inline. update stores to all three targets.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public final class SettingSync {
    public static final String PREFS_NAME = StringCodec.decode("SU2hhcmVkUHJlZmVyZW5jZUFkaXU");

    public final Context context;
    public String key;
    public List<String> values;

    public static final class WeakHandler extends Handler {
        public final WeakReference<SettingSync> owner;

        public WeakHandler(SettingSync owner) {
            this.owner = new WeakReference<SettingSync>(owner);
        }

        /**
         * msg.obj carries the raw value and msg.what the target flags. The owner is held weakly,
         * so messages arriving after it is collected are dropped.
         */
        @Override
        public void handleMessage(Message msg) {
            SettingSync owner = this.owner.get();
            if (owner == null) {
                return;
            }

            if (msg != null && msg.obj != null) {
                owner.store((String) msg.obj, msg.what);
            }
        }

        public WeakHandler(Looper looper, SettingSync owner) {
            super(looper);
            this.owner = new WeakReference<SettingSync>(owner);
        }
    }

    public static SettingSync instance;


    public SettingSync(Context context) {
        this.context = context.getApplicationContext();

        // A thread without a looper cannot create a plain Handler, so the main looper is used
        // instead.
        if (Looper.myLooper() == null) {
            new WeakHandler(Looper.getMainLooper(), this);
        } else {
            new WeakHandler(this);
        }
    }

    /**
     * If a values list has been set, it is replaced by this single entry.
     */
    public void update(String data) {
        if (values != null) {
            values.clear();
            values.add(data);
        }

        // 273 == 0x111: write to every target
        store(data, 273);
    }

    /**
     * Double-checked creation: only the first caller's context is used, and later contexts are
     * ignored.
     */
    public static SettingSync getInstance(Context context) {
        if (instance == null) {
            synchronized (SettingSync.class) {
                if (instance == null) {
                    instance = new SettingSync(context);
                }
            }
        }
        return instance;
    }

    public void setKey(String key) {
        this.key = key;
    }

    // Flag 0x1 writes to system settings, 0x10 to the file store, 0x100 to shared preferences.
    public final synchronized void store(final String rawValue, final int flags) {
        // On the main thread, the lock only covers starting the thread, so writes from two quick
        // calls may overlap.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Thread thread = new Thread() {
                public void run() {
                    String value = ConfigStringHelper.resolve(rawValue);

                    if (TextUtils.isEmpty(value)) {
                        return;
                    }

                    // Flags are tested bit by bit. Example: 0x11 writes system settings and the
                    // file store but not shared preferences.
                    if ((flags & 0x1) > 0) {
                        try {
                            if (android.os.Build.VERSION.SDK_INT >= 23) {
                                // Writing system settings can throw, for example a
                                // SecurityException without the write-settings permission; it is
                                // caught so the other targets are still written.
                                Settings.System.putString(context.getContentResolver(), key, value);
                            } else {
                                Settings.System.putString(context.getContentResolver(), key, value);
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    if ((flags & 0x10) > 0) {
                        FileStore.save(context, key, value);
                    }

                    if ((flags & 0x100) > 0) {
                        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, 0);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString(key, value);
                        if (android.os.Build.VERSION.SDK_INT >= 9) {
                            editor.apply();
                        } else {
                            editor.commit();
                        }
                    }
                }
            };
            thread.start();
        } else {
            // Same steps as the main-thread path, run synchronously under the method lock.
            String value = ConfigStringHelper.resolve(rawValue);

            if (TextUtils.isEmpty(value)) {
                return;
            }

            if ((flags & 0x1) > 0) {
                try {
                    if (android.os.Build.VERSION.SDK_INT >= 23) {
                        Settings.System.putString(context.getContentResolver(), key, value);
                    } else {
                        Settings.System.putString(context.getContentResolver(), key, value);
                    }
                } catch (Exception ignored) {
                }
            }

            if ((flags & 0x10) > 0) {
                FileStore.save(context, key, value);
            }

            if ((flags & 0x100) > 0) {
                SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, 0);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString(key, value);
                if (android.os.Build.VERSION.SDK_INT >= 9) {
                    editor.apply();
                } else {
                    editor.commit();
                }
            }
        }
    }

    /**
     * Static helpers that give outside callers access to store and to this instance's fields.
     */
    public static void sync(SettingSync settingSync, String value, int flags) {
        settingSync.store(value, flags);
    }

    public static Context getContext(SettingSync settingSync) {
        return settingSync.context;
    }

    public static String getKey(SettingSync settingSync) {
        return settingSync.key;
    }
}
