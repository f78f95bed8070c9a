/*
 * Collects device and network details. The MAC address is read from the Wi-Fi service when an
 * instance is built, and getInstance caches the first instance in a static field. Network type and
 * locale are static lookups that return a fallback instead of throwing, while the device ID and
 * IMEI getters return fixed zero strings.
 */
package app.net2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.alipay.sdk.util.d;

public class DeviceInfo {
    public static DeviceInfo instance;
    public String macAddress;

    /**
     * Any exception, such as a missing Wi-Fi service or connection info, is logged, and the
     * finally block still replaces a null or empty address with the zero address.
     */
    public DeviceInfo(Context context) {
        try {
            WifiInfo wifiInfo = ((WifiManager)
                    context.getApplicationContext().getSystemService("wifi")
            ).getConnectionInfo();
            macAddress = wifiInfo.getMacAddress();
        } catch (Exception e) {
            ErrorLogger.log(e);
        } finally {
            if (TextUtils.isEmpty(macAddress)) {
                macAddress = "00:00:00:00:00:00";
            }
        }
    }

    /**
     * The Context only matters on the first call; later calls return the cached instance whatever
     * context is passed.
     */
    public static DeviceInfo getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context);
        }
        return instance;
    }

    public static d getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getApplicationContext().getSystemService("connectivity");
        try {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // Type 0 is ConnectivityManager.TYPE_MOBILE, where the subtype picks the result, and
            // type 1 is TYPE_WIFI. Any other type, no active network or an exception gives NONE.
            if (networkInfo != null && networkInfo.getType() == 0) {
                return d.do__5(networkInfo.getSubtype());
            }
            if (networkInfo != null && networkInfo.getType() == 1) {
                return d.WIFI;
            }
            return d.NONE;
        } catch (Exception e) {
            return d.NONE;
        }
    }

    public String getDeviceId() {
        return "000000000000000";
    }

    public String getImei() {
        return "000000000000000";
    }

    public String getMacAddress2() {
        return macAddress;
    }

    /**
     * Returns a locale string such as en_US, or an empty string for a null context or any failure.
     */
    public static String getLocale(Context context) {
        if (context == null) {
            return "";
        }
        try {
            return context.getResources().getConfiguration().locale.toString();
        } catch (Throwable t) {
            return "";
        }
    }
}
