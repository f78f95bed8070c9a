/*
 * Gives the add-friend activity a view model with no fields and an empty initData, and passes the
 * application to the base class.
 */
package com.framework.friend.add;

import android.app.Application;

import androidx.annotation.NonNull;

import com.framework.mvvm.BaseViewModel;

public class AddFriendViewModel extends BaseViewModel {


    public AddFriendViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {

    }
}
