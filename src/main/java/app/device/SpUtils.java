/*
 * Typed wrappers over named private SharedPreferences files. putPref picks the editor setter from
 * the runtime type of value, and getPref picks the getter from the runtime type of the default. A
 * key should therefore be read with a default of the type it was written with. The typed getters
 * cast getPref's result and fall back to their default when it is null.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {

	public static void putPref(Context context, String prefName, String key, Object value) {
		if (context == null) {
			return;
		}

		SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor =sp.edit();

		if (value instanceof String) {
			editor.putString(key, (String) value);
		} else if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else if (value instanceof Float) {
			editor.putFloat(key, (Float) value);
		} else if (value instanceof Long) {
			editor.putLong(key, (Long) value);
		} else {
			// Any other type is stored as its toString text and can only be read back through a
			// String default.
			editor.putString(key, value.toString());
		}
		// apply saves asynchronously, so putPref returns before the write reaches disk.
		editor.apply();
	}


	public static Object getPref(Context context, String prefName, String key, Object defaultObject) {
		if (context == null) {
			return null;
		}
		SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		if (defaultObject instanceof String) {
			return sp.getString(key, (String) defaultObject);
		} else if (defaultObject instanceof Integer) {
			return sp.getInt(key, (Integer) defaultObject);
		} else if (defaultObject instanceof Boolean) {
			return sp.getBoolean(key, (Boolean) defaultObject);
		} else if (defaultObject instanceof Float) {
			return sp.getFloat(key, (Float) defaultObject);
		} else if (defaultObject instanceof Long) {
			return sp.getLong(key, (Long) defaultObject);
		}
		// A null default or a default of an unsupported type yields null, as a null context does.
		return null;
	}


	public static Boolean getBoolean(Context context, String prefName, String key, Boolean defaultObject) {
			Object value = getPref(context, prefName, key, defaultObject);
			return value != null ? (Boolean) value : defaultObject;
	}

	public static String getString(Context context, String prefName, String key, String defaultObject) {
		Object value = getPref(context, prefName, key, defaultObject);
		return value != null ? (String) value : defaultObject;
	}

	public static Long getLong(Context context, String prefName, String key, Long defaultObject) {
			Object value = getPref(context, prefName, key, defaultObject);
			return value != null ? (Long) value : defaultObject;
	}
}
