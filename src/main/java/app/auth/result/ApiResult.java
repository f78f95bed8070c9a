/*
 * Carries a result code, message and data string, usually built from a JSON reply by parse. A code
 * of 10000 means success. parse falls back to code 3003 with a default message when the reply is
 * empty or not valid JSON.
 */
package app.auth.result;

import android.text.TextUtils;

import org.json.JSONObject;

public class ApiResult {
    public int code;
    public String message;
    public String data;

    public ApiResult(ApiResult result){
        // A null source leaves code 0 and message and data null.
        if (result != null){
            this.code = result.getCode();
            this.message = result.getMessage();
            this.data = result.getData();
        }
    }

    public ApiResult(int code, String message,String detailMsg) {
        this.code = code;
        this.message = message;
        // In this form the detail text is what gets stored as data.
        this.data = detailMsg;
    }

    public ApiResult(int code, String message, String detailMsg, String data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public String buildMessage(long sid, long tid, long trid) {
        return message + formatTraceIds(sid, tid, trid) + ".";
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return 10000 == getCode();
    }

    public static String formatTraceIds(long sid, long tid, long trid) {
        // Example: sid 1, tid 2, trid 0 gives " sid=1 , tid=2"; a trid of 3 appends " , trid=3".
        if (trid <= 0) return " sid=" + sid + " , tid=" + tid;
        return " sid=" + sid + " , tid=" + tid + " , trid=" + trid;
    }

    public String getData() {
        return data;
    }

    public static ApiResult parse(String content) {
        if (TextUtils.isEmpty(content)) {
            return new ApiResult(3003, "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25","\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25","");
        }

        try {
            JSONObject result = new JSONObject(content);
            // Each missing field falls back on its own, so {"errcode":10000} gives code 10000 with
            // the default messages and empty data.
            int errorCode = result.optInt("errcode", 3003);
            String info = result.optString("errmsg", "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25");
            String errdetail = result.optString("errdetail", "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25");
            String data = result.optString("data", "");
            return new ApiResult(errorCode, info,errdetail, data);
        } catch (Throwable ignored) {
            return new ApiResult(3003, "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25","\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25","");
        }
    }
}
