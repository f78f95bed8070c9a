/*
 * Activity-level view model whose fragmentType LiveData selects the login page: 0 for quick login,
 * any other value for code login.
 */
package com.framework.self.login;

import android.app.Application;

import androidx.annotation.NonNull;

import com.framework.mvvm.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

public class LoginViewModel extends BaseViewModel {

    public LoginViewModel(@NonNull Application application) {
        super(application);
        new UserModel();
    }

    @Override
    public void initData() {

    }

    /**
     * Starts with no value, so LoginActivity's observer fires only after a page sets it.
     */
    public MutableLiveData<Integer> fragmentType = new MutableLiveData<>();

}
