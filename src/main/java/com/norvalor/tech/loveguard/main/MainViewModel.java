package com.norvalor.tech.loveguard.main;

import android.app.Application;

import androidx.annotation.NonNull;

import com.framework.mvvm.BaseViewModel;

import app.ui.location.LocationStarter;

/**
 * The main screen's view model.
 */
public class MainViewModel extends BaseViewModel {

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {
    }

    /** Starts the location flow: system service, then the runtime permission. */
    public void checkLocationPermission() {
        new LocationStarter(getAppContext()).requestLocation();
    }
}
