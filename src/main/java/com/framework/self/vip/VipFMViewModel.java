package com.framework.self.vip;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.framework.data.entity.PayOptionObserver;
import com.framework.mvvm.BaseComAdapter;
import com.framework.mvvm.BaseViewModel;
import com.framework.pay.pay.PayResultCallback;
import com.framework.pay.pay.pay.PayType;

import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;

import app.core.AbstractListener;
import app.pay.request.PayInfo;
import app.pay.request.PayTypeHolder;
import app.pay2.PayOptionsLoader;
import app.pay2.PayOrderService;
import app.support.PushManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the VIP pay options, the current selection and the pay result shown by VipFragment.
 */
public class VipFMViewModel extends BaseViewModel {

    // 支付选项列表
    public ObservableList<BaseComAdapter.BaseBean> optionList = new ObservableArrayList<>();

    // 加载标志
    public ObservableBoolean loading = new ObservableBoolean(true);

    // 顶部广告是否显示
    public MutableLiveData<Boolean> bannerVisible = new MutableLiveData<>();

    // 支付成功
    public MutableLiveData<Boolean> paySuccess = new MutableLiveData<>();

    // 选中的支付选项
    public ObservableField<PayOptionObserver> selectedOption = new ObservableField<>();

    // 获取VIP支付选项
    public PayOptionsLoader optionRepository = new PayOptionsLoader();

    // 支付请求
    public PayOrderService payService;

    public VipFMViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 选中支付选项
     */
    public void selectOption(PayOptionObserver option) {

        // 如果已选中，则反选，否则为选中选项
        if (option == selectedOption.get()) {
            selectedOption.set(null);
        } else {
            selectedOption.set(option);
        }

    }

    @Override
    public void initData() {

        // Both callbacks clear the loading flag, so it stays true only while the request is
        // pending.
        loading.set(true);

        optionRepository.loadPayOptions(selectedOption)
                .subscribe(new AbstractListener<List<PayOptionObserver>>() {
                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(List<PayOptionObserver> data) {
                        // The list is replaced on each successful load, and an error keeps the
                        // previous options.
                        optionList.clear();
                        loading.set(false);
                        optionList.addAll(data);
                    }
                });

    }

    /**
     * 支付
     */
    public void payForOption() {

        // 未选中时直接返回
        final PayOptionObserver option = selectedOption.get();
        // A pay tap with nothing selected is ignored.
        if (option == null) {
            return;
        }

        // 支付埋点
        final Map<String, Object> params = new HashMap<>();
        // The callbacks share this map, so "payType" is added later, in requestOrder, next to the
        // option id.
        params.put("id", option.id.get());

        // The price must be non-null, since it is unboxed through doubleValue().
        PayTypeHolder.startPayment(0.0, option.price.get().doubleValue(), new PayResultCallback() {

            @Override
            public void onSuccess() {
                paySuccess.setValue(true);
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public Observable<Boolean> checkOrder(String orderNumber) {
                // payService is created only in requestOrder, so this check relies on an order
                // having been requested first.
                return payService.queryOrderState(orderNumber);
            }

            @Override
            public Observable<PayInfo> requestOrder(PayType type, String channel) {

                // The order service is created lazily on the first order request and kept for
                // later checks.
                if (payService == null) {
                    payService = new PayOrderService();
                }

                // 数据统计
                params.put("payType",type.label);
                PushManager.getInstance().getListener().pushEvent(getContext(), "unlockVip",params);

                // 切换支付类型，创建对应的请求
                switch (type) {
                    case WXPay:
                        return payService.createWeChatPayOrder(option.id.get());
                    case ALPay:
                        return payService.createAliPayOrder(option.id.get());
                }

                return null;
            }

        });

    }

    /**
     * 关闭顶部广告栏
     */
    public void hideBanner() {
        // Sending false makes VipFragment hide the subtitle and enlarge the bottom margin.
        bannerVisible.postValue(false);
    }

}
