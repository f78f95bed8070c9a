/*
 * View model for the privacy page with no state of its own: initData is empty and the application
 * is only handed to the base class.
 */
package com.framework.self.privacy;

import android.app.Application;

import androidx.annotation.NonNull;

import com.framework.mvvm.BaseViewModel;

public class PrivacyViewModel extends BaseViewModel {
    public PrivacyViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public void initData() {

    }
}
