/*
 * View model for the about screen; it passes the application to BaseViewModel, and initData loads
 * no data.
 */
package com.framework.self.about;

import android.app.Application;

import androidx.annotation.NonNull;

import com.framework.mvvm.BaseViewModel;

public class AboutViewModel extends BaseViewModel{

    public AboutViewModel(@NonNull Application application) {
        super( application );
    }

    @Override
    public void initData() {

    }

}
