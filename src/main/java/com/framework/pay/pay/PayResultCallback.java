/*
 * Caller-side contract for a payment: create an order for a PayType and product, check an order
 * number, and receive the final error or success.
 */
package com.framework.pay.pay;

import io.reactivex.Observable;

import com.framework.pay.pay.pay.PayType;

import java.io.Serializable;

import app.pay.request.PayInfo;

public interface PayResultCallback extends Serializable {

    /**
     * 请求支付订单
     */
    Observable<PayInfo> requestOrder(PayType payType, String productId);

    /**
     * 检查支付结果
     */
    Observable<Boolean> checkOrder(String orderNo);

    void onError(int code, String message);

    void onSuccess();

}
