/*
 * Implements the upgrade provider by turning a current version string into VersionInfo through the
 * shared UpgradeModel. Both public methods wrap the string in a one-item Observable and pass it
 * through queryVersion, which flat-maps it onto the model's fetch. checkVersion hands the
 * resulting stream to the caller, while updateVersion subscribes itself and opens UpdateActivity
 * when an update is needed.
 */
package com.framework.update;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.framework.router.interf.IUpgrade;

import core.base.upgrade.UpgradeModel;

import app.core.runtime.AppLifecycleImpl;

/**
 * ARouter registers this class under the given path so callers can look it up as an IUpgrade
 * provider.
 */
@Route(path = "/Upgrade/manger")
public class UpdateManger implements IUpgrade {

    public UpgradeModel model = new UpgradeModel();

    /**
     * Each upstream string is replaced by whatever fetchVersion emits for it, so one input may
     * yield zero, one or several VersionInfo items.
     */
    private ObservableSource<VersionInfo> queryVersion(Observable<String> upstream) {
        return upstream.flatMap(new Function<String, ObservableSource<VersionInfo>>() {
            @Override
            public ObservableSource<VersionInfo> apply(String s) throws Exception {
                return model.fetchVersion(s);
            }
        });
    }

    @Override
    public Observable<VersionInfo> checkVersion(String currentVersion) {
        // Returns a cold stream, so nothing is fetched until the caller subscribes.
        return Observable.just(currentVersion).compose(new ObservableTransformer<String, VersionInfo>() {
            @Override
            public ObservableSource<VersionInfo> apply(Observable<String> upstream) {
                return queryVersion(upstream);
            }
        });
    }

    @Override
    public void updateVersion(String currentVersion) {
        Observable.just(currentVersion)
                .compose(new ObservableTransformer<String, VersionInfo>() {
                    @Override
                    public ObservableSource<VersionInfo> apply(Observable<String> upstream) {
                        return queryVersion(upstream);
                    }
                }).subscribe(new Observer<VersionInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(VersionInfo versionInfo) {
                // Only a result flagged needUpdate opens the update screen, using the context from
                // AppLifecycleImpl; errors and completion trigger no action.
                if (versionInfo.needUpdate) {
                    UpdateActivity.start(AppLifecycleImpl.getInstance().getContext(), versionInfo);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void init(Context context) {

    }
}
