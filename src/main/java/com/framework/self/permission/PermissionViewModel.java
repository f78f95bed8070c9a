/*
 * View model for the permission screen with no data of its own: initData is empty and the
 * application is only handed to the base class.
 */
package com.framework.self.permission;

import android.app.Application;

import androidx.annotation.NonNull;

import com.framework.mvvm.BaseViewModel;

public class PermissionViewModel extends BaseViewModel {
    public PermissionViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public void initData() {

    }
}
