// Stand-in for the Alipay SDK's PayTask: no Alipay app, no billing. payV2 answers at once as Alipay
// answers a payment the user backs out of (resultStatus 6001). Only test code may set paid (9000).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static boolean paid;

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", paid ? "{}" : "");
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }
}
