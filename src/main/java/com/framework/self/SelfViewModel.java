package com.framework.self;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.framework.UserManger;
import com.framework.mvvm.BaseViewModel;
import com.framework.router.interf.IUserPanel;

import app.core2.ProfileRepository;
import app.router.binding.Router;
import app.support.LocationPermissionChecker;

/**
 * State and clicks of the self tab: login state, location permission and the rows leading to the
 * self screens.
 */
public class SelfViewModel extends BaseViewModel {

    /** Location service on and fine location granted; the prompt to open the permission centre hides. */
    public ObservableBoolean hasPermission = new ObservableBoolean(false);
    public ObservableBoolean loggedIn = new ObservableBoolean(false);

    public ProfileRepository profileRepository;

    public SelfViewModel(@NonNull Application application) {
        super(application);
        profileRepository = new ProfileRepository(application);
    }

    /**
     * Reads the login and permission state again; the tab calls it on every resume.
     */
    @Override
    public void initData() {
        loggedIn.set(UserManger.getInstance().isLogin());
        LocationPermissionChecker.checkPermission(getApplication(), (support, granted) -> hasPermission.set(granted));
    }

    /** The permission prompt: opens the permission centre. */
    public void onPermissionPromptClick(IUserPanel.UserInfoFields userInfo) {
        Router.navigateToPermission();
    }

    /** The message centre row. */
    public void openMessages() {
        profileRepository.navigateToMsg();
    }

    /** The VIP row. */
    public void openVip() {
        Router.navigateToVip();
    }

    /** The permission centre row. */
    public void openPermissionCentre() {
        Router.navigateToPermission();
    }

    /** The "log in" text shown while logged out. */
    public void openLogin() {
        profileRepository.navigateToLogin();
    }

    /** The settings row, where the user logs out. */
    public void openSettings() {
        Router.navigateToSetting();
    }

    /** The VIP badge and the nickname: unlock or renew VIP. */
    public void onVipBadgeClick() {
        Router.navigateToVip();
    }

    /** The tutorial. */
    public void openCourse() {
        Router.navigateToCourse();
    }

    /** The avatar: logs in while logged out. */
    public void onAvatarClick() {
        if (!loggedIn.get()) {
            profileRepository.navigateToLogin();
        }
    }

    public void onCropClick() {
        onAvatarClick();
    }

    public void showUserAgreement() {
        Router.navigateToPrivacy(R.string.privacy_policy, "服务协议");
    }

    public void showPrivacyAgreement() {
        Router.navigateToPrivacy(R.string.privacy_agreement, "隐私政策");
    }
}
