/*
 * Request body carrying only the chosen payment option id for an order.
 */
package com.framework.data.bean;

public class AliPayCreateOrderBean {
    public String payOptionId;

    public AliPayCreateOrderBean(String payOptionId) {
        this.payOptionId = payOptionId;
    }
}
