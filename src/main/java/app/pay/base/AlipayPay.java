/*
 * Alipay flavour of BasePay: the order label goes unchanged to an AlipayExecutor, and the SDK
 * reply goes either to server-side confirmation or to failure.
 */
package app.pay.base;

import android.text.TextUtils;

import app.pay.alipay.AlipayExecutor;
import app.pay.alipay.AlipayResult;

import com.framework.pay.pay.pay.PayType;

public class AlipayPay extends BasePay<String, AlipayResult> {

    public AlipayPay() {
        super(PayType.ALPay);
    }


    @Override
    public void handleResponse(AlipayResult response) {
        // Status "9000" goes to checkPaid; any other status is passed to fail as an integer, with
        // -1 when it is null or not numeric, so "6001" becomes 6001.
        if (TextUtils.equals(response.getResultStatus(), "9000")) {
            checkPaid(response.getResult());
        } else {
            int status = -1;
            try {
                status = Integer.valueOf(response.getResultStatus());
            } catch (Exception e) {
                e.printStackTrace();
            }
            fail(status, response.getMemo());
        }
    }

    @Override
    public void createExecutor() {
        executor = new AlipayExecutor(activity);
    }

    @Override
    public String parseRequest(String label) {
        return normalizeRequest(label);
    }

    @Override
    public void releaseExecutor() {
        executor.release();
    }

    public String normalizeRequest(String label) {
        return label;
    }

}
