package app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;


import com.framework.pay.R;
import com.framework.pay.pay.PayResultCallback;
import com.framework.pay.pay.pay.PayType;
import com.framework.pay.ui.PayActivity;
import com.norvalor.tech.loveguard.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.norvalor.tech.loveguard.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.pay.request.PayInfo;
import app.pay.request.PayTypeHolder;
import io.reactivex.Observable;

/** VIP payment: PayTypeHolder.startPayment -> PayActivity -> WXPay/AlipayPay -> the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PayFlowTest {

    static final String WX_ORDER = "{\"appid\":\"wx1\",\"partnerid\":\"p1\",\"prepayid\":\"pre1\","
            + "\"packages\":\"Sign=WXPay\",\"noncestr\":\"n1\",\"timestamp\":\"1700000000\",\"sign\":\"s1\"}";

    /** The paying screen's callback: hands out an order and answers the server's order check. */
    static class Caller implements PayResultCallback {
        final boolean serverPaid;
        int checks, successes;

        Caller(boolean serverPaid) {
            this.serverPaid = serverPaid;
        }

        @Override
        public Observable<PayInfo> requestOrder(PayType payType, String productId) {
            return Observable.just(new PayInfo(payType == PayType.WXPay ? WX_ORDER : "alipay-order", "order-1"));
        }

        @Override
        public Observable<Boolean> checkOrder(String orderNo) {
            checks++;
            return Observable.just(serverPaid);
        }

        @Override
        public void onError(int code, String message) {
        }

        @Override
        public void onSuccess() {
            successes++;
        }
    }

    final Application app = RuntimeEnvironment.getApplication();
    ActivityController<PayActivity> pay;

    @After
    public void tearDown() {
        WXAPIFactory.paid = false;
        if (pay != null) pay.destroy();
    }

    private PayActivity startPayment(Caller caller) {
        PayTypeHolder.setPayTypeIds(Arrays.asList(0, 1, 2));
        PayTypeHolder.startPayment(0.0, 30.0, caller);
        Intent intent = nextStarted(PayActivity.class);
        pay = Robolectric.buildActivity(PayActivity.class, intent).setup();
        return pay.get();
    }

    private void choose(PayActivity activity, String payType) {
        LinearLayout rows = activity.findViewById(R.id.llt_conten_root);
        assertEquals(3, rows.getChildCount());
        assertFalse(rows.getChildAt(2).isEnabled());
        Host.tap(activity.getWindow().getDecorView(), payType);
    }

    /** WeChat opens <app>.wxapi.WXPayEntryActivity with its answer, as the app is set up to receive it. */
    private void answerFromWeChat() {
        Robolectric.buildActivity(WXPayEntryActivity.class, nextStarted(WXPayEntryActivity.class)).create();
    }

    private Intent nextStarted(Class<?> activity) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(activity.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    private static void waitFor(BooleanSupplier done) {
        Host.await(done, 5000);
    }

    private static String waitForToast() {
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void weChatPaymentLeftUnpaidFailsAndStays() {
        Caller caller = new Caller(true);
        PayActivity activity = startPayment(caller);
        choose(activity, "微信");
        answerFromWeChat();
        assertEquals("支付失败", waitForToast());
        assertEquals(0, caller.checks);
        assertEquals(0, caller.successes);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void alipayPaymentLeftUnpaidFails() {
        Caller caller = new Caller(true);
        PayActivity activity = startPayment(caller);
        choose(activity, "支付宝");
        assertEquals("支付失败(用户中途取消)", waitForToast());
        assertEquals(0, caller.checks);
        assertFalse(activity.isFinishing());
    }

    /** WeChat saying paid is not enough: the server's order check decides. */
    @Test
    public void paidAnswerStillNeedsTheServersOrderCheck() {
        WXAPIFactory.paid = true;
        Caller caller = new Caller(false);
        PayActivity activity = startPayment(caller);
        choose(activity, "微信");
        answerFromWeChat();
        assertEquals("支付失败(未支付)", waitForToast());
        assertEquals(1, caller.checks);
        assertEquals(0, caller.successes);
        assertFalse(activity.isFinishing());
    }
}
