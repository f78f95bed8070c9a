/*
 * Stores string values encrypted, either in a key-value store reached through BaseBinding or as
 * fields of a JSON file read through FileIo. Read methods return null when an argument is empty,
 * nothing is stored, or any step throws, while write methods quietly do nothing on bad input or
 * errors. The JSON methods lock on the class so a read and an update of the same file cannot
 * interleave. Both directions use the key from Crypto.getKey, so a stored value decrypts only
 * under that same key.
 */
package com.alipay.apmobilesecuritysdk.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import securitysdk.internal.support.common.core.storage.BaseBinding;
import securitysdk.internal.support.common.core.storage.ExternalStorage;
import securitysdk.internal.support.common.core.storage.FileIo;
import securitysdk.internal.support.common.core.util.StringUtils;
import securitysdk.internal.support.common.core.util.crypto.Crypto;

public class ConfigStore {
    /**
     * Returns the decrypted value under key str2 in store str, or null when the context is null,
     * either name is empty, the stored value is empty (the "" default), or decryption throws.
     */
    public static String loadValue(Context context, String str, String str2) {
        String strDecrypt = null;
        try {
            if (context != null && !StringUtils.isEmpty(str)) {
                if (!StringUtils.isEmpty(str2)) {
                    String value = BaseBinding.getValue(context, str, str2, "");
                    if (!StringUtils.isEmpty(value)) {
                        String key = Crypto.getKey();
                        strDecrypt = Crypto.decrypt(key, value);
                    }
                }
            }
        } catch (Throwable th) {
        }
        return strDecrypt;
    }

    /**
     * Encrypts str3 and writes it as the single entry of a map into store str; a null context or
     * an empty name makes this a no-op, and exceptions are swallowed.
     */
    public static void saveValue(Context context, String str, String str2, String str3) {
        if (!StringUtils.isEmpty(str) && !StringUtils.isEmpty(str2) && context != null) {
            try {
                String encrypted = Crypto.encrypt(Crypto.getKey(), str3);
                Map<String, String> map = new HashMap<>();
                map.put(str2, encrypted);
                BaseBinding.putValues(context, str, map);
            } catch (Throwable th) {
            }
        }
    }

    public static String readJsonValue(String str, String str2) {
        synchronized (ConfigStore.class) {
            String str3 = null;
            try {
                if (!StringUtils.isEmpty(str) && !StringUtils.isEmpty(str2)) {
                    String strReadFile = FileIo.readFile(str);
                    if (!StringUtils.isEmpty(strReadFile)) {
                        // getString throws when the field is absent, and the catch turns that into
                        // a null result.
                        String string = new JSONObject(strReadFile).getString(str2);
                        if (!StringUtils.isEmpty(string)) {
                            String key = Crypto.getKey();
                            str3 = Crypto.decrypt(key, string);
                        }
                    }
                }
                return str3;
            } catch (Throwable th) {
                return str3;
            }
        }
    }

    // Builds the updated JSON, but only clears the system property and deletes the external copy.
    public static void writeJsonValue(String str, String str2, String str3) {
        synchronized (ConfigStore.class) {
            if (StringUtils.isEmpty(str) || StringUtils.isEmpty(str2)) {
                return;
            }
            try {
                String stored = FileIo.readFile(str);
                // Starts empty so that a missing file or unparsable content yields a fresh object
                // instead of aborting the update.
                JSONObject object = new JSONObject();
                if (StringUtils.isNotEmpty(stored)) {
                    try {
                        object = new JSONObject(stored);
                    } catch (Exception e) {
                        object = new JSONObject();
                    }
                }
                // Adds or replaces only this field, keeping any other fields parsed from the file.
                object.put(str2, Crypto.encrypt(Crypto.getKey(), str3));
                object.toString();
                try {
                    System.clearProperty(str);
                } catch (Throwable th) {
                }
                if (ExternalStorage.isAvailable()) {
                    // The external copy sits under a hidden .SystemConfig folder at the same
                    // relative name as str.
                    String path = ".SystemConfig" + File.separator + str;
                    try {
                        if (ExternalStorage.isAvailable()) {
                            File file = new File(Environment.getExternalStorageDirectory(), path);
                            // Only a plain file is deleted; a directory at that path is left in
                            // place.
                            if (file.exists() && file.isFile()) {
                                file.delete();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            } catch (Throwable th) {
            }
        }
    }
}
