/*
 * Records one order as five strings, userId, tradeNo, chargeName, price and payment, set by the
 * constructor and read back through getters.
 */
package com.weldavia.tknew.bean;

public class OrderBean {
    private String userId;
    private String tradeNo;
    private String chargeName;
    private String price;
    private String payment;

    /**
     * Arguments are positional strings, and price is stored as text and never parsed, so a swapped
     * argument compiles without complaint.
     */
    public OrderBean(String userId, String tradeNo, String chargeName, String price, String payment) {
        this.userId = userId;
        this.tradeNo = tradeNo;
        this.chargeName = chargeName;
        this.price = price;
        this.payment = payment;
    }

    public String getUserId() {
        return userId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getChargeName() {
        return chargeName;
    }

    public String getPrice() {
        return price;
    }

    public String getPayment() {
        return payment;
    }
}
