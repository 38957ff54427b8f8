/*
 * Plain data holder for one failed ad bid: id, ad name, the price offered, a second price
 * greaterPrice and a creation time, each with a plain getter and setter.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class AdFailBidLog {
    private long id;
    private String adName;
    private int price;
    /**
     * Stored independently of price; nothing here requires it to be larger.
     */
    private int greaterPrice;
    private Date createDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getGreaterPrice() {
        return greaterPrice;
    }

    public void setGreaterPrice(int greaterPrice) {
        this.greaterPrice = greaterPrice;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
