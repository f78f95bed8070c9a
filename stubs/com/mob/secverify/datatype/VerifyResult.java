// Stand-in for Mob SecVerify: what a one-tap verify hands back for the app server to check.
package com.mob.secverify.datatype;

public class VerifyResult {
    private final String token, opToken, operator;

    public VerifyResult(String token, String opToken, String operator) {
        this.token = token;
        this.opToken = opToken;
        this.operator = operator;
    }

    public String getToken() {
        return token;
    }

    public String getOpToken() {
        return opToken;
    }

    public String getOperator() {
        return operator;
    }
}
