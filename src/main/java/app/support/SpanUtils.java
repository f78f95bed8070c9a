/*
 * Builds text with one foreground color over startIndex up to, but not including, endIndex;
 * setSpan throws if that range falls outside the text.
 */
package app.support;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class SpanUtils {

    public static SpannableStringBuilder createColorText(String text, int startIndex, int endIndex, int color) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        style.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }
}
