/*
 * Routes authorization results to the callback registered through setCallback. sendResult and
 * sendLoginFail post to the main thread and deliver at most one result per registration, guarded
 * by the static resultSent flag under a shared lock. setCallback clears the flag for the next
 * attempt. notifyFailure skips both the flag and the main thread and calls the given callback at
 * once on the caller's thread.
 */
package app.auth.api.dispatch;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import app.auth.api.ResultCallback;
import loader.core.DebugLog;

/**
 * 该类用于沟通第三方与 内部鉴权类的callback回调
 */
public class CallbackDispatcher {
    public volatile static CallbackDispatcher instance;
    /**
     * Static, so it is shared by all callers; it is true once a result has been delivered to the
     * current callback.
     */
    public volatile static boolean resultSent;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public ResultCallback callback = null;

    public static boolean isResultSent() {
        return resultSent;
    }

    public static boolean setResultSent(boolean resultSent) {
        CallbackDispatcher.resultSent = resultSent;
        return resultSent;
    }

    public static CallbackDispatcher getInstance() {
        if (instance == null) {
            synchronized (CallbackDispatcher.class) {
                if (instance == null) {
                    instance = new CallbackDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * 设置鉴权结果回调，并重置发送状态
     */
    public void setCallback(ResultCallback callback){
        // Reset first so the newly registered callback can receive exactly one result.
        resultSent = false;
        if (this.callback != null){
            this.callback = null;
        }
        this.callback = callback;
    }

    public void sendResult(final String result){
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The string literal is interned, so both runnables lock the same object.
                synchronized ("callbackLock") {
                    try {
                        if (!isResultSent()) {
                            DebugLog.error("cbresult:"+result);
                            //打印日志
                            setResultSent(true);
                            callback.onResult(result);
                        }
                    }catch (Exception e){
                        DebugLog.error("sendResult error:"+e.getMessage());
                    }
                }
            }
        });
    }

    public void sendLoginFail(final String msg){
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized ("callbackLock") {
                    try {
                        // Builds the failure payload: resultCode 1, the given message, empty data
                        // and trace id, and operator type CU.
                        JSONObject job1 = new JSONObject();
                        job1.put("resultCode", 1);
                        job1.put("resultMsg", msg);
                        job1.put("resultData", "");
                        job1.put("traceId", "");
                        job1.put("operatorType", "CU");
                        if (!isResultSent()) {
                            DebugLog.error("cbresult:"+job1.toString());
                            //打印日志
                            setResultSent(true);
                            callback.onResult(job1.toString());
                        }
                    }catch (Exception e){
                        DebugLog.error("sendLoginFail error:"+e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Unlike sendLoginFail, this neither checks nor sets resultSent, so it can reach a callback
     * that has already had a result.
     */
    public static void notifyFailure(ResultCallback callback, String msg){
        try {
            JSONObject job1 = new JSONObject();
            job1.put("resultCode", 1);
            job1.put("resultMsg", msg);
            job1.put("resultData", "");
            job1.put("traceId", "");
            job1.put("operatorType", "CU");
            callback.onResult(job1.toString());
        }catch (Exception e){
            DebugLog.error("sendLoginFail error:"+e.getMessage());
        }
    }
}
