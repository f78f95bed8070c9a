/*
 * Handles a notification-click message in onMessage: it reads the body extra, writes it to the app
 * log and a push log, then routes to the splash screen tagged offline_push.
 */
package com.framework.push.plat;

import android.content.Intent;
import android.os.Bundle;

import com.framework.proguard.KeepClassAll;
import com.umeng.message.UmengNotifyClickActivity;

import app.core.log.AppLog;
import app.router.binding.Router;
import app.support.LocationPermissionChecker;

/**
 * Handles offline push messages opened through the vendor push channel.
 */
@KeepClassAll
public class MipushTestActivity extends UmengNotifyClickActivity {
    /**
     * The tag is the fully qualified class name. It is public and not final, so other code can
     * reassign it.
     */
    public static String TAG = MipushTestActivity.class.getName();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        AppLog.info(TAG, body);
        LocationPermissionChecker.writePushLog(this, body);
        Router.navigateToSplash("offline_push");
    }
}
