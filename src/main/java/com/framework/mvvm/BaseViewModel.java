package com.framework.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.core.log.AppLog;

import support.lifecycle.AppViewModel;
import support.lifecycle.LifecycleObserver;
import support.lifecycle.ViewModelBase;
import support.lifecycle.ViewModelProvider;

/**
 * Registered as a lifecycle observer by VMBaseActivity and VMBaseFragment, so these callbacks
 * follow the owner's events; they only log.
 */
public abstract class BaseViewModel extends AppViewModel implements LifecycleObserver {
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Called once the views exist: after initView in VMBaseActivity and after initView2 in
     * VMBaseFragment.
     */
    public abstract void initData();

    public static class ViewModelFactory extends ViewModelProvider.DefaultFactory {
        public ViewModelFactory(@NonNull Application application) {
            super(application);
        }

        @NonNull
        @Override
        public <T extends ViewModelBase> T create(@NonNull Class<T> modelClass) {
            return super.create(modelClass);
        }
    }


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
