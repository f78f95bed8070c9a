/*
 * An empty view model for the track activity; the track data and events live in TrackFViewModel,
 * which its fragment uses.
 */
package com.framework.location.track;

import android.app.Application;

import androidx.annotation.NonNull;

import com.framework.mvvm.BaseViewModel;

public class TrackViewModel extends BaseViewModel {
    public TrackViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {

    }
}
