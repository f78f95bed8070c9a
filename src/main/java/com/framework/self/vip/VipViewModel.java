package com.framework.self.vip;

import android.app.Application;

import androidx.annotation.NonNull;

import com.framework.mvvm.BaseViewModel;

/**
 * Activity-level model with no data of its own; the option data lives in VipFMViewModel.
 */
public class VipViewModel extends BaseViewModel {

    public VipViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {

    }

}
