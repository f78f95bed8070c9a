/*
 * Builds a one-level JSON object as text: begin creates the buffer and opening brace, put calls
 * append pairs with a comma before each pair after the first, and build closes the brace. Until
 * begin runs, put calls are ignored and build returns an empty string.
 */
package app.cache.core;

import android.text.TextUtils;

public final class JsonBuilder {
    public StringBuffer buffer;
    /**
     * STATE_START until the first pair, then STATE_FIELD, which makes the next pair add a comma;
     * STATE_END after build.
     */
    public int state;

    public static int STATE_START = 1;
    public static int STATE_FIELD = 2;
    public static int STATE_END = 3;

    public final JsonBuilder begin() {
        if (null == buffer) {
            this.buffer = new StringBuffer();
        }

        if (this.buffer.length() == 0) {
            this.buffer.append("{");
        }

        this.state = STATE_START;

        return this;
    }

    public final JsonBuilder putString(String key, String value) {
        if (null == buffer) {
            return this;
        }

        if (TextUtils.isEmpty(key)) {
            return this;
        }

        if (value == null) {
            // A null value becomes an empty quoted string, giving "a":"" for key a.
            value = "";
        }

        if (this.state == STATE_FIELD) {
            this.buffer.append(",");
        }

        this.buffer.append(String.format("\"%s\":\"%s\"", key, value));

        this.state = STATE_FIELD;

        return this;
    }

    public final JsonBuilder putRaw(String key, String value) {
        if (null == buffer) {
            return this;
        }

        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return this;
        }

        if (this.state == STATE_FIELD) {
            this.buffer.append(",");
        }

        // The value goes in unquoted, so it must already be valid JSON text such as a number.
        this.buffer.append(String.format("\"%s\":%s", key, value));

        this.state = STATE_FIELD;

        return this;
    }

    public final String build() {
        if (null == this.buffer) {
            return "";
        }

        if (this.state == STATE_START) {
            // With no pairs the buffer is left unclosed and a literal {} is returned instead.
            return "{}";
        } else if (this.state == STATE_FIELD) {
            this.buffer.append("}");
        }

        this.state = STATE_END;

        return this.buffer.toString();
    }
}
