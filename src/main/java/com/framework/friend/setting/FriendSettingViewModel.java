/*
 * View model bound to FriendSettingActivity; it holds no state and initData does nothing, since
 * the fragment's FriendSettingFViewModel does the screen's work.
 */
package com.framework.friend.setting;

import android.app.Application;

import androidx.annotation.NonNull;

import com.framework.mvvm.BaseViewModel;

public class FriendSettingViewModel extends BaseViewModel {

    public FriendSettingViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {

    }

}
