/*
 * Provides AES encryption and decryption through AesCipher, using either the static KEY and IV or
 * a key derived from the Context. The derived key and IV are kept in static caches that are shared
 * by all callers and filled on first use. Every failure is turned into an empty byte array rather
 * than an exception.
 */
package app.device;

import android.content.Context;
import android.os.Build;

import java.util.Arrays;

public class CryptoUtil {
	public static byte[] KEY = "YOUR_AES_KEY_16B".getBytes();
	public static byte[] IV = "0102030405060708".getBytes();

	public static byte[] encrypt(byte[] message) {
		try {
			return AesCipher.encrypt(KEY, message, IV);
		} catch (Throwable e) {
		}
		// Any Throwable from encryption becomes an empty result.
		return new byte[0];
	}

	public static byte[] decrypt(byte[] message) {
		try {
			return AesCipher.decrypt(KEY, message, IV);
		} catch (Exception e) {
		}
		return new byte[0];
	}

	/**
	 * Empty or null means not yet computed; the getters fill these on demand.
	 */
	public static byte[] cachedKey = null;
	public static byte[] cachedIv = null;

	public static byte[] encryptWithContext(Context context, byte[] message) {
		try {
			return AesCipher.encrypt(getContextKey(context), message, getContextIv(context));
		} catch (Throwable e) {
		}
		return new byte[0];
	}

	public static byte[] decryptWithContext(Context context, byte[] message) {
		try {
			return AesCipher.decrypt(getContextKey(context), message, getContextIv(context));
		} catch (Exception e) {
		}
		return new byte[0];
	}

	public static byte[] getContextKey(Context context) {
		// A null context yields an empty key that is not cached.
		if (context == null)
			return new byte[0];

		byte[] currentKey = cachedKey;
		// Recomputes when the cache is null or empty, so a later call with a valid context can
		// still fill it.
		if (currentKey == null || currentKey.length <= 0) {
			cachedKey = currentKey = AppInfo.getKeySource(context).getBytes();
		}
		return currentKey;
	}

	// The IV is the first half of the context key.
	public static byte[] getContextIv(Context context) {
		byte[] currentIv = cachedIv;
		if (currentIv == null || currentIv.length <= 0) {
			// Arrays.copyOfRange exists only from API level 9, so older devices copy byte by byte;
			// for a 32-byte key both branches give the first 16 bytes.
			if (Build.VERSION.SDK_INT < 9) {
				currentIv = new byte[getContextKey(context).length / 2];
				for (int i = 0; i < currentIv.length; i++) {
					currentIv[i] = getContextKey(context)[i];
				}
			} else {
				currentIv = Arrays.copyOfRange(getContextKey(context), 0, getContextKey(context).length / 2);
			}
			cachedIv = currentIv;
		}
		return currentIv;
	}
}
