/*
 * Contract for sending a track log string, and for submitting a DataReportRequest that yields a
 * DataReportResult and may be interrupted.
 */
package datareport.client;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public interface DataReporter {
	boolean sendLog(String log) throws JSONException;

	DataReportResult report(DataReportRequest request)
			throws InterruptedException;
}
