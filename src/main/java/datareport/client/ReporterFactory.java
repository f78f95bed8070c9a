/*
 * Entry points that return null for a null context and otherwise hand out the shared
 * DataReporterImpl or ReportClientImpl singleton.
 */
package datareport.client;

import android.content.Context;

import datareport.client.facade.ReportClient;
import datareport.client.facade.ReportClientImpl;

public class ReporterFactory {
	/**
	 * Returns null, not an empty string.
	 */
	public static String getEmptyString() {
		return null;
	}

	public static DataReporter createReporter(Context context, String appKey) {
		if (context == null) {
			return null;
		}
		return DataReporterImpl.getInstance(context, appKey);
	}

	public static ReportClient createClient(Context context, String appKey) {
		if (context == null) {
			return null;
		}
		return ReportClientImpl.getInstance(context, appKey);
	}
}
