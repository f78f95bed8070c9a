/*
 * Backs the activity rather than the list: it turns toolbar choices into picker-class events and
 * turns a returned pick into an add-contact request. Both add paths share addCallback. Its result
 * is posted on refreshEvent so the activity reloads the fragment after a successful add.
 */
package com.framework.friend.emergency;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.emergency.EmergencyRepository;
import app.core.AbstractListener;
import app.support.ToastUtils;

import io.reactivex.Observer;

import com.framework.data.bean.AddEmergencyBean;
import com.framework.data.observe.FriendObserve;
import com.framework.data.observe.MobileContactObserve;
import com.framework.data.observe.SelectFriendObserve;
import com.framework.mvvm.BaseViewModel;

import java.io.Serializable;

public class EmergencyListViewModel extends BaseViewModel {
    public MutableLiveData<Class<?>> contactPickerEvent = new MutableLiveData<>();
    public MutableLiveData<Class<?>> friendPickerEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshEvent = new MutableLiveData<>();

    public EmergencyRepository repository = new EmergencyRepository();

    public EmergencyListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {

    }

    public void addMobileContact(Serializable serializable) {
        // Anything other than a MobileContactObserve, null included, is ignored. A phone contact
        // has no user id, so null fills the first slot beside its label and number.
        if (serializable instanceof MobileContactObserve) {
            MobileContactObserve observe = (MobileContactObserve) serializable;
            repository.addEmergencyContact(new AddEmergencyBean(null, observe.contactLabel.get(), observe.contactPhone.get())).subscribe(addCallback);
        }
    }

    public void addFriendContact(Serializable serializable) {
        // A friend pick must be a SelectFriendObserve; its user id, name and mobile fill the
        // request.
        if (serializable instanceof SelectFriendObserve) {
            FriendObserve observe = (SelectFriendObserve) serializable;
            repository.addEmergencyContact(new AddEmergencyBean(observe.userId.get(), observe.name.get(), observe.mobile.get())).subscribe(addCallback);
        }
    }

    /**
     * Field initializers run during construction, so this is set before either add method can use
     * it. Posting false on error leaves the activity's list untouched.
     */
    public Observer<Boolean> addCallback = new AbstractListener<Boolean>() {
        @Override
        public void onError(Throwable t) {
            refreshEvent.setValue(false);
            ToastUtils.showToast("添加失败，请稍后再试！");
        }

        @Override
        public void onSuccess(Boolean bean) {
            refreshEvent.setValue(true);
            ToastUtils.showToast("添加紧急联系人成功！");
        }
    };

    public void emitContactPicker() {
        contactPickerEvent.setValue(repository.getContactPickerClass());
    }

    public void emitFriendPicker() {
        friendPickerEvent.setValue(repository.getFriendPickerClass());
    }
}
