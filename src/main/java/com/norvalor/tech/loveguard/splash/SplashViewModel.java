/*
 * Drives splash start-up: initData decides from a stored flag whether the privacy dialog is
 * needed, and fetchInitConfig requests init data, applies push settings, signals the activity to
 * jump, records that start-up finished, then refreshes the logged-in user. Results reach the
 * activity only through the two LiveData signals. tracker, filled by ARouter injection in the
 * constructor, is used only after a user fetch succeeds.
 */
package com.norvalor.tech.loveguard.splash;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.framework.UserManger;
import com.framework.data.entity.InitEntity;
import com.framework.data.entity.UserInfo;
import com.framework.mvvm.BaseViewModel;
import com.framework.proguard.KeepClassName;
import com.framework.router.interf.ITracker;
import com.framework.self.login.UserModel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Map;

import app.splash.startup.InitRepository;
import app.core.log.AppLog;
import app.core.AbstractListener;
import app.util.SpreadPrefs;
import app.support.PushManager;
import app.support.ToastUtils;

/**
 * 启动页 ViewModel
 */
@KeepClassName
public class SplashViewModel extends BaseViewModel {

    public InitRepository repository;

    //上报埋点数据使用，ARouter Autowired 注解方式注入 tracker。
    @Autowired
    public ITracker tracker;

    public UserModel userModel;

    public SplashViewModel(@NonNull Application application) {
        super(application);
        // Injection must run before any later use of tracker, because tracker is filled only by
        // this call. initData runs once, from the activity.
        ARouter.getInstance().inject(this);
        repository = new InitRepository();
        userModel = new UserModel();
    }
    //观察者模式，当需要跳转时，通知到UI层。
    public MutableLiveData<Boolean> jumpSignal = new MutableLiveData<>();
    //观察者模式，当需要显示隐私协议弹窗时，通知到UI层。
    public MutableLiveData<Boolean> privacyDialogSignal = new MutableLiveData<>();


    public void saveRouteParam(String params) {
        repository.openUrl(params);
    }

    /**
     * 是否显示隐私协议弹窗。
     */
    @Override
    public void initData() {
        //判断是否首次启动，首次启动需要显示隐私协议弹窗
        boolean isFirst = SpreadPrefs.getInstance().getBoolean("first_time", false);
        // On first launch the flag is unset and reads as false, so the dialog signal is true;
        // after a successful init it is stored as true, so the signal is false and the init
        // request runs directly.
        privacyDialogSignal.setValue(!isFirst);
    }


    /**
     * 获取初始化信息，非首次启动时直接调用。
     */
    public void fetchInitConfig() {
        repository.fetchInit().subscribe(new AbstractListener<InitEntity>() {
            @Override
            public void onError(Throwable e) {
                // On failure neither signal is sent, so the splash screen stays open with only a
                // toast.
                AppLog.logError(e.getMessage());
                e.printStackTrace();
                ToastUtils.showToast("服务器异常，请稍后再试！");

            }

            @Override
            public void onSuccess(InitEntity entity) {
                PushManager.getInstance().setResultCode(entity.getDevice());
                try {
                    List<Map<String, String>> srcList = entity.getConfig();
                    // Only the first config entry is read; an empty list throws
                    // IndexOutOfBoundsException, which the catch below absorbs.
                    if (srcList != null && srcList.get(0) != null) {
                        Map<String, String> compilerBuild = srcList.get(0);
                        // Boolean.valueOf gives false for a missing value or any text other than
                        // "true" in any letter case.
                        PushManager.getInstance().setEnabled(Boolean.valueOf(compilerBuild.get("value")));
                    }
                } catch (Exception e) {
                    //获取失败或拿不到参数，不影响启动流程
                    e.printStackTrace();
                }

                // 通知可以跳转
                jumpSignal.postValue(true);
                // The flag is written only after a successful init, so if the first launch's
                // request fails, the privacy dialog shows again on the next launch.
                SpreadPrefs.getInstance().putBoolean("first_time", true);
                //拉取用户信息
                userModel.fetchUserInfoIfLoggedIn()
                        .subscribe(new AbstractListener<UserInfo>() {
                            @Override
                            public void onError(Throwable e) {
                                //获取失败就重置登录信息
                                UserManger.getInstance().logout();
                            }

                            @Override
                            public void onSuccess(UserInfo userInfo) {
                                //拉最新的分享信息
                                userModel.getShareInfo().subscribe();
                                //获取到 gdServiceId gdTerminalId 后启动轨迹上报
                                if(userInfo!=null) {
                                    // The two ids are passed as read; a null userInfo skips
                                    // starting the track report.
                                    tracker.startTrackReport(userInfo.gdServiceId, userInfo.gdTerminalId);
                                }
                            }
                        });
            }
        });
    }

}
