/*
 * Keeps a list of live activities and tracks the resumed one through lifecycle callbacks, and
 * installs itself as the process-wide uncaught exception handler. init must run first: it stores
 * the application context that isAppOnForeground reads and registers both hooks. On an uncaught
 * exception the earlier handler runs, then every tracked activity is finished and the process
 * exits with status 0.
 */
package app.core.runtime;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟踪记录Activity, 同时如果当前进程出现崩溃错误导致APP关闭, 会尝试将activity全部关闭，完全退出App
 *
 */
public class ActivityTracker implements Thread.UncaughtExceptionHandler, Application.ActivityLifecycleCallbacks {
    /**
     * Ordered by creation; addActivity skips null and duplicates, and onActivityDestroyed removes
     * entries.
     */
    public List<Activity> activities = new ArrayList<>();
    public Context context;
    /**
     * Cleared on each resume and recomputed on each stop from isAppOnForeground.
     */
    public boolean background = false;
    public Activity currentActivity;
    private Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * The previous default handler is captured before this object replaces it, so
     * uncaughtException delegates to the earlier handler rather than to itself.
     */
    public void init(Application app) {
        this.context = app.getApplicationContext();
        app.registerActivityLifecycleCallbacks(this);
        //注册全局异常捕获监听
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Every uncaught exception in any thread is now passed to the previous handler and ends in exitApp.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public boolean isBackground() {
        return background;
    }

    public Activity getCurrentActivity() {
        // Between a pause and the next resume currentActivity is null, so the most recently
        // created activity still in the list is returned instead.
        return currentActivity == null ? getLastActivity() : currentActivity;
    }

    /**
     * <p>判断程序是否在前台运行的方法</p>
     */
    public final boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            // Only the first entry of the running-process list is checked: the app counts as
            // foreground when that process has foreground importance and lists this package.
            ActivityManager.RunningAppProcessInfo appProcess = appProcesses.get(0);
            if (appProcess != null && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                String[] pkgList = appProcess.pkgList;
                for (String aPkgList : pkgList) {
                    if (aPkgList.equals(context.getPackageName())) {
                        return true;
                    }
                }
            }
        } else {
            // Before Lollipop the package of the top activity in the single most recent task is
            // compared instead.
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
            ActivityManager.RunningTaskInfo task = tasks.get(0);
            if (task != null) {
                String topPackageName = task.topActivity.getPackageName();
                if (!TextUtils.isEmpty(topPackageName) && topPackageName.equals(context.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public Activity getLastActivity() {
        if (activities != null && activities.size() > 0) {
            return activities.get(activities.size() - 1);
        }
        return null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        background = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        currentActivity = null;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Each stop asks the system whether this package is still in the foreground, rather than
        // assuming a stop means the app left.
        background = !isAppOnForeground();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        removeActivity(activity);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("ActivityTracker", "Uncaught exception in thread " + thread.getName(), ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
        exitApp();
    }

    public final void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public final void addActivity(Activity activity) {
        List<Activity> act = activities;
        if (activity != null) {
            if (!act.contains(activity)) {
                activities.add(activity);
            }
        }
    }

    public void exitApp() {
        finishAll(null, true);
    }

    /**
     * Finishes activities in creation order; with currentKill true, System.exit(0) follows
     * straight after the finish calls.
     */
    public void finishAll(Context context, boolean currentKill) {
        for (Activity act : activities) {
            act.finish();
        }
        if (currentKill) {
            System.exit(0);
        }
    }
}
