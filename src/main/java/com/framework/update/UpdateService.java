package com.framework.update;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.IBinder;
import android.view.Display;

import androidx.annotation.Nullable;

import app.core.runtime.AppInfo;
import app.core.runtime.AppLifecycleImpl;
import try_.try_.update.KeepAlivePresentation;
import try_.try_.update.NotificationHelper;

/**
 * Service that hosts the update foreground notification, the overlay keep-alive and APK install
 * requests.
 */
public class UpdateService extends Service {

    /**
     * Static flag set by both keep-alive starters and never cleared here; while true, stopIfIdle
     * leaves the service running.
     */
    public static boolean keepAlive = false;

    /**
     * 如未存活则停止服务
     */
    public static void stopIfIdle(Context context) {
        if (!keepAlive) {
            context.stopService(new Intent(context, UpdateService.class));
        }
    }

    /**
     * 启动保活
     */
    public static void startKeepAlive(Context context) {
        keepAlive = true;
        Intent intent = new Intent(context, UpdateService.class);
        intent.setAction("keep_alive");
        // From Android O on, a service started from the background must be started with
        // startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * 启动服务
     */
    public static void pingService(Context context) {
        // Unlike the keep-alive starters, this leaves keepAlive untouched, so stopIfIdle can still
        // stop the service.
        Intent intent = new Intent(context, UpdateService.class);
        intent.setAction("keep_alive");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * 启动最小应用保活
     */
    public static void startOverlayKeepAlive(Context context) {
        keepAlive = true;
        Intent intent = new Intent(context, UpdateService.class);
        intent.setAction("keep_alive2");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the ongoing notification.
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            //安装apk
            String action = intent.getAction();
            // An "install_apk" request hands the "file" path to the installer and stops the
            // service right after.
            if ("install_apk".equals(action)) {
                String path = intent.getStringExtra("file");
                AppInfo.getInstance().installApk(path);
                stopSelf();
            } else {
                if ("keep_alive2".equals(action)) {
                    //启动保活二号
                    showOverlay();
                } else {
                    //启动保活服务
                    startForegroundNotification();
                }
                return START_REDELIVER_INTENT;
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 通知栏点击跳转
     */
    public final Intent createLaunchIntent() {
        // NEW_TASK is required because the intent is launched from outside an activity.
        Intent intent = AppLifecycleImpl.getInstance().getLaunchIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * 作为前台服务运行，优先级较高
     */
    public final void startForegroundNotification() {
        Notification notification = NotificationHelper.buildNotification(getApplicationContext(),
                createLaunchIntent());
        //标识为正在进行的通知, 防止用户清除通知栏
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
        // A foreground notification id must be non-zero.
        startForeground(10000, notification);
    }

    /**
     * 显示最小视图
     */
    public final void showOverlay() {
        try {
            DisplayManager dm = (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
            Display[] displays = dm.getDisplays();
            // The presentation goes on the first display, and any failure here is only logged.
            KeepAlivePresentation presentation = new KeepAlivePresentation(getApplicationContext(), displays[0]);
            presentation.show();
        } catch (Exception pe) {
            pe.printStackTrace();
        }
    }

}
