/*
 * Serializable wrapper that holds one OrderState.
 */
package com.framework.data.entity;

import java.io.Serializable;

public class OrderStateEntity implements Serializable{
    public OrderState orderState;


}
