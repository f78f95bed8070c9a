/*
 * Builds JSON array text from raw value strings: beginArray opens the bracket, addValue appends
 * each value after a comma once one exists, and endArray closes the array and returns the text.
 * The state field tracks this progress, and beginArray must come first, since without a buffer
 * nothing is written.
 */
package app.cache.core;

import android.text.TextUtils;

public final class JsonArrayWriter {
    public StringBuffer buffer;

    public static int EMPTY_STATE = 1;     // 刚开始写
    public static int NONEMPTY_STATE = 2;  // 数组不为空
    public static int CLOSED_STATE = 3;    // 数组已关闭
    public int state;

    public final JsonArrayWriter beginArray() {
        if (null == buffer) {
            buffer = new StringBuffer();
        }
        // A second call adds no second bracket.
        if (buffer.length() == 0) {
            buffer.append("[");
        }
        this.state = EMPTY_STATE;

        return this;
    }

    public final String endArray() {
        // 没初始化
        if (null == buffer) {
            return "";
        }

        // 未写入数据
        if (this.state == EMPTY_STATE) {
            // Returns "[]" without touching the buffer when no value was written.
            return "[]";
        }

        if (state == NONEMPTY_STATE) {
            buffer.append("]");
        }

        state = CLOSED_STATE;

        return buffer.toString();
    }

    public final JsonArrayWriter addValue(String value) {
        if (null == buffer)
            return this;

        // Null or empty values are skipped.
        if (TextUtils.isEmpty(value))
            return this;

        if (this.state == NONEMPTY_STATE) {
            this.buffer.append(",");
        }

        this.buffer.append(value);

        this.state = NONEMPTY_STATE;

        return this;
    }


}
