/*
 * Request body carrying only the order id whose state is queried.
 */
package com.framework.data.bean;

public class QueryOrderStateBean {
    public String orderId;

    public QueryOrderStateBean(String orderId) {
        this.orderId = orderId;
    }
}
