/*
 * View model for the settings activity with no state or data loading; the screen's logic lives in
 * SettingFMViewModel.
 */
package com.framework.self.setting;

import android.app.Application;

import androidx.annotation.NonNull;

import com.framework.mvvm.BaseViewModel;

public class SettingViewModel extends BaseViewModel {
    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {

    }
}
