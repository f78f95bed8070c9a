package com.norvalor.tech.loveguard;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import app.binding4.MapInitializer;
import app.core.log.AppLog;
import app.core2.ChatHelper;
import app.msg.alert.MessageHandler;
import app.net.request.HttpRequestConfig;
import app.net.request.UnlockPromptHandler;
import app.network.ApiClient;
import app.startup.AppInitializer;
import app.support.PushManager;

/**
 * The application: runs the start-up code once, before any screen.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.initialize(this);
        ARouter.init(this);
        ApiClient.getInstance().configure(new ApiClient.Builder()
                .setConnectTimeout(15)
                .setReadTimeout(15)
                .setWriteTimeout(15)
                .setBaseUrl(getString(R.string.api_base_url))
                .setHeaderProvider(new HttpRequestConfig())
                .setAnnotationHandler(new UnlockPromptHandler()));
        // analytics events go to the log
        PushManager.getInstance().init(this).setListener((context, content, options) ->
                AppLog.info("event", content + (options == null ? "" : " " + options)));
        // push: the device token goes to the init request, messages to the message handler
        MessageHandler messageHandler = new MessageHandler(this);
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                messageHandler.onMessageReceived(msg.custom);
            }
        });
        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                PushManager.getInstance().setPushToken(deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                AppLog.logError("push register " + errCode + " " + errDesc);
            }
        });
        MapInitializer.init(this);
        ChatHelper.initChatSdk(this);
    }
}
