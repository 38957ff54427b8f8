/*
 * Holds fourteen values, every one a String, through get/set pairs that store and return them
 * unchanged. Amounts such as amount, couponAmount, discount and payAmount, and the dates orderDate
 * and payDate, stay text here, so any arithmetic or date handling needs the caller to parse them
 * first and to cope with null or badly formed strings.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class Order {
    private String amount;
    private String couponAmount;
    private String couponCode;
    private String discount;
    /**
     * id and orderId are two separate strings; nothing here keeps them equal or related.
     */
    private String id;
    private String orderDate;
    private String orderDesc;
    private String orderId;
    /**
     * payAmount is not computed from amount, couponAmount or discount; each is stored exactly as
     * set.
     */
    private String payAmount;
    private String payDate;
    /**
     * payMode and payOrderId are stored as given, with no check that they are filled together.
     */
    private String payMode;
    private String payOrderId;
    /**
     * status is free text; this class applies no fixed set of allowed values.
     */
    private String status;
    private String subject;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
