/*
 * Base for application-scoped view models that also observe a lifecycle. VMBaseActivity and
 * VMBaseFragment register the instance on their lifecycle, so each annotated method logs the
 * matching owner event with this instance's string form. The nested factory creates instances
 * through the standard Android view model factory.
 */
package com.framework.mvvm;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.core.log.AppLog;

public abstract class BaseViewModel extends AndroidViewModel implements LifecycleObserver {
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public Context getAppContext() {
        return getApplication();
    }

    /**
     * Same as getAppContext: both return the Application, so the context carries no activity theme
     * or window.
     */
    public Context getContext() {
        return getApplication();
    }

    /**
     * Called once the views exist: after initView in VMBaseActivity and after initView in
     * VMBaseFragment.
     */
    public abstract void initData();

    public static class ViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
        public ViewModelFactory(@NonNull Application application) {
            super(application);
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return super.create(modelClass);
        }
    }


    /**
     * These callbacks fire only after an owner adds this object as a lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        AppLog.debug("BaseViewModel",this+":onStart: ");
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        AppLog.debug("BaseViewModel",this+":onStop: ");
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        AppLog.debug("BaseViewModel",this+":onResume: ");
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        AppLog.debug("BaseViewModel",this+":onPause: ");
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        AppLog.debug("BaseViewModel",this+":onDestroy: ");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        AppLog.debug("BaseViewModel",this+":onCreate: ");
    }
}
