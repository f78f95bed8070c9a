/*
 * Holds the new-reminder form: remindModel collects the chosen friend, type, content or place, and
 * saveRemind turns it into a Remind for RemindRepository.addRemind. A request to open a picker
 * goes out as a LiveData event holding the screen's Class. The fragment starts that screen for a
 * result, and the answer comes back through the on...Selected methods. initData fills the
 * drop-down choices, and the nested Factory seeds remindModel with the friend and type the screen
 * was opened with.
 */
package com.framework.friend.remind.add;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModel;

import app.core.AbstractListener;
import app.remind.RemindRepository;
import app.remind.model.RemindViewModel;
import app.support.ToastUtils;
import app.ui.widget.PopupItem;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.framework.constant.RemindType;
import com.framework.data.bean.AddRemindBean;
import com.framework.data.entity.Remind;
import com.framework.data.observe.FriendObserve;
import com.framework.mvvm.BaseViewModel;
import com.framework.proguard.KeepClassName;
import com.framework.router.interf.IUserPanel;

import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;

@KeepClassName
public class AddRemindFViewModel extends BaseViewModel {

    /**
     * onRemindTypeSelected passes the chosen position straight to RemindType.fromCode, so the
     * order of these items decides which type each position selects.
     */
    public ObservableList<PopupItem> remindTypes = new ObservableArrayList<>();

    /**
     * Filled with 24 hours of five-minute slots, 288 items with ids 0 to 287. The id is hour times
     * 12 plus minutes divided by 5, so 07:35 gets 7 × 12 + 7 = 91.
     */
    public ObservableList<PopupItem> timeOptions = new ObservableArrayList<>();

    /**
     * Each event carries the Class of the screen to open. The fragment starts it with request code
     * 1000 here, 1001 for content and 1002 for location.
     */
    public MutableLiveData<Class<?>> friendSelectEvent = new MutableLiveData<>();

    public MutableLiveData<Class<?>> contentSelectEvent = new MutableLiveData<>();

    public MutableLiveData<Class<?>> locationSelectEvent = new MutableLiveData<>();

    /**
     * Set to true after a successful add and to false after a failed one; the fragment closes the
     * screen only on true.
     */
    public MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>();

    @Autowired
    public IUserPanel userPanel;

    public RemindRepository repository;

    public RemindViewModel remindModel;

    public AddRemindFViewModel(@NonNull Application application) {
        super(application);

        // Must run before anything reads userPanel, which saveRemind needs for the sender's id.
        ARouter.getInstance().inject(this);

        repository = new RemindRepository();
        remindModel = new RemindViewModel();
    }

    @Override
    public void initData() {
        remindTypes.add(new PopupItem(RemindType.LOCAL.code, RemindType.LOCAL.label));
        remindTypes.add(new PopupItem(RemindType.DAILY.code, RemindType.DAILY.label));
        remindTypes.add(new PopupItem(RemindType.ONCE.code, RemindType.ONCE.label));

        int index = 0;
        for (int i = 0; i < 24; i++) {
            String hour = String.valueOf(i);
            if (i < 10) {
                // Pads single-digit hours, so hour 7 shows as 07.
                hour = "0" + i;
            }
            timeOptions.add(new PopupItem(index++, hour + ":00"));
            timeOptions.add(new PopupItem(index++, hour + ":05"));
            timeOptions.add(new PopupItem(index++, hour + ":10"));
            timeOptions.add(new PopupItem(index++, hour + ":15"));
            timeOptions.add(new PopupItem(index++, hour + ":20"));
            timeOptions.add(new PopupItem(index++, hour + ":25"));
            timeOptions.add(new PopupItem(index++, hour + ":30"));
            timeOptions.add(new PopupItem(index++, hour + ":35"));
            timeOptions.add(new PopupItem(index++, hour + ":40"));
            timeOptions.add(new PopupItem(index++, hour + ":45"));
            timeOptions.add(new PopupItem(index++, hour + ":50"));
            timeOptions.add(new PopupItem(index++, hour + ":55"));
        }
    }

    public RemindViewModel getRemindModel() {
        return remindModel;
    }

    /**
     * 非本地提醒选择内容，本地提醒选择位置
     */
    public void navigateBySelectedType() {
        RemindType type = remindModel.getRemindType().get();
        // A null type also counts as non-local here and opens the content picker.
        if (type != RemindType.LOCAL) {
            contentSelectEvent.setValue(repository.getModifyClass());
        } else {
            locationSelectEvent.setValue(repository.getLocalPositionClass());
        }
    }

    public void onContentSelected(String content) {
        // Picked content is stored through setAddress, the same field that the location picker's
        // result fills.
        remindModel.setAddress(content);
    }

    public void onRemindTypeSelected(int position) {
        RemindType type = RemindType.fromCode(position);
        remindModel.setRemindType(type);
    }

    /**
     * 选择提醒的朋友
     */
    public void navigateToFriendSelect() {
        friendSelectEvent.setValue(repository.getSelectFriendClass());
    }

    public void onFriendSelected(Serializable data) {
        // Anything else, null included, leaves the current friend unchanged.
        if (data instanceof FriendObserve) {
            remindModel.setFriend((FriendObserve) data);
        }
    }

    public void saveRemind() {
        String fromUserId = userPanel.getUserInfo().getUserBean().getUserId();
        Remind remind = remindModel.buildRemind(fromUserId);
        // When buildRemind yields null, nothing is sent, no toast appears and saveSuccess keeps
        // its old value.
        if (remind == null) {
            return;
        }
        repository.addRemind(new AddRemindBean(remind)).subscribe(new AbstractListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                saveSuccess.setValue(true);
                ToastUtils.showToast("添加成功！");
            }

            @Override
            public void onError(Throwable e) {
                saveSuccess.setValue(false);
                ToastUtils.showToast("添加失败，请稍后再试！");
            }
        });
    }

    /**
     * Puts the route arguments into the view model after the base factory builds it, so they
     * replace the defaults the constructor set up.
     */
    public static class Factory extends BaseViewModel.ViewModelFactory {

        public String userId;
        public String userName;
        public int remindType;

        public Factory(@NonNull Application application, String userId, String userName, int remindType) {
            super(application);
            this.userId = userId;
            this.userName = userName;
            this.remindType = remindType;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Because of this cast, the factory works only when it is asked for
            // AddRemindFViewModel.
            AddRemindFViewModel viewModel = (AddRemindFViewModel) super.create(modelClass);
            // The friend is built from just the id and the name. If the route carried no
            // remindType extra, the value is 0 and fromCode(0) is used.
            FriendObserve guardian = new FriendObserve();
            guardian.setUserId(userId);
            guardian.setName(userName);
            viewModel.remindModel.setFriend(guardian);
            viewModel.remindModel.setRemindType(RemindType.fromCode(remindType));
            return (T) viewModel;
        }

    }

}
