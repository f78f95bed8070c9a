/*
 * Entry point for the authorization SDK: init keeps the application context and forwards the app
 * key and secret to LogTagProvider. Both authorize calls pass that stored context, the id and a
 * type of 1 or 2 to LogTagProvider.authorize. init must run before either authorize call, or a
 * null context is passed on.
 */
package app.auth.api;

import android.content.Context;

import app.auth.api.dispatch.CallbackDispatcher;
import app.auth.api.dispatch.LogTagProvider;
import loader.core.DebugLog;

public class SdkClient {
    /**
     * Double-checked locking: volatile makes the fully built instance visible to other threads
     * once it is assigned.
     */
    public volatile static SdkClient instance;
    public Context appContext;

    public  static SdkClient getInstance() {
        if (instance == null) {
            synchronized (SdkClient.class) {
                if (instance == null) {
                    instance = new SdkClient();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     */
    public boolean init(Context context, String appKey, String appSecret) {
        appContext = context.getApplicationContext();
        return LogTagProvider.getInstance().init(context,appKey,appSecret);
    }

    /**
     * 鉴权动作：类型 1
     */
    public void authorizeType1(int otaid, ResultCallback callback){
        // Exceptions are not rethrown. They become a login-fail result delivered to the callback
        // passed here.
        try {
            LogTagProvider.getInstance().authorize(appContext,otaid,1,callback);
        }catch (Exception e){
            DebugLog.error(e.getMessage());
            CallbackDispatcher.notifyFailure(callback, "sdk异常");
        }
    }
    /**
     * 鉴权动作：类型 2
     */
    public void authorizeType2(int otaid,ResultCallback callback){
        try {
            LogTagProvider.getInstance().authorize(appContext,otaid,2,callback);
        }catch (Exception e){
            DebugLog.error(e.getMessage());
            CallbackDispatcher.notifyFailure(callback, "sdk异常");
        }
    }
}
