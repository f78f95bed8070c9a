/*
 * Holds the position picked on the map and turns it into an activity result. confirm posts an
 * Intent with lat, lng and address on resultEvent, but only when the position is checked;
 * otherwise nothing is posted.
 */
package com.framework.location.position;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.framework.data.bean.AutoBean;
import com.framework.mvvm.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import app.ui.context.ContextHolder;

public class PositionFViewModel extends BaseViewModel {

    public final MutableLiveData<Intent> resultEvent = new MutableLiveData<>();

    public final AutoBean position = new AutoBean();

    public PositionFViewModel(@NonNull Application application) {
        super(application);

        // Built only for its effect with the application; the instance is not kept.
        new ContextHolder(application);
    }

    @Override
    public void initData() {

    }

    public void confirm() {
        if (position.isChecked) {
            Intent intent = new Intent();
            intent.putExtra("lat", position.lat);
            intent.putExtra("lng", position.lng);
            intent.putExtra("address", position.mAddr);
            resultEvent.setValue(intent);
        }
    }

}
