/*
 * Plain mutable holder for the fields of one report request, including extra headers.
 */
package datareport.client.model;

import java.util.Map;

public class ReportRequestData {
	public String type;
	public String version;
	public String deviceId;
	public String token;
	public String appKey;
	public String data;
	public Map<String, String> headers;

}
