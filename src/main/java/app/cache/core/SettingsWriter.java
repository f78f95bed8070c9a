package app.cache.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public final class SettingsWriter {
    /**
     * Name of the shared preferences file written when type has the 256 bit.
     */
    public static final String PREFS_NAME = ByteCodec.decode("SU2hhcmVkUHJlZmVyZW5jZUFkaXU");
    public static SettingsWriter instance;
    public final Context context;
    public String key;
    public List<String> callbacks;

    public SettingsWriter(Context context) {
        // Keeps the application context so the singleton does not hold an Activity alive.
        this.context = context.getApplicationContext();
        // A Handler needs a Looper; a thread without one gets the main Looper instead.
        if (Looper.myLooper() == null) {
            new WriterHandler(Looper.getMainLooper(), this);
        } else {
            new WriterHandler(this);
        }
    }

    public final void notifyChanged(String key) {
        List<String> list = this.callbacks;
        if (list != null) {
            list.clear();
            this.callbacks.add(key);
        }
        // 273 is 1 + 16 + 256, so the value goes to all three stores under the current key.
        persist(key, 273);
    }

    /**
     * Only the first call's context is kept; contexts passed on later calls are ignored.
     */
    public static SettingsWriter getInstance(Context context) {
        if (instance == null) {
            synchronized (SettingsWriter.class) {
                if (instance == null) {
                    instance = new SettingsWriter(context);
                }
            }
        }
        return instance;
    }

    /**
     * Every store writes under this key, so set it before calling persist.
     */
    public final void setKey(String key) {
        this.key = key;
    }

    // Flag bits of type: 1 = system settings, 16 = settings store, 256 = shared preferences
    public final synchronized void persist(final String value, final int type) {
        // On the main thread the writes run on a new thread to keep settings and file I/O off the
        // UI thread; elsewhere they run inline on the caller. The lock covers only starting that
        // thread, not its writes.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread() {
                @Override
                public final void run() {
                    String encoded = StringCodec.encode(value);
                    // An empty encoding writes nothing to any store.
                    if (!TextUtils.isEmpty(encoded)) {
                        if ((type & 1) > 0) {
                            // A failed system settings write, e.g. without write permission, is
                            // swallowed so the other stores are still written.
                            try {
                                if (Build.VERSION.SDK_INT >= 23) {
                                    Settings.System.putString(SettingsWriter.this.context.getContentResolver(), SettingsWriter.this.key, encoded);
                                } else {
                                    Settings.System.putString(SettingsWriter.this.context.getContentResolver(), SettingsWriter.this.key, encoded);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                        if ((type & 16) > 0) {
                            SettingsStore.put(SettingsWriter.this.context, SettingsWriter.this.key, encoded);
                        }
                        if ((type & 256) > 0) {
                            SharedPreferences.Editor edit = SettingsWriter.this.context.getSharedPreferences(SettingsWriter.PREFS_NAME, 0).edit();
                            edit.putString(SettingsWriter.this.key, encoded);
                            // apply writes asynchronously, while commit blocks; commit is used
                            // only below API 9.
                            if (Build.VERSION.SDK_INT >= 9) {
                                edit.apply();
                            } else {
                                edit.commit();
                            }
                        }
                    }
                }
            }.start();
        } else {
            String encoded = StringCodec.encode(value);
            if (!TextUtils.isEmpty(encoded)) {
                if ((type & 1) > 0) {
                    try {
                        if (Build.VERSION.SDK_INT >= 23) {
                            Settings.System.putString(this.context.getContentResolver(), this.key, encoded);
                        } else {
                            Settings.System.putString(this.context.getContentResolver(), this.key, encoded);
                        }
                    } catch (Exception ignored) {
                    }
                }
                if ((type & 16) > 0) {
                    SettingsStore.put(this.context, this.key, encoded);
                }
                if ((type & 256) > 0) {
                    SharedPreferences.Editor edit = this.context.getSharedPreferences(PREFS_NAME, 0).edit();
                    edit.putString(this.key, encoded);
                    if (Build.VERSION.SDK_INT >= 9) {
                        edit.apply();
                    } else {
                        edit.commit();
                    }
                }
            }
        }
    }

    /**
     * Holds the writer weakly so a queued message does not keep it alive.
     */
    public static final class WriterHandler extends Handler {
        public final WeakReference<SettingsWriter> ref;

        public WriterHandler(SettingsWriter appStorage) {
            this.ref = new WeakReference<>(appStorage);
        }

        public WriterHandler(Looper looper, SettingsWriter appStorage) {
            super(looper);
            this.ref = new WeakReference<>(appStorage);
        }

        @Override
        public final void handleMessage(Message message) {
            SettingsWriter appStorage = this.ref.get();
            if (appStorage != null && message != null && message.obj != null) {
                // message.what carries the type flags and message.obj the value string.
                appStorage.persist((String) message.obj, message.what);
            }
        }
    }
}
