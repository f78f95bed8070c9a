/*
 * Creates Alipay and WeChat Pay orders and queries order state through three POST endpoints built
 * by ApiClient. Each method wraps its argument in a request bean, applies ContextCallAdapter, and
 * maps the BaseEntity envelope, where a code of 0 with a non-null result counts as success. The
 * create methods turn the result into a PayInfo holding the order info and order id. A caller can
 * then pass that order id to queryOrderState to learn whether payment went through.
 */
package app.pay2;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.framework.data.BaseEntity;
import com.framework.data.bean.AliPayCreateOrderBean;
import com.framework.data.bean.QueryOrderStateBean;
import com.framework.data.bean.WeChatPayCreateOrderBean;
import com.framework.data.entity.AliPayOrderEntity;
import com.framework.data.entity.OrderStateEntity;
import com.framework.data.entity.WeChatPayOrderEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import app.network.ApiClient;
import app.network.adapter.ContextCallAdapter;
import app.pay.request.PayInfo;

/**
 * 支付订单处理
 */
public class PayOrderService {

    public interface PayOrderApi {
        /**
         * 获取阿里支付订单
         */
        @POST("createAlipayOrder")
        Observable<BaseEntity<AliPayOrderEntity>> createAliPayOrder(@Body AliPayCreateOrderBean aliPayCreateOrderBean);

        /**
         * 查询订单状态
         */
        @POST("queryOrderState")
        Observable<BaseEntity<OrderStateEntity>> queryOrderState(@Body QueryOrderStateBean bean);

        /**
         * 获取微信支付订单
         */
        @POST("createWechatPayOrder")
        Observable<BaseEntity<WeChatPayOrderEntity>> createWeChatPayOrder(@Body WeChatPayCreateOrderBean bean);
    }

    public Observable<PayInfo> createAliPayOrder(String productId) {
        return ApiClient.getInstance().create(PayOrderApi.class)
                .createAliPayOrder(new AliPayCreateOrderBean(productId))
                .compose(new ContextCallAdapter<>(null))
                .map(new Function<BaseEntity<AliPayOrderEntity>, PayInfo>() {
                    @Override
                    public PayInfo apply(BaseEntity<AliPayOrderEntity> aliPayCreateOrderBeanBaseEntity) throws Exception {
                        // Success needs both code 0 and a result; otherwise null is emitted
                        // instead of a PayInfo.
                        if (aliPayCreateOrderBeanBaseEntity.code == 0 && aliPayCreateOrderBeanBaseEntity.result != null) {
                            AliPayOrderEntity re = aliPayCreateOrderBeanBaseEntity.result;
                            // orderInfo and orderId come straight from the server response, and
                            // orderId is the value queryOrderState takes.
                            return new PayInfo(re.orderInfo, re.orderId);
                        }
                        return null;
                    }
                });
    }


    public Observable<PayInfo> createWeChatPayOrder(String productId) {
        return ApiClient.getInstance().create(PayOrderApi.class)
                .createWeChatPayOrder(new WeChatPayCreateOrderBean(productId))
                .compose(new ContextCallAdapter<>(null))
                .map(weChatPayOrderEntityBaseEntity -> {
                    // The rule is the same as on the Alipay path: code 0 plus a non-null result,
                    // otherwise null.
                    if (weChatPayOrderEntityBaseEntity.code == 0 && weChatPayOrderEntityBaseEntity.result != null) {
                        WeChatPayOrderEntity re = weChatPayOrderEntityBaseEntity.result;
                        return new PayInfo(re.orderInfo, re.orderId);
                    }
                    return null;
                });
    }

    //根据订单ID 查询支付状态
    public Observable<Boolean> queryOrderState(String orderId) {
        return ApiClient.getInstance().create(PayOrderApi.class)
                .queryOrderState(new QueryOrderStateBean(orderId))
                .compose(new ContextCallAdapter<>(null))
                .map(new Function<BaseEntity<OrderStateEntity>, Boolean>() {
                    @Override
                    public Boolean apply(BaseEntity<OrderStateEntity> orderStateEntityBaseEntity) throws Exception {
                        if (orderStateEntityBaseEntity.code == 0 && orderStateEntityBaseEntity.result != null) {
                            OrderStateEntity re = orderStateEntityBaseEntity.result;
                            // Only a state of exactly 1 counts as paid, so any other value, for
                            // example 0 or 2, gives false.
                            return re.orderState.state == 1;
                        }
                        // An error code or a missing result also reads as unpaid, so this value
                        // alone cannot tell a failed query from an unpaid order.
                        return false;
                    }
                });
    }

}
