/*
 * Loads the friend list for the picker and reports which friend was chosen. initData sets loading,
 * clears friends and subscribes to the repository; either callback turns loading off, and on
 * success the results are appended to friends, the observable list the screen binds to.
 * selectFriend pushes the pick into result, which SelectFriendFragment watches in order to return
 * it and close the screen.
 */
package com.framework.friend.select;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import app.core.AbstractListener;
import app.friend.list.FriendListRepository;

import com.framework.data.observe.SelectFriendObserve;
import com.framework.mvvm.BaseComAdapter;
import com.framework.mvvm.BaseViewModel;

import java.io.Serializable;
import java.util.List;

public class SelectFriendFViewModel extends BaseViewModel {

    /**
     * Starts true, so the screen reads as loading until the first load succeeds or fails.
     */
    public ObservableBoolean loading = new ObservableBoolean(true);
    public ObservableList<BaseComAdapter.BaseBean> friends = new ObservableArrayList<>();
    public MutableLiveData<Serializable> result = new MutableLiveData<>();

    public FriendListRepository repository = new FriendListRepository();

    public SelectFriendFViewModel(@NonNull Application application) {
        super(application);
    }

    public void selectFriend(SelectFriendObserve friend){
        // setValue delivers to active observers at once and must be called on the main thread.
        result.setValue(friend);
    }

    @Override
    public void initData() {
        loading.set(true);
        friends.clear();
        repository.loadFriendObservers().subscribe(new AbstractListener<List<SelectFriendObserve>>() {
            @Override
            public void onError(Throwable throwable) {
                loading.set(false);
            }

            @Override
            public void onSuccess(List<SelectFriendObserve> selectFriendObserves) {
                loading.set(false);
                friends.addAll(selectFriendObserves);
            }
        });
    }
}
