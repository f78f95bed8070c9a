/*
 * Holds the actions behind the settings fragment: logout, sharing, update checking, and navigation
 * to the help, Cared and about pages. Results the view must act on are published through two
 * LiveData flags, logoutEvent and shareEvent, which SettingFragment observes. Logout and the
 * update check run asynchronously through the UserModel and the IUpgrade checker created in the
 * constructor. Both the update check and a forced download send a device description built from
 * DeviceInfo, AppInfo and the push token.
 */
package com.framework.self.setting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.framework.UserManger;
import com.framework.constant.HelpListType;
import com.framework.data.BaseEntity;
import com.framework.data.bean.Device;
import com.framework.data.bean.InitBean;
import com.framework.mvvm.BaseViewModel;
import com.framework.proguard.KeepClassName;
import com.framework.self.login.UserModel;
import com.framework.update.IUpgrade;

import app.core.AbstractListener;
import app.core.runtime.AppInfo;
import app.core.runtime.DeviceInfo;
import app.router.binding.Router;
import app.support.PushManager;
import app.support.ToastUtils;
import try_.try_.update.UpdateChecker;

@KeepClassName
public class SettingFMViewModel extends BaseViewModel {
    public UserModel userModel;
    public IUpgrade<InitBean> upgrader;

    /**
     * Set only to true in this class, so observers act just on true. logoutEvent fires after
     * logout; shareEvent fires after the login check passes.
     */
    public MutableLiveData<Boolean> logoutEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> shareEvent = new MutableLiveData<>();

    public SettingFMViewModel(@NonNull Application application) {
        super(application);
        ARouter.getInstance().inject(this);
        userModel = new UserModel();
        upgrader = new UpdateChecker<>();
    }

    /**
     * Static wrapper called from the anonymous update listener. It ignores the model argument and
     * just calls the static buildDeviceInfo.
     */
    public static Device getDeviceInfo(SettingFMViewModel model) {
        return model.buildDeviceInfo();
    }

    public void navigateToEmergencyContacts() {
        Router.navigateToHelp(HelpListType.EDIT);
    }

    /**
     * 退出登录
     */
    public void logout(){
        // The logout push event is sent before the server call, so it fires even when that call
        // fails.
        PushManager.getInstance().getListener().onEvent(getAppContext(), "logout", null);
        userModel.logout().subscribe(new AbstractListener<BaseEntity>() {

            @Override
            public void onError(Throwable e) {
                // A failed request still reports logout as done, so the screen closes either way.
                logoutEvent.setValue(true);
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // On success, only a non-null response with code 0 sets the event. Any other code
                // leaves the screen open with no message.
                if (baseEntity != null && baseEntity.code == 0){
                    logoutEvent.setValue(true);
                }
            }
        });
    }


    /**
     * 检查登录状态
     */
    public void checkLogin(){
        // When not logged in, the user is sent to login and sharing is skipped, because the share
        // content comes from the logged-in user's info.
        if(!UserManger.getInstance().isLogin()){
            Router.navigateToLogin();
            return;
        }
        shareEvent.setValue(true);
    }
    public void navigateToCared() {
        Router.navigateToCared();
    }


    /**
     * 检查更新
     */
    public void checkUpdate() {
        // Sends the "init" key with a freshly built device description. The returned VersionInfo
        // decides between a download and a toast.
        upgrader.checkVersion("init", new InitBean(buildDeviceInfo()))
                .subscribe(new AbstractListener<IUpgrade.VersionInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showToast("请求失败!");
                    }

                    @Override
                    public void onSuccess(IUpgrade.VersionInfo versionInfo) {
                        // Only a forced update starts a download. An optional update is treated
                        // like being current and shows the up-to-date toast.
                        if(versionInfo.forceUpdate){
                            upgrader.download("init", new InitBean(getDeviceInfo(SettingFMViewModel.this)));
                        }else{
                            ToastUtils.showToast("已经是最新版本了!");
                        }
                    }
                });
    }



    /**
     * Builds a new Device on each call from the DeviceInfo and AppInfo singletons plus the current
     * push token from PushManager.
     */
    public static Device buildDeviceInfo() {
        Device device = new Device();
        device.setImei(DeviceInfo.getInstance().getImei());
        device.setMac(DeviceInfo.getInstance().getMacAddress());
        device.setManufacturer(DeviceInfo.getInstance().getManufacturer());
        device.setModel(DeviceInfo.getInstance().getModel());
        device.setOsVersionCode(DeviceInfo.getInstance().getSdkVersion());
        device.setOsVersionName(DeviceInfo.getInstance().getOsVersion());
        device.setProduct(DeviceInfo.getInstance().getBrand());
        device.setPackageName(AppInfo.getInstance().getPackageName());
        device.setUuid(DeviceInfo.getInstance().getDeviceUuid());
        device.setPushToken(PushManager.getInstance().getPushToken());
        return device;
    }

    public void navigateToAbout() {
        Router.navigateToAbout();
    }

    @Override
    public void initData() {

    }
}
