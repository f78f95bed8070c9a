/*
 * View model bound to SelectFriendActivity; it holds no state and initData loads nothing, because
 * the fragment's SelectFriendFViewModel loads the list.
 */
package com.framework.friend.select;

import android.app.Application;

import androidx.annotation.NonNull;

import com.framework.mvvm.BaseViewModel;

public class SelectFriendViewModel extends BaseViewModel {

    public SelectFriendViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {

    }
}
