/*
 * Plain data holder for one ad's settings, with integer limits, a mode, a default ad name and
 * creation and update times. Every field has a plain getter and setter, with no range check,
 * default or conversion, so int fields read 0 and the others null until set.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class AdConf {
    private long id;
    private String adName;
    /**
     * These four int limits accept any value, negative ones included.
     */
    private int maxTryTime;
    private int maxCheckHour;
    private int minMinuteNextAd;
    /**
     * Dates are stored as passed, by reference; neither setter nor getter copies them.
     */
    private Date createDate;
    private Date updateDate;
    /**
     * No values are defined here; any int is accepted.
     */
    private int mode;
    /**
     * Null until set.
     */
    private String defaultAd;
    private int maxDayNoAd;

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

    public int getMaxTryTime() {
        return maxTryTime;
    }

    public void setMaxTryTime(int maxTryTime) {
        this.maxTryTime = maxTryTime;
    }

    public int getMaxCheckHour() {
        return maxCheckHour;
    }

    public void setMaxCheckHour(int maxCheckHour) {
        this.maxCheckHour = maxCheckHour;
    }

    public int getMinMinuteNextAd() {
        return minMinuteNextAd;
    }

    public void setMinMinuteNextAd(int minMinuteNextAd) {
        this.minMinuteNextAd = minMinuteNextAd;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getDefaultAd() {
        return defaultAd;
    }

    public void setDefaultAd(String defaultAd) {
        this.defaultAd = defaultAd;
    }

    public int getMaxDayNoAd() {
        return maxDayNoAd;
    }

    public void setMaxDayNoAd(int maxDayNoAd) {
        this.maxDayNoAd = maxDayNoAd;
    }
}
