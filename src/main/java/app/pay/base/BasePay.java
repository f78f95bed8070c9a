/*
 * Drives one payment from order to outcome, with subclasses supplying the executor and the request
 * and response handling. launch stores the activity and callback and builds the executor;
 * createOrder then fetches an order off the main thread, and executePay runs the executor on its
 * label. Results return on the main thread to handleResponse, which ends in checkPaid or fail, and
 * reset tears the state down.
 */
package app.pay.base;

import android.app.Activity;

import app.core.AbstractListener;
import app.pay.executor.PayExecutor;
import app.pay.request.CompletionCallback;
import app.pay.request.PayInfo;
import app.pay.request.PayLauncher;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.framework.pay.pay.PayResultCallback;
import com.framework.pay.pay.pay.PayType;

import app.core.log.AppLog;

public abstract class BasePay<Request, Response> implements PayLauncher {

    /**
     * Built by createExecutor inside launch, so launch must come before any order is created.
     */
    public PayExecutor<Request, Response> executor;
    public Activity activity;

    public PayResultCallback callback;
    public PayInfo order;
    public PayType payType;
    public CompletionCallback cleanup;

    /**
     * Set when an order is requested and cleared only by fail or reset, so after a success it
     * stays set until reset.
     */
    public boolean submitting;

    public BasePay(PayType payType) {
        this.payType = payType;
    }


    @Override
    public final void launch(Activity activity, PayResultCallback callback, double price) {
        // The executor is built on the activity and every outcome is reported through the
        // callback; price is not used.
        if (activity == null || callback == null) {
            throw new RuntimeException("注册支付参数异常!");
        }
        this.callback = callback;
        this.activity = activity;
        createExecutor();


    }


    /**
     * Returns at once while submitting is set. A null order fails with -1 and an order request
     * error with -100003.
     */
    public final void createOrder(String price) {

        if (submitting) return;

        submitting = true;
        Observable.just(price)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<String, Observable<PayInfo>>() {
                    @Override
                    public Observable<PayInfo> apply(String s) throws Exception {
                        return callback.requestOrder(payType, s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PayInfo order) {
                        AppLog.logInfo("获取的订单信息:" + order);
                        if (order != null) {
                            BasePay.this.order = order;
                            // The label is the executor's payload; the order is kept so checkPaid
                            // can look it up by its code.
                            executePay(order.getLabel());
                        } else {
                            fail(-1, "订单信息为空");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        fail(-100003, "创建订单失败!");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public final void start() {
        createDefaultOrder();
    }

    public final void createDefaultOrder() {

        createOrder("");
    }

    /**
     * Ignores tradeNo and confirms by the stored order's code; true reports success, while false
     * or an error goes to fail with -1.
     */
    public void checkPaid(String tradeNo) {
        callback.checkOrder(order.getCode()).subscribe(new AbstractListener<Boolean>() {
            @Override
            public void onNext(Boolean paid) {
                if (paid) {
                    callback.onSuccess();
                } else {
                    BasePay.this.fail(-1, "未支付");
                }
            }


            @Override
            public void onError(Throwable e) {
                BasePay.this.fail(-1, e.getMessage());
            }
        });
    }

    /**
     * Clears submitting first so a new order can be made, and skips whichever hooks are null, as
     * the callback is after reset.
     */
    public final void fail(int errorCode, String description) {
        AppLog.info("BasePay", "----BasePay onError--->" + this);
        submitting = false;
        if (cleanup != null) {
            cleanup.onComplete();
        }
        if (callback != null) {
            callback.onError(errorCode, description);
        }
    }

    /**
     * Runs on an io thread because the WeChat executor blocks until its reply arrives; any
     * exception or null result fails with -100005.
     */
    public final void executePay(String response) {
        Observable.just( response).subscribeOn(Schedulers.io())
                .map(new Function< String,Response>() {
                    @Override
                    public Response apply(String s) throws Exception {
                        Request request= parseRequest(s);
                        return executor.execute(request);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response r) {
                        if (r != null) {
                            handleResponse(r);
                        } else {
                            fail(-100005, "支付失败!");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        fail(-100005, "支付异常!");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public abstract void handleResponse(Response r);

    public abstract Request parseRequest(String response);

    public abstract void createExecutor();

    public abstract void releaseExecutor();

    /**
     * Releases the executor through the subclass before dropping the callback and activity.
     */
    public final void reset() {
        releaseExecutor();
        callback = null;
        submitting = false;
        activity = null;
    }


}
