/*
 * Holds the data the location screen binds to: an address text with a placeholder until the first
 * address arrives, the time of the last resume, and the current user's info. The constructor
 * injects userPanel through ARouter before it reads the user info, so the inject call must come
 * first. startReport and reportSelf pass work to a LocationStarter.
 */
package com.framework.location.local;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.framework.mvvm.BaseViewModel;
import com.framework.proguard.KeepClassName;
import com.framework.router.interf.IUserPanel;

import app.ui.location.LocationStarter;

@KeepClassName
public class LocalViewModel extends BaseViewModel {
    @Autowired
    public IUserPanel userPanel;

    public final IUserPanel.UserInfoFields userInfo;

    public LocationStarter reporter;

    /**
     * The placeholder text stays until setLocationInfo writes a real address.
     */
    public ObservableField<String> locationInfo = new ObservableField<>("未获取位置信息，请开启定位");

    /**
     * Epoch milliseconds, set by the fragment on every resume.
     */
    public ObservableLong locationTime = new ObservableLong();

    public LocalViewModel(@NonNull Application application) {
        super(application);

        // Without this call userPanel stays null and reading the user info below would fail.
        ARouter.getInstance().inject(this);

        reporter = new LocationStarter(application);

        // The user info is read once here and kept for the life of the view model.
        userInfo = userPanel.getUserInfo();
    }

    public void startReport() {
        reporter.requestLocation();
    }

    public void reportSelf() {
        // Does nothing when no user info is available: none at construction, or a signed-out user
        // whose track ids are empty. userInfo is final and is never reloaded.
        if (userInfo != null && userInfo.getGdServiceId().get() != null)
            reporter.startNavigation("自己", userInfo.getUserId().get(), userInfo.getGdServiceId().get(), userInfo.getGdTerminalId().get());
    }

    public void setLocationInfo(String info) {
        this.locationInfo.set(info);
    }

    public ObservableField<String> getLocationInfo() {
        return locationInfo;
    }

    public ObservableLong getLocationTime() {
        return locationTime;
    }

    public void setLocationTime(long time) {
        this.locationTime.set(time);
    }

    @Override
    public void initData() {

    }

}
