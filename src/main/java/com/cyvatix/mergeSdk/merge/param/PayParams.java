/*
 * Holds one order as values that are set once in the constructor and only read afterwards; for
 * example, a price of 600 is 6 yuan.
 */
package com.cyvatix.mergeSdk.merge.param;

/**
 * 商品订单信息，price 单位为分
 */
public class PayParams {

    private String orderID;
    private int price;

    public PayParams(String orderID, int price) {
        this.orderID = orderID;
        this.price = price;
    }

    public String getOrderID() {
        return orderID;
    }

    public int getPrice() {
        return price;
    }
}
