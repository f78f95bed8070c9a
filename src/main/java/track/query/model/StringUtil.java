/*
 * True when the string is neither null nor zero-length, per TextUtils.isEmpty.
 */
package track.query.model;

import android.text.TextUtils;

public class StringUtil {

    public static boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }
}
