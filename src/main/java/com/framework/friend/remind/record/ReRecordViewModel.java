/*
 * Backs ReRecordActivity and loads nothing; the records come from the fragment's
 * ReRecordFViewModel.
 */
package com.framework.friend.remind.record;

import android.app.Application;

import androidx.annotation.NonNull;

import com.framework.mvvm.BaseViewModel;

public class ReRecordViewModel extends BaseViewModel {

    public ReRecordViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {

    }
}
