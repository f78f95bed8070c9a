/*
 * Serializable holder for an order id and its order info string.
 */
package com.framework.data.entity;

import java.io.Serializable;

public class AliPayOrderEntity implements Serializable {
    public String orderId;
    public String orderInfo;
}
