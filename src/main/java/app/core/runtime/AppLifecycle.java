/*
 * Contract for app-wide lifecycle access: setup, closing all activities, launch intent, context,
 * current activity and foreground state.
 */
package app.core.runtime;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

public interface AppLifecycle {
    void init(Application context);

    void finishAll();

    Intent getLaunchIntent();

    Context getContext();

    Activity getCurrentActivity();

    boolean isAppOnForeground();

}
