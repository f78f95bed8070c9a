/*
 * Backs the add-friend form with the phone text bound to the input, a loading flag, and a
 * navigation event that the fragment turns into a contact-picker launch. A picked contact's phone
 * replaces the input through onContactSelected. addFriend checks login and the number, asks the
 * repository for the user with that mobile number, and maps the response code to a toast or a
 * login redirect. The constructor must inject userPanel before addFriend runs, because addFriend
 * reads it without a null check.
 */
package com.framework.friend.add;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.framework.data.BaseEntity;
import com.framework.data.observe.MobileContactObserve;
import com.framework.mvvm.BaseViewModel;
import com.framework.proguard.KeepClassName;
import com.framework.router.interf.IUserPanel;

import app.core.AbstractListener;
import app.util.PhoneNormalizer;
import app.friend.apply.FriendApplyRepository;
import app.support.ToastUtils;

import java.io.Serializable;

@KeepClassName
public class AddFriendFViewModel extends BaseViewModel {
    @Autowired
    public IUserPanel userPanel;
    public MutableLiveData<Class<?>> navigateEvent = new MutableLiveData<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableBoolean loading = new ObservableBoolean(false);
    public FriendApplyRepository repository;

    public AddFriendFViewModel(@NonNull Application application) {
        super(application);
        // Fills userPanel through the generated injector, and without this call addFriend would
        // throw a NullPointerException on userPanel.
        ARouter.getInstance().inject(this);
        repository = new FriendApplyRepository();
    }

    @Override
    public void initData() {

    }

    /**
     * A value that is not a MobileContactObserve, including null, leaves phone unchanged.
     */
    public void onContactSelected(Serializable serializable) {
        if (serializable instanceof MobileContactObserve) {
            phone.set(((MobileContactObserve) serializable).contactPhone.get());
        }
    }

    public void openContacts() {
        // Posting the class lets the fragment start it for result, so the view model never needs
        // an Activity reference.
        navigateEvent.setValue(repository.getContactsClass());
    }

    public void addFriend() {
        // When not logged in, this opens login and returns with no toast and no request.
        if (!userPanel.isLogin()) {
            repository.navigateToLogin();
            return;
        }
        // Empty or null input is rejected before the validity check, so an empty field shows the
        // input-error toast and sends no request.
        if (TextUtils.isEmpty(phone.get()) || !PhoneNormalizer.isValid(phone.get())) {
            ToastUtils.showToast("你输入手机有误！");
            return;
        }
        // loading stays true until onError or onSuccess clears it, which is why both callbacks
        // reset it first.
        loading.set(true);
        repository.queryUserIdByMobile(phone.get()).subscribe(new AbstractListener<BaseEntity>() {
            @Override
            public void onError(Throwable e) {
                loading.set(false);
                ToastUtils.showToast("添加好友失败，请稍后再试！");
            }

            @Override
            public void onSuccess(BaseEntity data) {
                loading.set(false);
                // Only these codes get specific handling. Code -8 opens login without a
                // toast, and any other code shows the generic failure message.
                switch (data.code) {
                    case 0:
                        ToastUtils.showToast("添加成功，对方通过后既可成为好友");
                        break;
                    case -10:
                        ToastUtils.showToast("该手机号用户还未注册！");
                        break;
                    case -51:
                        ToastUtils.showToast("重复添加！");
                        break;
                    case -8:
                        repository.navigateToLogin();
                        break;
                    default:
                        ToastUtils.showToast("添加好友异常！");
                        break;
                }
            }
        });
    }
}
