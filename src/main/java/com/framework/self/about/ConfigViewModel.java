/*
 * View model for the config screen; it forwards the application to BaseViewModel, and initData
 * loads nothing.
 */
package com.framework.self.about;

import android.app.Application;

import androidx.annotation.NonNull;

import com.framework.mvvm.BaseViewModel;

public class ConfigViewModel extends BaseViewModel {

    public ConfigViewModel(@NonNull Application application) {
        super( application );
    }

    @Override
    public void initData() {

    }

}
