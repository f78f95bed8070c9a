/*
 * Request body for quick login carrying a token, an opToken and an operator string, all taken as
 * given.
 */
package com.framework.data.bean;

public class QuickLoginBean {
    public String token;
    public String opToken;
    public String operator;

    public QuickLoginBean(String token, String opToken, String operator) {
        this.token = token;
        this.opToken = opToken;
        this.operator = operator;
    }
}
