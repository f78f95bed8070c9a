/*
 * Supplies the protector list. loadProtectors asks ProtectorRepository for entries and fills the
 * observable protectors list that the fragment's adapter shows, while loading tracks whether a
 * request is still pending. deleteProtector removes one entry by its userId and shows a toast
 * either way. On success it sets deleteSuccess, which the fragment watches in order to close the
 * screen.
 */
package com.framework.friend.protector;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import app.core.AbstractListener;
import app.protector.ProtectorRepository;
import app.support.ToastUtils;

import com.framework.data.observe.ProtectorObserve;
import com.framework.mvvm.BaseComAdapter;
import com.framework.mvvm.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class ProtectorFViewModel extends BaseViewModel {

    /**
     * Starts true so the first load shows as pending, and both outcomes of loadProtectors clear
     * it.
     */
    public ObservableBoolean loading = new ObservableBoolean(true);
    public ObservableList<BaseComAdapter.BaseBean> protectors = new ObservableArrayList<>();

    public MutableLiveData<Boolean> deleteSuccess = new MutableLiveData<>();

    public ProtectorRepository repository = new ProtectorRepository();

    public ProtectorFViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {
        loading.set(true);
        loadProtectors();
    }

    public void loadProtectors() {
        repository.queryProtectors().subscribe(new AbstractListener<List<ProtectorObserve>>() {
            @Override
            public void onSuccess(List<ProtectorObserve> protectorObserves) {
                // The list is replaced rather than appended to, so a pull-to-refresh does not
                // duplicate entries.
                protectors.clear();
                loading.set(false);
                protectors.addAll(protectorObserves);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the entries loaded earlier stay in place.
                loading.set(false);
            }
        });
    }

    public void onProtectorClick(ProtectorObserve protector) {

    }

    public void deleteProtector(ProtectorObserve protector) {
        repository.deleteProtector(protector.userId.get()).subscribe(new AbstractListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                ToastUtils.showToast("删除成功！");
                // Only ever set to true, and a failure leaves it untouched.
                deleteSuccess.setValue(true);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast("删除失败，请稍后再试！");
            }
        });
    }

}
