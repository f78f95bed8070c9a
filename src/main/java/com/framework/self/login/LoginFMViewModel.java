/*
 * Drives both login pages. It checks the phone number and code, runs the login requests through
 * UserModel, and reports success through loginSuccess, which the pages observe to close the
 * activity. The loading flag blocks a second login while one is running, and every success and
 * error path clears it. requestVerifyCode starts a 60-second countdown that rewrites
 * verifyButtonText each second and restores it at the end. actionEvent is not created here:
 * LoginViewModelFactory injects the activity's LiveData, which lets showNormalLogin and
 * showQuickLogin switch pages.
 */
package com.framework.self.login;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.core.AbstractListener;
import app.util.PhoneNormalizer;
import com.framework.data.BaseEntity;
import com.framework.data.entity.UserInfo;
import app.core.log.AppLog;
import com.framework.mvvm.BaseViewModel;
import app.router.binding.Router;
import app.support.PushManager;
import app.support.ToastUtils;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoginFMViewModel extends BaseViewModel {

    /**
     * Set with postValue, so it may be updated from a background thread and is delivered on the
     * main thread.
     */
    public MutableLiveData<Boolean> loginSuccess = new MutableLiveData<>();

    public ObservableField<String> verifyCode = new ObservableField<>();
    public ObservableField<String> account = new ObservableField<>();
    public ObservableField<String> verifyButtonText = new ObservableField<>("获取验证码");
    public ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Stays null unless LoginViewModelFactory assigned it; showNormalLogin and showQuickLogin
     * throw a NullPointerException on an instance built without that factory.
     */
    public MutableLiveData<Integer> actionEvent;

    public LoginFMViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {

    }

    public void showNormalLogin() {
        // LoginActivity treats any nonzero value as the code login page.
        actionEvent.setValue(1);
    }

    public void showQuickLogin() {
        actionEvent.setValue(0);
    }

    public void loginWithCode() {
        // The empty check runs first, so isPhoneNumber is never handed an empty or null account.
        if (TextUtils.isEmpty(account.get()) || !PhoneNormalizer.isPhoneNumber(account.get())) {
            ToastUtils.showToast("手机号输入有误！");
            return;
        }
        if (TextUtils.isEmpty(verifyCode.get())) {
            ToastUtils.showToast("请输入验证码！");
            return;
        }
        // Checked after validation, so bad input still shows its toast while a request is running.
        if (loading.get()) return;

        loading.set(true);
        userModel.loginByCode(account.get(), verifyCode.get()).subscribe(new AbstractListener<UserInfo>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtils.showToast("登录失败");
                loading.set(false);
            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                if (userInfo != null) {
                    // The share info request is started without handling its result, and it does
                    // not delay the success report.
                    userModel.getShareInfo().subscribe();
                    ToastUtils.showToast("登录成功");
                    loginSuccess.postValue(true);
                } else {
                    ToastUtils.showToast("登录失败");
                }
                // Cleared on both branches, so a null user still unlocks another attempt.
                loading.set(false);
            }
        });
    }

    public void quickLogin() {
        if (loading.get()) return;

        loading.set(true);
        Map<String, Object> map = new HashMap<>();
        // Records a login event with its type through the push listener before the request starts.
        map.put("type", "验证码登录");
        PushManager.getInstance().getListener().onEvent(getApplication(), "login", map);

        userModel.fetchUserInfoAfterPreVerify().subscribe(new AbstractListener<UserInfo>() {
            @Override
            public void onError(Throwable e) {
                AppLog.logError(e.getMessage());
                loading.set(false);
                ToastUtils.showToast("登录失败");
            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                // Cleared before the result is checked, unlike loginWithCode, which clears it
                // last.
                loading.set(false);
                if (userInfo != null) {
                    userModel.getShareInfo().subscribe();
                    ToastUtils.showToast("登录成功");
                    loginSuccess.postValue(true);
                } else {
                    ToastUtils.showToast("登录失败");
                }
            }
        });
    }

    public void requestVerifyCode() {
        if (TextUtils.isEmpty(account.get()) || !PhoneNormalizer.isPhoneNumber(account.get())) {
            ToastUtils.showToast("手机号输入有误！");
            return;
        }
        // The countdown starts before the request so the button text changes at once. A failed
        // request stops it, but only if it is still running, and restores the button text.
        startCountdown();
        userModel.requestLoginCode(account.get()).subscribe(new AbstractListener<BaseEntity>() {
            @Override
            public void onError(Throwable e) {
                // When the countdown has already finished or been disposed, the failure is ignored
                // entirely, toast included, so the button text is left alone.
                if (countdown == null || countdown.isDisposed()) return;
                ToastUtils.showToast("验证码请求失败！");
                countdown.dispose();
                verifyButtonText.set("获取验证码");
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                ToastUtils.showToast("验证码已发送！");
            }
        });
    }

    /**
     * Length of the countdown; startCountdown reads it once, when the timer chain is built.
     */
    public int countdownSeconds = 60;
    public Disposable countdown;

    public final void startCountdown() {
        // Disposing the previous timer keeps two countdowns from writing the button text at once.
        if (countdown != null) countdown.dispose();
        countdown = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .map((Function<Long, Long>) aLong -> countdownSeconds - aLong)
                .take(countdownSeconds + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        verifyButtonText.set(aLong + "s后重新获取");
                    }
                }, new Consumer<Throwable>() {
                    // Errors are ignored; passing a handler stops RxJava from sending them to its
                    // global error handler.
                    @Override
                    public void accept(Throwable throwable) {
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        // Runs after the last tick, or not at all when the timer is disposed
                        // first; in that case the caller must reset the text itself.
                        verifyButtonText.set("获取验证码");
                    }
                });
    }

    public void openWebPage(int filePath, String pageTitle) {
        Router.navigateToPrivacy(filePath, pageTitle);
    }

    /**
     * Each view model instance builds its own UserModel.
     */
    public UserModel userModel = new UserModel();

    /**
     * Hands the activity's page switch LiveData to every LoginFMViewModel it builds, so the page
     * view models and LoginActivity share one signal.
     */
    public static class LoginViewModelFactory extends ViewModelFactory {

        public MutableLiveData<Integer> actionEvent;

        public LoginViewModelFactory(@NonNull Application application, MutableLiveData<Integer> actionEvent) {
            super(application);
            this.actionEvent = actionEvent;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The cast assumes the requested class is LoginFMViewModel; any other class throws
            // ClassCastException.
            LoginFMViewModel viewModel = (LoginFMViewModel) super.create(modelClass);
            viewModel.actionEvent = actionEvent;
            return (T) viewModel;
        }

    }
}
