/*
 * Balance flavour of BasePay with no request payload: parseRequest yields null, the executor
 * returns an empty result, and that result goes straight to checkPaid, so the server decides the
 * outcome.
 */
package app.pay.base;

import app.pay.balance.BalanceExecutor;
import app.pay.balance.BalanceResult;

import com.framework.pay.pay.pay.PayType;

public class BalancePay extends BasePay<Void, BalanceResult> {


    public BalancePay() {
        super(PayType.BalancePay);
    }

    @Override
    public void handleResponse(BalanceResult response) {
        checkPaid("");
    }

    @Override
    public Void parseRequest(String s) {
        return null;
    }

    @Override
    public void createExecutor() {
        executor = new BalanceExecutor(activity);
    }

    @Override
    public void releaseExecutor() {

    }
}
