/*
 * Request body carrying only the chosen payment option id for an order.
 */
package com.framework.data.bean;

public class WeChatPayCreateOrderBean {
    public String payOptionId;

    public WeChatPayCreateOrderBean(String payOptionId) {
        this.payOptionId = payOptionId;
    }
}
