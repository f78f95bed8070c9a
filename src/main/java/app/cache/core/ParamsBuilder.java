/*
 * Collects request parameters as strings in a HashMap through chainable add methods. Every variant
 * returns without change when its condition is false or the key is null or empty. A null string
 * value is stored as "", and int and long values are stored through String.valueOf. Adding a key
 * again replaces its earlier value.
 */
package app.cache.core;

import android.text.TextUtils;

import java.util.HashMap;

public final class ParamsBuilder {
    public HashMap<String, String> params = new HashMap<>();

    public final ParamsBuilder add(String key, String value) {
        return addIf(key, value, true);
    }

    public final ParamsBuilder addIf(String key, String value, boolean condition) {
        if (!condition) return this;

        if (TextUtils.isEmpty(key)) return this;

        String v = (value == null) ? "" : value;
        params.put(key, v);
        return this;
    }

    public final ParamsBuilder addString(String key, String value) {
        return add(key, value);
    }

    public final ParamsBuilder addInt(String key, int value) {
        return addIntIf(key, value, true);
    }

    public final ParamsBuilder addIntIf(String key, int value, boolean condition) {
        if (!condition) return this;

        if (TextUtils.isEmpty(key)) return this;

        params.put(key, String.valueOf(value));
        return this;
    }

    public final ParamsBuilder addLong(String key, long value) {
        return addLongIf(key, value, true);
    }

    public final ParamsBuilder addLongIf(String key, long value, boolean condition) {
        if (!condition) return this;

        if (TextUtils.isEmpty(key)) return this;

        params.put(key, String.valueOf(value));
        return this;
    }

    /**
     * Returns the map the builder itself uses, so later adds show up in it, and a caller's changes
     * to it affect the builder.
     */
    public final HashMap<String, String> getParams() {
        return params;
    }
}
