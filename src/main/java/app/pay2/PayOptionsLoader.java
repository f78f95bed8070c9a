/*
 * Fetches the payment configuration with a POST to queryPayConfig and turns it into a list of
 * PayOptionObserver items. loadPayOptions builds the Retrofit call through ApiClient, applies
 * ContextCallAdapter, and then maps the response. As side effects, the mapping stores the allowed
 * pay modes in PayTypeHolder and marks the default option in the caller's ObservableField.
 */
package app.pay2;

import androidx.databinding.ObservableField;

import app.network.ApiClient;
import app.network.adapter.ContextCallAdapter;
import app.pay.request.PayTypeHolder;

import io.reactivex.Observable;

import com.framework.data.BaseEntity;
import com.framework.data.entity.PayConfigEntity;
import com.framework.data.entity.PayOptionEntity;
import com.framework.data.entity.PayOptionObserver;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.POST;

/**
 * 获取支付配置
 */
public class PayOptionsLoader {

    public interface PayConfigApi {
        @POST("queryPayConfig")
        Observable<BaseEntity<PayConfigEntity>> fetchPayConfig();
    }

    public Observable<List<PayOptionObserver>> loadPayOptions(final ObservableField<PayOptionObserver> checkObs) {
        return ApiClient.getInstance().create(PayConfigApi.class)
                .fetchPayConfig()
                .compose(new ContextCallAdapter<>(null))
                .map(objectBaseEntity -> {
                    // A null response or any nonzero code yields null instead of a list, and so
                    // does an empty option list further down.
                    if (objectBaseEntity == null || objectBaseEntity.code != 0) {
                        return null;
                    }
                    PayConfigEntity re = objectBaseEntity.result;
                    PayTypeHolder.setPayTypeIds(re.getPayConfig().getPayModes());
                    List<PayOptionEntity> dataList = re.getPayConfig().getPayOptions();
                    if (dataList != null && dataList.size() > 0) {
                        final List<PayOptionObserver> observers = new ArrayList<>(dataList.size());
                        for (PayOptionEntity it : dataList) {
                            PayOptionObserver entity = new PayOptionObserver();
                            // Each option flagged isDefault 1 is written to checkObs, so when
                            // several are flagged the last one stays selected; for example, flags
                            // 1, 0, 1 select the third.
                            if (it.isDefault() == 1) {
                                checkObs.set(entity);
                            }
                            entity.convertObserver(it);
                            observers.add(entity);
                        }
                        return observers;
                    }
                    return null;
                });
    }


}
