/*
 * Holds the three string fields of an Alipay payment reply and builds them from the SDK's result
 * map by matching key names.
 */
package app.pay.alipay;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.Map;

public class AlipayResult {

    public static class AlipayResultDetail {

    }

    public String resultStatus;
    public String result;
    public String memo;

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setDetail(AlipayResultDetail detail) {
    }


    /**
     * Returns null for a null map; otherwise each known key fills its field, other keys are
     * ignored, and a missing key leaves its field null. The result entry is parsed by Gson into an
     * empty detail type that setDetail discards, then stored as the raw string, so malformed JSON
     * there throws from fromJson.
     */
    public static AlipayResult parse(Map<String, String> result) {
        if (result == null) {
            return null;
        }
        AlipayResult pdUtil = new AlipayResult();
        for (String key : result.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                pdUtil.setResultStatus(result.get(key));
            } else if (TextUtils.equals(key, "result")) {
                String data = result.get(key);
                AlipayResultDetail detail = new Gson().fromJson(data, AlipayResultDetail.class);
                pdUtil.setDetail(detail);
                pdUtil.setResult(data);
            } else if (TextUtils.equals(key, "memo")) {
                pdUtil.setMemo(result.get(key));
            }
        }
        return pdUtil;
    }
}
