/*
 * WeChat flavour of BasePay: Gson parses the order label as JSON into a WXRequest, a WXExecutor
 * sends it, and error code 0 leads to server confirmation while any other code is reported as
 * failure.
 */
package app.pay.base;

import app.pay.wechat.WXExecutor;
import app.pay.wechat.WXResult;

import com.framework.pay.api.wx.WXRequest;
import com.framework.pay.pay.pay.PayType;
import com.google.gson.Gson;

public class WXPay extends BasePay<WXRequest, WXResult> {

    public WXPay() {
        super(PayType.WXPay);
    }

    @Override
    public void createExecutor() {
        executor = new WXExecutor(activity);
    }

    @Override
    public void releaseExecutor() {
        // The null check plus nulling make a second release do nothing.
        if (executor != null) {
            executor.release();
            executor = null;
        }
    }

    @Override
    public void handleResponse(WXResult response) {
        if (response.getErrCode() != 0) {
            fail(response.getErrCode(), response.getErrStr());
        } else {
            checkPaid("");
        }
    }

    @Override
    public WXRequest parseRequest(String response) {
        return new Gson().fromJson(response, WXRequest.class);
    }

}
