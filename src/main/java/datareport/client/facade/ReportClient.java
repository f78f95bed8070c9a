/*
 * Facade contract that mirrors DataReporter but takes and returns the client's own model types
 * instead of the RPC ones.
 */
package datareport.client.facade;

import org.json.JSONException;

import datareport.client.model.ReportRequestData;
import datareport.client.model.ReportResult;

public interface ReportClient {

	public boolean sendLog(String trackLog) throws JSONException;

	public ReportResult report(ReportRequestData requestData)
			throws InterruptedException;
}
