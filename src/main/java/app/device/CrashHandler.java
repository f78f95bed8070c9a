/*
 * Holds a static CrashHandler whose reportCrash forwards errors to handleException; reporting does
 * nothing until instance is assigned.
 */
package app.device;

import android.content.Context;

public class CrashHandler {
	public static CrashHandler instance;
	public Thread.UncaughtExceptionHandler defaultHandler;
	public boolean enabled = true;

	public static void reportCrash(Throwable e, String bugMsg, String tag) {
		if (instance == null) {
			return;
		}
		// Reports with priority 1, passing the message and tag through unchanged.
		instance.handleException(e, 1, bugMsg, tag);
	}
	
	public void init(Context context, PackageInfo2 info, boolean debug) {
		throw null;
	}
	
	public void start() {
		throw null;
	}

	public void logError(PackageInfo2 info, String bugMsg, String tag) {
		throw null;
	}

	public void handleException(Throwable e, int priority, String bugMsg, String tag) {
		throw null;
	}
}
