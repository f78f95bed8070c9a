/*
 * Stores strings and booleans in a SharedPreferences file named by NameCodec.encode of the given
 * name. Values are encrypted through CryptoUtil with the context and converted to text by
 * StringCodec; reads reverse both steps. Every failure is swallowed, so reads fall back to "" or
 * the caller's default.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PrefsHelper {
    public String prefsName;

    public PrefsHelper(String prefsName) {
        String name = prefsName;
        // A name made only of digits is replaced by "SPUtil" before encoding.
        if (TextUtils.isDigitsOnly(prefsName)) {
            name = "SPUtil";
        }

        this.prefsName = NameCodec.encode(name);
    }

    public void putBoolean(Context context, String k, boolean v) {
        putString(context, k, Boolean.toString(v));
    }

    /**
     * Boolean.parseBoolean does not throw; it returns true only for "true" in any letter case, and
     * any other stored text gives false.
     */
    public boolean getBoolean(Context context, String k, boolean def) {
        String v = getString3(context, k);
        if (TextUtils.isEmpty(v)) {
            return def;
        }
        try {
            return Boolean.parseBoolean(v);
        } catch (Throwable e) {
            return def;
        }
    }

    public void putString(Context context, String k, String v) {
        // Empty values are not written, so putting "" leaves any earlier value in place.
        if (context == null || TextUtils.isEmpty(k) || TextUtils.isEmpty(v)) {
            return;
        }

        try {
            SharedPreferences sp = context.getSharedPreferences(prefsName, 0);
            SharedPreferences.Editor editor = sp.edit();
            String realVal = StringCodec.fromBytes(CryptoUtil.encryptWithContext(context, StringCodec.toBytes(v)));
            editor.putString(k, realVal);
            applyEditor(editor);
        } catch (Throwable ignored) {
        }
    }

    /**
     * A missing key reads as "" and still goes through decoding. Any decode or decrypt failure
     * returns "".
     */
    public String getString3(Context context, String k) {
        if (context == null) {
            return "";
        }

        try {
            SharedPreferences sp = context.getSharedPreferences(prefsName, 0);
            String val = sp.getString(k, "");

            byte[] v = StringCodec.parseBytes(val);
            byte[] realVal = CryptoUtil.decryptWithContext(context, v);
            return StringCodec.toText(realVal);
        } catch (Throwable ignored) {
        }

        return "";
    }

    /**
     * apply writes to disk asynchronously; commit, used below API 9, blocks until written.
     */
    public final void applyEditor(SharedPreferences.Editor editor) {
        if (editor == null) {
            return;
        }

        if (android.os.Build.VERSION.SDK_INT >= 9) {
            editor.apply();
        } else {
            editor.commit();
        }
    }
}
