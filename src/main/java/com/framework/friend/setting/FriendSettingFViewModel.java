/*
 * Drives the actions on a friend's settings screen. The friend's details are plain fields that
 * FriendSettingViewModelFactory sets right after construction, and every action reads them.
 * Calling, opening the track and adding a reminder each report a named event to the push listener
 * first, then delegate to the repository. Unbinding takes two steps. unbindFriend only raises
 * unbindEvent so the fragment can ask for confirmation. deleteFriend, run once the user confirms,
 * removes the friend and raises finishEvent on success.
 */
package com.framework.friend.setting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.AbstractListener;
import app.friend.delete.FriendDeleteRepository;
import app.support.PushManager;
import app.support.ToastUtils;

import com.framework.constant.RemindType;
import com.framework.mvvm.BaseViewModel;

public class FriendSettingFViewModel extends BaseViewModel {

    public String userId;
    public String userName;
    public String phone;

    public long sid;
    public long terminalId;

    /**
     * True asks the fragment to show the confirmation dialog; the fragment resets it to false when
     * the dialog closes.
     */
    public MutableLiveData<Boolean> unbindEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> finishEvent = new MutableLiveData<>();

    public FriendDeleteRepository repository = new FriendDeleteRepository();


    public FriendSettingFViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {
    }

    public void callPhone() {
        PushManager.getInstance().getListener().onEvent(getApplication(), "callPhone", null);
        repository.callFriend(getApplication(), phone);
    }

    public void queryTrack() {
        PushManager.getInstance().getListener().onEvent(getApplication(), "queryTrack", null);
        repository.navigateToTrack(userName,userId,sid,terminalId);
    }

    public void unbindFriend() {
        PushManager.getInstance().getListener().onEvent(getApplication(), "unbindFriend", null);
        // Uses setValue, so it must be called on the main thread.
        unbindEvent.setValue(true);
    }

    public void deleteFriend() {
        // No push event is logged for the delete itself. On success, finishEvent is set with
        // postValue, which may be called from any thread.
        repository.deleteFriend(userId).subscribe(new AbstractListener<Boolean>() {
            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showToast("删除失败，请稍后再试！");
            }

            @Override
            public void onSuccess(Boolean data) {
                ToastUtils.showToast("删除成功！");
                finishEvent.postValue(true);
            }
        });
    }

    public void addLocationRemind() {
        PushManager.getInstance().getListener().onEvent(getApplication(), "addLocationRemind", null);
        // Both reminder actions use the same navigation call and differ only in the RemindType
        // code passed.
        repository.navigateToAddRemind(userName,userId, RemindType.LOCAL.code);
    }

    public void addNormalRemind() {
        PushManager.getInstance().getListener().onEvent(getApplication(), "addNormalRemind", null);
        repository.navigateToAddRemind(userName,userId,RemindType.DAILY.code);
    }


    // Hands the friend's details from the route over to the created view model.
    public static class FriendSettingViewModelFactory extends BaseViewModel.ViewModelFactory {
        public String userId;
        public String userName;
        public String phone;
        private long sid;
        private long terminalId;

        public FriendSettingViewModelFactory(@NonNull Application application, String userId, String userName, String phone,
                                             long sid, long terminalId) {
            super(application);
            this.userId = userId;
            this.userName = userName;
            this.phone = phone;
            this.sid = sid;
            this.terminalId = terminalId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // super.create builds the instance, and the cast assumes modelClass is
            // FriendSettingFViewModel. The route values are copied in before the model is
            // returned, so the model's actions see them.
            FriendSettingFViewModel viewModel = (FriendSettingFViewModel) super.create(modelClass);
            viewModel.userId = userId;
            viewModel.userName = userName;
            viewModel.phone = phone;
            viewModel.sid = sid;
            viewModel.terminalId = terminalId;
            return (T) viewModel;
        }
    }


}
