/*
 * Holds the text edited in ModifyActivity, which returns it to its caller on save.
 */
package com.framework.friend.remind.modify;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.framework.mvvm.BaseViewModel;

public class ModifyViewModel extends BaseViewModel {
    public ObservableField<String> content;

    public ModifyViewModel(@NonNull Application application) {
        super(application);
        // Starts with no value, so get() returns null until one is set.
        content = new ObservableField<>();
    }

    @Override
    public void initData() {

    }
}
