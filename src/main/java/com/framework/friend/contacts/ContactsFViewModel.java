/*
 * Loads the device contacts into an observable list for the picker and filters them by keyword.
 * initData reads all contacts and search queries by key. Both deliver on the main thread into one
 * shared callback that replaces the list and clears the loading flag. A tapped contact is posted
 * to selectEvent so the fragment can return it.
 */
package com.framework.friend.contacts;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import app.core.AbstractListener;
import app.contact.ContactRepository;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.framework.data.observe.MobileContactObserve;
import com.framework.mvvm.BaseComAdapter;
import com.framework.mvvm.BaseViewModel;

import java.io.Serializable;
import java.util.List;

public class ContactsFViewModel extends BaseViewModel {
    public ObservableList<BaseComAdapter.BaseBean> contacts = new ObservableArrayList<>();
    public ObservableBoolean loading = new ObservableBoolean(true);
    public ObservableField<String> keyword = new ObservableField<>();
    public MutableLiveData<Serializable> selectEvent = new MutableLiveData<>();

    public ContactsFViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * initData and search share this callback, so whichever result arrives last fills the list,
     * while onError keeps the previous contents and only stops loading.
     */
    public Observer<List<MobileContactObserve>> contactsCallback = new AbstractListener<List<MobileContactObserve>>() {
        @Override
        public void onSuccess(List<MobileContactObserve> data) {
            loading.set(false);
            contacts.clear();
            contacts.addAll(data);
        }

        @Override
        public void onError(Throwable e) {
            loading.set(false);
        }
    };

    public ContactRepository repository = new ContactRepository();

    public void onContactSelected(MobileContactObserve contactObserve) {
        // postValue hands the value to the main thread, so this method may be called from any
        // thread.
        selectEvent.postValue(contactObserve);
    }

    @Override
    public void initData() {
        loading.set(true);
        // observeOn moves delivery to the main thread because the callback changes the bound list
        // and loading field.
        repository.readContacts("", getApplication())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contactsCallback);
    }

    public void search(String key) {
        keyword.set(key);
        loading.set(true);

        repository.searchContacts(key).observeOn(AndroidSchedulers.mainThread())
                .subscribe(contactsCallback);
    }
}
