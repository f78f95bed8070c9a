/*
 * Enum of payment methods, each carrying a display label and icon and acting as a launcher.
 * launch() on a constant builds a fresh handler of the matching BasePay kind and hands it the
 * activity, callback and amount; startPay() then starts that handler, so launch must come first.
 * The handler lives in a mutable field of the enum constant, so it is shared process-wide until
 * release() resets and clears it.
 */
package com.framework.pay.pay.pay;

import android.app.Activity;

import com.framework.pay.R;
import com.framework.pay.pay.PayResultCallback;

import java.io.Serializable;

import app.pay.base.AlipayPay;
import app.pay.base.BalancePay;
import app.pay.base.BasePay;
import app.pay.base.WXPay;
import app.pay.request.PayLauncher;

public enum PayType implements PayLauncher,Serializable {
    WXPay("微信",0,R.drawable.weixin_pay){

        @Override
        public void launch(Activity activity, PayResultCallback callback, double amount) {
            this.handler = new WXPay();
            this.handler.launch(activity,callback,amount);
        }
    },

    ALPay("支付宝",1,R.drawable.zhifubao_pay){

        @Override
        public void launch(Activity activity, final PayResultCallback callback, double amount) {
            this.handler = new AlipayPay();
            this.handler.launch(activity,callback,amount);
        }
    },

    BalancePay("零钱",2,R.drawable.balance_selector){
        @Override
        public void launch(Activity activity, PayResultCallback callback, double amount) {
            this.handler = new BalancePay();
            this.handler.launch(activity,callback,amount);
        }
    }
    ;

    public final String label;
    public final int iconRes;
    public BasePay handler;

    /**
     * Maps 0 to WXPay and 1 to ALPay; any other index, negative or large, yields BalancePay.
     */
    public static PayType fromIndex(int index){
        switch (index)
        {
            case 0:return WXPay;
            case 1:return ALPay;
            default:return BalancePay;
        }
    }

    public void release(){
        if(handler!=null)
        {
            handler.reset();
            handler=null;
        }
    }

    PayType(String name,int index,int drawable){
        this.label=name;
        this.iconRes = drawable;
    }


    /**
     * 进入支付流程
     * */
    public void startPay() {
        // Throws when launch() has not run since the last release(), because handler is then null.
        if(handler!=null) {
            this.handler.start();
        }else {
            throw new RuntimeException("还没有注册该支付功能!");
        }
    }

}
