/*
 * Serializable holder for an order id and its order info string.
 */
package com.framework.data.entity;

import java.io.Serializable;

public class WeChatPayOrderEntity implements Serializable{

    public String orderId;
    public String orderInfo;

}
