/*
 * Reads text files from the app's assets through a single static instance that init must create
 * before readAsset is called; readAsset opens the asset through that instance and collects its
 * contents as UTF-8 text.
 */
package app.device;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetReader {
	public Context context;

	public static AssetReader instance = null;

	public static void init(Context c) {
		instance = new AssetReader(c);
	}

	public AssetReader(Context context) {
		this.context = context;
	}

	/**
	 * Returns null, after printing the stack trace, when the asset cannot be opened.
	 */
	public InputStream openAsset(String filename) {
		try {
			return context.getAssets().open(filename);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns null for a missing asset; each line, including the last, is followed by '\n', so
	 * "a\r\nb" becomes "a\nb\n". An IOException during reading yields the text read so far.
	 */
	public static String readAsset(String filename) {
		StringBuilder stringBuilder = new StringBuilder();
		InputStream is = instance.openAsset(filename);
		if (is == null) {
			return null;
		}

		BufferedReader bufferedReader = null;
		try {
			bufferedReader = new BufferedReader(new InputStreamReader(is,
					"utf-8"));

			String line;
			while ((line = bufferedReader.readLine()) != null) {
				stringBuilder.append(line);
				stringBuilder.append('\n');
			}
			bufferedReader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return stringBuilder.toString();
	}

}
