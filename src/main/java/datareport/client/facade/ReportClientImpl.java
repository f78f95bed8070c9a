/*
 * Singleton facade that forwards to a shared DataReporter. It converts ReportRequestData to the
 * RPC request, and the RPC result back to ReportResult, through ReportConverter.
 */
package datareport.client.facade;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

import datareport.client.DataReporter;
import datareport.client.ReporterFactory;
import sdk.core.rpc.datareport.common.client.model.ReportConverter;
import datareport.client.model.ReportRequestData;
import datareport.client.model.ReportResult;

public class ReportClientImpl implements ReportClient {

	public static ReportClient instance = null;
	/**
	 * Set only inside getInstance, so sendLog and report need getInstance to have run first with a
	 * non-null context.
	 */
	public static DataReporter delegate = null;

	public static ReportClient getInstance(Context context, String appKey) {
		if (context == null) {
			return null;
		}
		// After the first successful call the context and appKey are ignored, and the delegate
		// keeps the key it was built with.
		if (instance == null) {
			delegate = ReporterFactory.createReporter(context, appKey);

			instance = new ReportClientImpl();
		}
		return instance;
	}

	@Override
	public boolean sendLog(String trackLog) throws JSONException {
		return delegate.sendLog(trackLog);
	}

	@Override
	public ReportResult report(ReportRequestData requestData)
			throws InterruptedException {
		DataReportRequest req = ReportConverter.toRequest(requestData);
		DataReportResult res = this.delegate.report(req);
		return ReportConverter.toResult(res);
	}
}
