/*
 * View model for MsgActivity that loads nothing itself; the list data lives in MsgFViewModel.
 */
package com.framework.self.msg;

import android.app.Application;

import androidx.annotation.NonNull;

import com.framework.mvvm.BaseViewModel;

public class MsgViewModel extends BaseViewModel {

    public MsgViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {

    }
}
