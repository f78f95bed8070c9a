/*
 * Static store of the available payment types, plus an entry point that queues and launches a
 * payment.
 */
package app.pay.request;

import com.framework.pay.pay.PayResultCallback;
import com.framework.pay.pay.pay.PayType;

import java.util.ArrayList;
import java.util.List;

public class PayTypeHolder {
    public static List<PayType> payTypes = null;

    public static void startPayment(double price, double amount, PayResultCallback callback) {
        new PayRequest(price, amount, callback).launch();
    }

    public static List<PayType> getPayTypes() {
        // Returns a new empty list until a non-empty id list has been set.
        return payTypes == null ? new ArrayList<>(0) : payTypes;
    }

    public static void setPayTypeIds(List<Integer> ids) {
        // Null or empty input leaves the previous list in place. The ids [0, 2] become two PayType
        // entries, in that order.
        if (ids != null && ids.size() > 0) {
            payTypes = new ArrayList<>(ids.size());
            for (int id : ids) {
                payTypes.add(PayType.fromIndex(id));
            }
        }
    }
}
