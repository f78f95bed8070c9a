/*
 * Runs an Alipay payment for an order string by handing it to the SDK's PayTask on the stored
 * activity, then converts the returned map into an AlipayResult; release drops the activity
 * reference.
 */
package app.pay.alipay;

import android.app.Activity;

import app.pay.executor.PayExecutor;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayExecutor implements PayExecutor<String, AlipayResult> {

    public Activity activity;

    public AlipayExecutor(Activity activity) {
        this.activity = activity;
    }

    @Override
    public AlipayResult execute(String s) {
        PayTask alipay = new PayTask(activity);
        Map<String, String> result = alipay.payV2(s, true);
        return AlipayResult.parse(result);
    }

    @Override
    public void release() {
        activity = null;
    }

}
