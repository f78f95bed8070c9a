/*
 * An empty view model for the position activity; the picking state lives in PositionFViewModel,
 * which its fragment uses.
 */
package com.framework.location.position;

import android.app.Application;

import androidx.annotation.NonNull;

import com.framework.mvvm.BaseViewModel;

public class PositionViewModel extends BaseViewModel {
    public PositionViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {

    }
}
