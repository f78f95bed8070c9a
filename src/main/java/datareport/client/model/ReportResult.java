/*
 * Client-side report result whose getStatus folds the inherited success flag, backUrl and message
 * into a numeric status.
 */
package datareport.client.model;

import sdk.core.rpc.datareport.common.util.CommonUtils;

public class ReportResult extends ReportStateBase {
	public String resultCode;
	public String userId;
	public String bizId;
	public String backUrl;
	public String primeKey;

	public String sessionId;
	public String traceId;
	public String resultFlag;

	public String remark = "";

	/**
	 * Example: success with a backUrl gives 1, success with an empty one gives 2, failure with
	 * message APPKEY_ERROR gives 3, and any other failure gives 2.
	 */
	public int getStatus() {
		if (success) {
			if (CommonUtils.isEmpty(this.backUrl)) {
				return 2;
			} else {
				return 1;
			}
		} else {
			if ("APPKEY_ERROR".equals(this.message)) {
				return 3;
			} else {
				return 2;
			}
		}
	}

	public String getTraceId() {
		// Null becomes the string "0".
		if (traceId == null) {
			return "0";
		} else {
			return traceId;
		}
	}

	/**
	 * 注意，该方法判断 resultFlag 是否为 "1"，其含义与父类的 success 字段不同。
	 * 
	 * @return boolean
	 */
	public boolean isSuccess() {
		return "1".equals(this.resultFlag);
	}

}
