/*
 * Keeps one lazily created instance holding the application context and a key made by
 * StringCodec.decode and then ConfigStringHelper.clean of a fixed string. recordEvent sets that
 * key on SettingSync before passing it the reason.
 */
package app.device;

import android.content.Context;

public class DeviceIdHelper{

    public static DeviceIdHelper instance;
   public  final Context appContext;

    public final String deviceKey;

    public DeviceIdHelper(Context context) {
        appContext = context.getApplicationContext();
        deviceKey = ConfigStringHelper.clean(StringCodec.decode("RYW1hcF9kZXZpY2VfYWRpdQ"));
    }

    /**
     * Only the first caller's context is used; contexts passed after instance is set are ignored.
     */
    public static DeviceIdHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceIdHelper.class) {
                if (instance == null) {
                    instance = new DeviceIdHelper(context);
                }
            }
        }
        return instance;
    }


    public void recordEvent(String reason) {
            SettingSync.getInstance(appContext).setKey(deviceKey);
            SettingSync.getInstance(appContext).update(reason);
    }
}
