/*
 * A process-wide reporter, built once through getInstance, that holds two RPC service fields built
 * from the same rpcClient and the same settings object carrying the key. sendLog calls logCollect
 * synchronously and reads a success flag from the JSON reply. report starts a ReportTask on a new
 * thread, then polls the shared static lastResult until it is filled or a time budget runs out.
 * The caller blocks, and only one report runs at a time.
 */
package datareport.client;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.core.rpc.datareport.common.util.CommonUtils;

public class DataReporterImpl implements DataReporter {
	public w rpcClient = null;
	public BugTrackMessageService bugTrackService = null;
	public DataReportService dataReportService = null;
	public static DataReporterImpl instance = null;
	/**
	 * Volatile so the polling loop in report sees a value written from another thread.
	 */
	public static volatile DataReportResult lastResult = null;
	/**
	 * Guards report so that only one request waits on lastResult at a time; without it, concurrent
	 * calls would clear and read each other's results.
	 */
	private static final Object reportLock = new Object();

	public DataReporterImpl(Context context, String key) {
		aa serviceSetting = new aa();
		serviceSetting.a(key);

		rpcClient = new h(context);
		bugTrackService = this.rpcClient.a(BugTrackMessageService.class,
				serviceSetting);
		dataReportService = this.rpcClient.a(DataReportService.class,
				serviceSetting);
	}

	public static DataReportService getDataReportService(DataReporterImpl d) {
		return d.dataReportService;
	}

	public static DataReportResult getLastResult() {
		return lastResult;
	}

	public static DataReportResult setLastResult(DataReportResult result) {
		DataReporterImpl.lastResult = result;
		return lastResult;
	}

	/**
	 * Later calls return the first instance and ignore their context and appKey, so the first key
	 * passed wins.
	 */
	public static synchronized DataReporterImpl getInstance(Context context,
			String appKey) {
		if (instance == null) {
			instance = new DataReporterImpl(context, appKey);
		}
		return instance;
	}

	@Override
	public boolean sendLog(String trackLog) throws JSONException {
		if (CommonUtils.isEmpty(trackLog)) {
			return false;
		}

		if (bugTrackService == null) {
			return false;
		}
		Boolean result = false;
		String rest = null;
		try {
			rest = bugTrackService.logCollect(CommonUtils.formatLog(trackLog));
		} catch (Throwable e) {
		}
		// A throw from logCollect is swallowed above, which leaves rest null and makes the method
		// return false.
		if (!CommonUtils.isEmpty(rest)) {
			JSONObject json = new JSONObject(rest);
			// json.get throws JSONException when the reply lacks a success key, and the cast fails
			// unless the value is a boolean.
			result = (Boolean) json.get("success");
		}
		return result;
	}

	@Override
	public DataReportResult report(DataReportRequest request)
			throws InterruptedException {
		if (request == null) {
			return null;
		}

		if (dataReportService != null) {
			synchronized (reportLock) {
				// Cleared first so the loop below waits for this request's result instead of
				// returning a previous one.
				lastResult = null;
				new Thread(new ReportTask(this, request)).start();

				// 轮询等待上报线程写入结果，最多约 300 秒
				int timeout = 30 * 1000 * 10;
				// Budget trace: timeout is checked at 300000, 299950 and so on down to 0, which
				// gives 6001 sleeps of 50 ms. If nothing arrives, lastResult is still null and
				// null is returned.
				while (lastResult == null && timeout >= 0) {
					timeout = timeout - 50;
					Thread.sleep(50);
				}
				return lastResult;
			}
		}
		// Without the report service nothing is sent, and whatever result an earlier call left
		// behind is returned, possibly null.
		return lastResult;
	}
}
