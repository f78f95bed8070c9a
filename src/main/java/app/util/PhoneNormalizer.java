package app.util;

import android.text.TextUtils;

/**
 * Mainland China mobile numbers: 11 digits starting with 1.
 */
public class PhoneNormalizer {

    public static boolean isPhoneNumber(String text) {
        return !TextUtils.isEmpty(text) && text.matches("1[3-9]\\d{9}");
    }

    /**
     * Also accepts the number written with spaces, dashes or a +86/86 prefix.
     */
    public static boolean isValid(String text) {
        return isPhoneNumber(normalize(text));
    }

    /**
     * Drops everything but digits and the +86/86 country prefix: "+86 138-0013-8000" gives
     * "13800138000".
     */
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        String digits = text.replaceAll("\\D", "");
        if (digits.length() == 13 && digits.startsWith("86")) {
            digits = digits.substring(2);
        }
        return digits;
    }
}
