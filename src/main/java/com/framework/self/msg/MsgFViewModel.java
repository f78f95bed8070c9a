/*
 * Backs the message list screen. It loads messages from MsgModel into the bound messages list,
 * runs keyword searches, and sends message actions along with the current location. loading goes
 * true before each load or search and false when a result or error arrives, and every delivered
 * result clears the list before adding the new items.
 */
package com.framework.self.msg;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.core.AbstractListener;
import app.support.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.framework.data.bean.MessageActionBean;
import com.framework.data.observe.MsgObserve;
import com.framework.mvvm.BaseComAdapter;
import com.framework.mvvm.BaseViewModel;
import com.framework.proguard.KeepClassName;
import com.framework.router.interf.ILocal;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;

import java.util.List;

@KeepClassName
public class MsgFViewModel extends BaseViewModel {

    /**
     * Injected by the constructor's ARouter call; handleMessageAction reads the current location
     * from it.
     */
    @Autowired
    public ILocal locationService;

    /**
     * Holds the rows the adapter shows; MsgObserve items are added to it, so they are
     * BaseComAdapter.BaseBean instances.
     */
    public ObservableList<BaseComAdapter.BaseBean> messages = new ObservableArrayList<>();

    public MsgModel model;

    public ObservableBoolean loading = new ObservableBoolean(true);

    public ObservableField<String> keyword = new ObservableField<>();

    public MsgFViewModel(@NonNull Application application) {
        super(application);
        ARouter.getInstance().inject(this);

        model = new MsgModel();
    }

    @Override
    public void initData() {

        loading.set(true);
        loadMessages();
    }

    public static void refresh(MsgFViewModel fViewModel) {
        fViewModel.loadMessages();
    }

    public final void loadMessages() {
        model.getMessages()
                .subscribe(new AbstractListener<List<MsgObserve>>() {

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        loading.set(false);
                    }

                    @Override
                    public void onNext(List<MsgObserve> msgObserves) {
                        messages.clear();
                        loading.set(false);
                        messages.addAll(msgObserves);

                    }
                });
    }

    /**
     * Stamps the bean with the current location before sending it. A true reply reloads the whole
     * list, while false or an error shows the same failure toast.
     */
    public void handleMessageAction(MessageActionBean bean) {
        bean.location = locationService.getLocal();
        model.handleMessage(bean)
                .subscribe(new AbstractListener<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("操作失败！");
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            refresh(MsgFViewModel.this);
                        } else {
                            ToastUtils.showToast("操作失败！");
                        }
                    }
                });
    }


    /**
     * keyword is set before the request starts, so the filter can compare each reply against the
     * latest query.
     */
    public void search(final String text) {
        keyword.set(text);
        loading.set(true);
        model.searchMessages(text)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<List<MsgObserve>>() {
                    @Override
                    public boolean test(List<MsgObserve> list) throws Exception {
                        // Example: typing a and then ab starts two requests. If the reply for a
                        // arrives after keyword became ab, text and current differ and that reply
                        // is dropped, so an older reply cannot overwrite a newer one. A null text
                        // matches only a null keyword.
                        String current = keyword.get();
                        return text == null ? current == null : text.equals(current);
                    }
                })
                .subscribe(searchCallback);
    }


    /**
     * Every search call subscribes this same observer. A dropped stale reply never reaches it, so
     * loading stays true until the reply for the current keyword arrives.
     */
    public Observer<List<MsgObserve>> searchCallback = new AbstractListener<List<MsgObserve>>() {
        @Override
        public void onError(Throwable t) {
            t.printStackTrace();
            loading.set(false);
        }

        @Override
        public void onNext(List<MsgObserve> msgObserves) {
            loading.set(false);
            messages.clear();
            messages.addAll(msgObserves);
        }
    };

}
