/*
 * Holds the reminder list for ReListFragment. It loads reminders from RemindListRepository into an
 * observable list that the bound adapter shows, and tracks a loading flag. On request it deletes a
 * reminder or opens a reminder's records, and it reloads the list on every resume.
 */
package com.framework.friend.remind.list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import app.remindlist.RemindListRepository;
import app.core.AbstractListener;
import app.support.ToastUtils;
import com.framework.data.observe.RemindUserObserve;
import com.framework.mvvm.BaseComAdapter;
import com.framework.mvvm.BaseViewModel;

import java.util.List;

public class ReListFViewModel extends BaseViewModel {

    public ObservableList<BaseComAdapter.BaseBean> items;

    /**
     * Starts true, so the view shows loading until the first query ends, whether it succeeds or
     * fails.
     */
    public ObservableBoolean loading;

    public RemindListRepository repository;

    public ReListFViewModel(@NonNull Application application) {
        super(application);
        items = new ObservableArrayList<>();
        loading = new ObservableBoolean(true);
        repository = new RemindListRepository();
    }

    public void onItemClick(RemindUserObserve observe){

    }

    public void deleteRemind(RemindUserObserve observe){
        repository.deleteRemind(observe.id).subscribe(new AbstractListener<Boolean>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast("删除失败");
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                // The entry is removed only after the repository reports success; a failure leaves
                // the list as it was and just shows a toast.
                items.remove(observe);
                ToastUtils.showToast("删除成功");
            }
        });
    }

    public void openRemindRecords(RemindUserObserve observe){
        repository.navigateToRecRecord(observe.remindUserName,observe.ownerUserId,observe.id);
    }

    @Override
    public void initData() {
        loading.set(true);
        loadReminds();
    }

    public void loadReminds(){
        repository.queryReminds().subscribe(new AbstractListener<List<RemindUserObserve>>() {

            @Override
            public void onError(Throwable e) {
                // On failure the previous items stay; only the loading flag is cleared.
                loading.set(false);
            }

            @Override
            public void onSuccess(List<RemindUserObserve> list) {
                loading.set(false);
                // Clearing first means each successful load replaces the list instead of appending
                // to it.
                items.clear();
                items.addAll(list);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadReminds();
    }
}
