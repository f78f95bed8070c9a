/*
 * Stores per-accessor strings in an in-memory map and, encrypted, in one private SharedPreferences
 * file. save updates the map and persists through CryptoUtil.encrypt and StringCodec. load answers
 * from the map when it holds a non-empty value, otherwise it reads, decodes and decrypts the
 * stored string. Both need an accessor with a non-empty getName.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;

public final  class PrefsCache {

	private static final String PREF_NAME = "d7afbc6a38848a6801f6e449f3ec8e53";

	/**
	 * Shared by all callers in the process, keyed by accessor name followed by key.
	 */
	public static  HashMap<String, String> memoryCache = new HashMap<String, String>();

	public static void save(Context context, PackageInfo2 accessor, String key, String value) {
		if (accessor == null || TextUtils.isEmpty(accessor.getName())) {
			return;
		}

		// The persisted key puts key before the name, while the memory key puts the name first.
		String preferencesKey = key + accessor.getName();
		memoryCache.put(accessor.getName() + key, value);

		// The memory cache is already updated when this check stops persistence, for example for
		// an empty value or a null context.
		if (context == null || TextUtils.isEmpty(preferencesKey) || TextUtils.isEmpty(PREF_NAME) || TextUtils.isEmpty(value)) {
			return;
		}
		byte[] encryptBytes = CryptoUtil.encrypt(StringCodec.stringToBytes(value));
		value = StringCodec.encodeBytes(encryptBytes);
		SharedPreferences preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(preferencesKey, value);
		editor.commit();
	}

	public static String load(Context context, PackageInfo2 accessor, String key) {

		if (accessor == null || TextUtils.isEmpty(accessor.getName())) {
			return null;
		}

		String memoryKey = accessor.getName() + key;
		String memCache = memoryCache.get(memoryKey);

		if (!TextUtils.isEmpty(memCache)) {
			return memCache;
		}

		String preferencesKey = key + accessor.getName();
		if (context == null || TextUtils.isEmpty(preferencesKey)) {
			return "";
		}

		SharedPreferences preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		String json = preferences.getString(preferencesKey, "");

		byte[] source = StringCodec.toByteArray(json);
		byte[] encryptBytes = CryptoUtil.decrypt(source);
		String value = StringCodec.fromBytes(encryptBytes);
		return value;
	}
}
