/*
 * Process-wide source of device identifiers and build details: IMEI, SIM serial, Android ID, Wi-Fi
 * MAC address, manufacturer, model, brand and OS version. init must be called before the
 * identifier methods, which use the stored application context for system services and permission
 * checks. IMEI, MAC and SIM serial are kept in public fields after a successful read, and
 * getDeviceUuid combines IMEI, SIM serial and Android ID into one UUID string.
 */
package app.core.runtime;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.UUID;

import app.util.SpreadPrefs;

/**
 * 设备的基本信息类库
 *
 */
public class DeviceInfo {

    public String imei;
    public String macAddress;
    public Context context;
    public String simSerial;

    public DeviceInfo() {
    }

    /**
     * 延迟初始化
     */
    public static class DeviceInfoHolder {
        public static DeviceInfo instance = new DeviceInfo();

        public static DeviceInfo getInstance() {
            return instance;
        }
    }

    public static DeviceInfo getInstance() {
        return DeviceInfoHolder.getInstance();
    }


    /**
     * 获取API version
     */
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 获取os version
     */
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 生成设备唯一编号
     */
    @SuppressLint("HardwareIds")
    public String getDeviceUuid() {
        // IMEI, SIM卡序列号, Android ID
        String imei = getImei();        //IMEI
        String deviceId = getSimSerial();//SIM卡序列号

        //获取Settings.Secure.ANDROID_ID
        String androidId = Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

        // The Android ID's hash forms the high 64 bits; the low 64 bits hold the IMEI hash shifted
        // into the upper half, OR-ed with the SIM serial hash. A null Android ID becomes the
        // string "null" through the concatenation.
        return new UUID(("" + androidId).hashCode(),
                ((long) imei.hashCode() << 32) | deviceId.hashCode()).toString();
    }


    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * 获取Android设备的IMEI
     */
    public String getImei() {
        // The telephony service is asked only while no IMEI is held; from API 23 this needs
        // READ_PHONE_STATE, using getImei from API 26 and getDeviceId below it.
        if (TextUtils.isEmpty(imei)) {
            TelephonyManager mTm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= 23) {
                // 6.0以上检查权限
                if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        imei = mTm != null ? mTm.getImei() : "";
                    } else {
                        imei = mTm != null ? mTm.getDeviceId() : "";
                    }
                }
            } else {
                imei = mTm != null ? mTm.getDeviceId() : "";
            }
        }
        if (TextUtils.isEmpty(imei)) {
            // Without a readable IMEI, a random UUID is offered as the default for the "UUID"
            // preference and the result is written back, so repeated calls return the same value
            // as long as that preference keeps it.
            imei = SpreadPrefs.getInstance().getString("UUID", UUID.randomUUID().toString());
            SpreadPrefs.getInstance().putString("UUID", imei);
        }
        return imei;
    }

    /**
     * 获取Android设备的MANUFACTURER
     */
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * 获取Android设备的MAC地址
     */
    public String getMacAddress() {
        if (TextUtils.isEmpty(macAddress)) {
            try {
                // Reads the first line the shell prints for the wlan0 address file and trims it;
                // if nothing is read or the command fails, macAddress remains unset and the next
                // call tries again.
                Process pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
                InputStreamReader ir = new InputStreamReader(pp.getInputStream());
                LineNumberReader input = new LineNumberReader(ir);
                for (String str = ""; str != null; ) {
                    str = input.readLine();
                    if (str != null) {
                        macAddress = str.trim();// 去空格
                        break;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return macAddress;
    }

    /**
     * 获取Android设备SIM卡的Serial Number
     */
    public String getSimSerial() {
        if (TextUtils.isEmpty(simSerial)) {
            TelephonyManager mTm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= 23) {
                // 6.0以上检查权限
                if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    simSerial = mTm != null ? mTm.getSimSerialNumber() : "";
                }
            } else {
                simSerial = mTm != null ? mTm.getSimSerialNumber() : "";
            }
        }
        // Without permission or a telephony service this returns an empty string rather than null,
        // which getDeviceUuid relies on when hashing.
        if (simSerial == null) {
            simSerial = "";
        }
        return simSerial;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getBrand() {
        //    	 获取手机的品牌
        return Build.BRAND;
    }


}
