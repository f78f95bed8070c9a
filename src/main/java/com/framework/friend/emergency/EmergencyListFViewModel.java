/*
 * Holds the state of the emergency contact list: the contacts, a loading flag and the help mode,
 * all as data-binding observables. Contacts are fetched from EmergencyRepository and replace the
 * list wholesale on every load. A delete removes the entry only after the server confirms it, and
 * a call for help is sent only when the list is not empty. The nested factory is how helpMode gets
 * its value, since the constructor takes only the application.
 */
package com.framework.friend.emergency;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModel;

import app.emergency.EmergencyRepository;
import app.core.AbstractListener;
import app.support.ToastUtils;

import com.framework.constant.HelpListType;
import com.framework.data.bean.DeleteEmergencyBean;
import com.framework.data.observe.EmergencyContactObserve;
import com.framework.mvvm.BaseComAdapter;
import com.framework.mvvm.BaseViewModel;

import java.util.List;

public class EmergencyListFViewModel extends BaseViewModel {
    /**
     * Filled with EmergencyContactObserve entries, which the adapter handles as BaseBean items.
     */
    public ObservableList<BaseComAdapter.BaseBean> contacts = new ObservableArrayList<>();
    /**
     * Starts true so the screen shows loading before the first load ends; both the success and the
     * error path clear it.
     */
    public ObservableBoolean loading = new ObservableBoolean(true);
    /**
     * Stays EDIT until the factory sets the mode passed in from the activity.
     */
    public ObservableInt helpMode = new ObservableInt(HelpListType.EDIT);
    public EmergencyRepository repository = new EmergencyRepository();

    public EmergencyListFViewModel(@NonNull Application application) {
        super(application);
    }

    public void deleteContact(final EmergencyContactObserve contact) {
        // The server delete is keyed only by the contact's id. The local entry is removed only
        // after the server reports success.
        repository.deleteEmergencyContact(new DeleteEmergencyBean(contact.id)).subscribe(new AbstractListener<Boolean>() {
            @Override
            public void onError(Throwable t) {
                ToastUtils.showToast("删除失败!");
            }

            @Override
            public void onSuccess(Boolean result) {
                ToastUtils.showToast("删除成功!");
                contacts.remove(contact);
            }
        });
    }

    @Override
    public void initData() {
        // Raised again here because the previous load cleared it, so each reload shows loading.
        loading.set(true);
        loadEmergencyContacts();
    }

    public void callEmergency() {
        // An empty list means nobody can be called, so only a hint toast is shown and no request
        // is sent.
        if (contacts.size() > 0) {
            repository.callEmergency().subscribe(new AbstractListener<Boolean>() {
                @Override
                public void onError(Throwable t) {
                    ToastUtils.showToast("呼救失败!");
                }

                @Override
                public void onSuccess(Boolean result) {
                    ToastUtils.showToast("呼救成功!");
                }
            });
        } else {
            ToastUtils.showToast("还没有紧急联系人，赶紧去添加吧~");
        }
    }

    public void loadEmergencyContacts(){
        repository.queryEmergencyContacts().subscribe(new AbstractListener<List<EmergencyContactObserve>>() {
            @Override
            public void onError(Throwable t) {
                // On failure the list is emptied rather than left showing stale entries.
                contacts.clear();
                loading.set(false);
            }

            @Override
            public void onSuccess(List<EmergencyContactObserve> result) {
                loading.set(false);
                // Clearing before addAll keeps a reload from duplicating the entries already
                // shown.
                contacts.clear();
                contacts.addAll(result);
            }
        });
    }

    public static class EmergencyListViewModelFactory extends BaseViewModel.ViewModelFactory {
        public int helpListType;

        public EmergencyListViewModelFactory(@NonNull Application application, @HelpListType int helpListType) {
            super(application);
            this.helpListType = helpListType;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The cast assumes the base factory built an instance of the requested class and that
            // it is EmergencyListFViewModel; any other class fails here.
            EmergencyListFViewModel viewModel = (EmergencyListFViewModel) super.create(modelClass);
            viewModel.helpMode.set(helpListType);
            return (T) viewModel;
        }
    }
}
