package com.framework.pay.api.wx;

/**
 * WeChat app-pay parameters of an order, parsed by WXPay from the order's orderInfo JSON (keys as
 * the field names).
 */
public class WXRequest {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String packages;
    public String noncestr;
    public String timestamp;
    public String sign;
}
