package com.norvalor.tech.loveguard;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import app.binding4.MapInitializer;
import app.core.log.AppLog;
import app.core2.ChatHelper;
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
        MapInitializer.init2(this);
        ChatHelper.initChatSdk(this);
    }
}
