/*
 * Plain record of an order's id, pay mode, state code and price.
 */
package com.framework.data.entity;

/**
 * 订单信息
 */
public class OrderState {
    public String id;
    /**
     * 支付方式
     */
    public int payMode;
    /**
     * 订单状态
     */
    public int state;
    /**
     * 订单金额
     */
    public double price;

}
