/*
 * Holds the record list for one reminder. loadRecords queries the repository by remindId and
 * replaces the observable items the adapter shows. The ids are not constructor arguments: Factory
 * assigns them right after it creates an instance.
 */
package com.framework.friend.remind.record;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModel;

import app.velnezo.VelneZoRepository;
import app.core.AbstractListener;
import com.framework.data.entity.VelneZo;
import com.framework.mvvm.BaseComAdapter;
import com.framework.mvvm.BaseViewModel;

import java.util.List;

public class ReRecordFViewModel extends BaseViewModel {

    public ObservableList<BaseComAdapter.BaseBean> items;

    public ObservableBoolean loading;

    public VelneZoRepository repository;

    public String userId;

    public String userName;

    public String remindId;

    public ReRecordFViewModel(@NonNull Application application) {
        super(application);
        items = new ObservableArrayList<>();
        loading = new ObservableBoolean(true);
        repository = new VelneZoRepository();
    }

    @Override
    public void initData() {
        // Sets loading before querying, so a pull shows the flag even after an earlier load
        // cleared it.
        loading.set(true);
        loadRecords();
    }


    public void loadRecords() {
        repository.queryRemindRecords(remindId).subscribe(new AbstractListener<List<VelneZo>>() {
            @Override
            public void onError(Throwable e) {
                loading.set(false);
            }

            // A failure keeps the previous records; a success replaces them all.
            @Override
            public void onSuccess(List<VelneZo> list) {
                loading.set(false);
                items.clear();
                items.addAll(list);
            }
        });
    }

    /**
     * Carries the ids from the activity to the view model, because the view model's constructor
     * takes only the application.
     */
    public static class Factory extends BaseViewModel.ViewModelFactory {

        public String userId;

        public String userName;

        public String remindId;

        public Factory(@NonNull Application application, String userId, String userName,String remindId) {
            super(application);
            this.userId = userId;
            this.userName = userName;
            this.remindId = remindId;
        }

        @Override
        @NonNull
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The base factory creates the instance, then the ids are copied onto it; the cast
            // means this factory can only create ReRecordFViewModel.
            T t = super.create(modelClass);
            ((ReRecordFViewModel) t).userId = userId;
            ((ReRecordFViewModel) t).userName = userName;
            ((ReRecordFViewModel) t).remindId = remindId;
            return t;
        }
    }
}
