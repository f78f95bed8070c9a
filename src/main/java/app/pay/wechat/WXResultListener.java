/*
 * Callback receiving a WeChat pay reply's error code and message.
 */
package app.pay.wechat;

public interface WXResultListener {

     void onResult(int errCode, String errMsg);
}
