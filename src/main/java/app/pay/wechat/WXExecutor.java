/*
 * Sends a WeChat pay request and blocks the calling thread until the reply arrives, turning the
 * SDK's asynchronous callback into a return value. The constructor takes the semaphore's only
 * permit and adds the instance to a static listener list; sendRequest waits on the semaphore after
 * sendReq. dispatchResult notifies every registered listener, whose onResult stores the result and
 * returns the permit.
 */
package app.pay.wechat;

import android.app.Activity;

import app.pay.executor.PayExecutor;

import com.framework.pay.api.wx.WXRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

public class WXExecutor implements PayExecutor<WXRequest, WXResult>,WXResultListener {

    public WXRequest request;
    /**
     * Shared by all instances; created and registered by the first constructor that finds it null,
     * and cleared by release.
     */
    public static IWXAPI api;
    /**
     * Static so dispatchResult can reach instances without a reference; an instance stays here
     * until its release removes it.
     */
    public static List<WXResultListener> listeners = new ArrayList<>();
    public Semaphore semaphore;
    public WXResult result;

    public WXExecutor(Activity activity) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
        awaitResponse();
        addListener(this);
    }


    @Override
    public WXResult execute(WXRequest wxRequest) {
        return sendRequest(wxRequest);
    }


    public static void addListener(WXResultListener listener) {
        listeners.add(listener);
    }

    /**
     * An exception from one listener ends the loop, so later listeners are not notified.
     */
    public static void dispatchResult(int errCode, String errStr) {
        try {
            for(WXResultListener listener:listeners){
                listener.onResult(errCode,errStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public WXResult sendRequest(WXRequest request) {
        try {
            this.request = request;
            PayReq req = new PayReq();
            req.appId = this.request.appid;
            req.partnerId = this.request.partnerid;
            req.prepayId = this.request.prepayid;
            req.packageValue = this.request.packages;
            req.nonceStr = this.request.noncestr;
            req.timeStamp = this.request.timestamp;
            req.sign = this.request.sign;
            api.sendReq(req);
            // blocks until onResult releases the permit
            semaphore.acquire();
        } catch (Exception e) {
            e.printStackTrace();
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            // Any failure, interruption included, becomes an IllegalStateException that executePay
            // reports as a payment exception; the interrupt flag is restored first.
            throw new IllegalStateException("WeChat pay request failed", e);
        }
        // Set by onResult before it released the permit.
        return result;
    }

    // takes the only permit so that the next acquire waits for a result
    public final void awaitResponse() {
        semaphore = new Semaphore(1, true);
        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() {
        listeners.remove(this);
        semaphore = null;
        result = null;
        if (api != null) {
            api.unregisterApp();
            api = null;
        }
    }

    @Override
    public void onResult(int errCode, String errStr) {
        try {
            result = new WXResult(errCode, errStr);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Releasing in finally lets the waiting sendRequest return even when building the
            // result fails, in which case it returns whatever result held before.
            semaphore.release();
        }
    }
}
