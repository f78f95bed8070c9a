/*
 * Empty view model for ProtectorActivity; its initData does nothing, since list loading lives in
 * ProtectorFViewModel.
 */
package com.framework.friend.protector;

import android.app.Application;

import androidx.annotation.NonNull;

import com.framework.mvvm.BaseViewModel;

public class ProtectorViewModel extends BaseViewModel {

    public ProtectorViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {

    }

}
