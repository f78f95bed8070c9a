/*
 * Immutable error code and message of a WeChat pay reply; WXPay treats code 0 as success.
 */
package app.pay.wechat;

public class WXResult  {

    public final int errCode;

    public final String errStr;

    public WXResult(int errCode, String errStr) {
        this.errCode = errCode;
        this.errStr = errStr;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrStr() {
        return errStr;
    }

}
