/*
 * Balance executor that makes no external call: execute ignores its input and returns an empty
 * BalanceResult, and release does nothing.
 */
package app.pay.balance;

import android.app.Activity;

import app.pay.executor.PayExecutor;

public class BalanceExecutor implements PayExecutor<Void, BalanceResult> {


    public Activity activity;

    public BalanceExecutor(Activity activity) {
        this.activity = activity;
    }

    @Override
    public BalanceResult execute(Void aVoid) {
        return new BalanceResult();
    }

    @Override
    public void release() {

    }
}
