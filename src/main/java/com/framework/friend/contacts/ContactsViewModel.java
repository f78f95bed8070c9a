/*
 * Gives the contacts activity a view model with no fields and an empty initData, and passes the
 * application to the base class.
 */
package com.framework.friend.contacts;

import android.app.Application;

import androidx.annotation.NonNull;

import com.framework.mvvm.BaseViewModel;

public class ContactsViewModel extends BaseViewModel {
    public ContactsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {

    }
}
