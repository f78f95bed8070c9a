/*
 * Starts a payment for an amount from an Activity and reports the result through
 * PayResultCallback.
 */
package app.pay.request;

import android.app.Activity;

import com.framework.pay.pay.PayResultCallback;

public interface PayLauncher {
    void launch(Activity activity, PayResultCallback callback, double amount);
}
