/*
 * Singleton implementation of AppLifecycle that stores the Application and forwards activity
 * tracking, exit and current-activity queries to one ActivityTracker. init must run before
 * getLaunchIntent or getContext return usable values.
 */
package app.core.runtime;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

/**
 * 系统的生命周期类库
 *
 */
public class AppLifecycleImpl implements AppLifecycle {
    public ActivityTracker manager = new ActivityTracker();
    public Context context;

    public AppLifecycleImpl() {
    }

    /**
     * 延迟初始化
     */
    public static class AppLifecycleImplHolder {
        public static AppLifecycleImpl instance = new AppLifecycleImpl();

        public static AppLifecycleImpl getInstance() {
            return instance;
        }
    }

    public static AppLifecycle getInstance() {
        return AppLifecycleImplHolder.getInstance();
    }

    @Override
    public void init(Application context) {
        this.context = context;
        manager.init(context);
    }


    @Override
    public void finishAll() {
        manager.exitApp();
    }

    @Override
    public Intent getLaunchIntent() {
        // The launch intent comes from PackageManager for the package name AppInfo reports, so
        // AppInfo must have been initialized too.
        return context.getPackageManager().getLaunchIntentForPackage(AppInfo.getInstance().getPackageName());
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Activity getCurrentActivity() {
        return manager.getCurrentActivity();
    }

    @Override
    public boolean isAppOnForeground() {
        // Uses the tracker's cached background flag, not the live ActivityManager query.
        return !manager.isBackground();
    }
}
