/*
 * Empty view model for AddRemindActivity; its initData does nothing, since the form state lives in
 * AddRemindFViewModel.
 */
package com.framework.friend.remind.add;

import android.app.Application;

import androidx.annotation.NonNull;

import com.framework.mvvm.BaseViewModel;

public class AddRemindViewModel extends BaseViewModel {

    public AddRemindViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {

    }

}
