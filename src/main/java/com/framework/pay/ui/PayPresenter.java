/*
 * Drives the payment picker: it pulls the pending PayRequest and the configured pay types, pushes
 * aligned label, icon and enabled arrays to the view, and launches the type chosen by index. It
 * also serves as the PayResultCallback given to the pay handler, relaying order creation and order
 * checks to the caller's callback and turning results into view actions. selectedType marks a
 * payment in progress and is cleared after each error or success.
 */
package com.framework.pay.ui;

import android.text.TextUtils;
import android.util.Log;

import io.reactivex.Observable;

import com.framework.pay.pay.PayResultCallback;
import com.framework.pay.pay.pay.PayType;

import java.util.List;

import app.pay.request.PayInfo;
import app.pay.request.PayRequest;
import app.pay.request.PayTypeHolder;
import app.permission.ui.PermissionView;

public class PayPresenter implements PayResultCallback {
    public final PermissionView view;
    public PayType[] payTypes;
    public int[] payIcons;
    public String[] payLabels;
    public boolean[] enabled;
    public PayResultCallback callback;
    public PayType selectedType;
    public double amount;
    public boolean showBalance;

    public PayPresenter(PermissionView view) {
        this.view = view;
    }

    public void start() {
        loadPayTypes();
        view.onPermissionResult(payLabels, payIcons, enabled);
    }

    public void release(){
        if(selectedType!=null)
        {
            selectedType.release();
        }
        callback = null;
        selectedType = null;
        amount = 0;
    }

    public final void loadPayTypes() {
        // With no queued request, callback stays null and amount keeps its current value (0 on a
        // new presenter), so order calls return empty Observables.
        PayRequest request = PayRequest.dequeue();
        if (request != null) {
            callback = request.getCallback();
            amount = request.getAmount();
            request.getPrice();
        }
        List<PayType> types = PayTypeHolder.getPayTypes();
        int count = types.size();
        payTypes = new PayType[count];
        enabled = new boolean[count];
        for (int i = 0; i < count; i++) {
            PayType type = types.get(i);
            payTypes[i] = type;
            // Balance payment is enabled only when showBalance is true; every other type is always
            // enabled.
            enabled[i] = showBalance || type != PayType.BalancePay;
        }
        payIcons = new int[payTypes.length];
        payLabels = new String[payTypes.length];
        for (int i = 0; i < payTypes.length; i++) {
            payIcons[i] = payTypes[i].iconRes;
            payLabels[i] = payTypes[i].label;
        }
    }

    public final void releaseSelected(){
        if(selectedType!=null) {
            selectedType.release();
            selectedType =null;
        }
    }

    @Override
    public void onError(int errCode, String msg) {
        // Codes -100001 and -100006 notify the caller and close the screen; -100002 re-shows the
        // list and clears the selection so another method can be picked, without notifying the
        // caller; any other code clears the selection, logs, and shows a toast, where an empty msg
        // gives plain 支付失败.
        if (errCode == -100001||errCode == -100006) {
            if (callback != null) {
                callback.onError(errCode, msg);
            }
            releaseSelected();
            view.finish();
        } else if (errCode == -100002) {
            view.onPermissionResult(payLabels, payIcons, enabled);
            releaseSelected();
        } else {
            releaseSelected();
            Log.i("PayPresenter", "支付失败(" + errCode + ")" + msg);
            view.showMessage(TextUtils.isEmpty(msg)
                    ? "支付失败"
                    : "支付失败(" + msg + ")");
        }
    }

    @Override
    public void onSuccess() {

        view.showMessage("支付成功！");
        if (callback != null) {
            callback.onSuccess();
        }
        releaseSelected();
        view.finish();
    }

    /**
     * 选择支付方式
     */
    public void select(int index) {
        // Taps are ignored while a payment is in progress; releaseSelected in onError or onSuccess
        // allows selection again.
        if (selectedType == null) {
            selectedType = payTypes[index];
            selectedType.launch(view.getContext(), this, amount);
            selectedType.startPay();
        }
    }

    /**
     * 请求支付订单
     */
    @Override
    public Observable<PayInfo> requestOrder(PayType payType, String productId) {
        // Without a caller callback, the value from Observable.empty() is returned instead.
        Observable<PayInfo> o = Observable.empty();
        // The field is read once so the null check and the call use the same reference.
        PayResultCallback callback = this.callback;
        return callback != null ? callback.requestOrder(payType, productId) : o;
    }

    /**
     * 检查支付结果
     */
    @Override
    public Observable<Boolean> checkOrder(String orderNo) {
        Observable<Boolean> o = Observable.empty();
        PayResultCallback callback = this.callback;
        return callback != null ? callback.checkOrder(orderNo) : o;
    }


}
