/*
 * Plain data holder for a named counter record: times, maxTimes, a last date, an int on/off
 * switch, and creation and update times. Each field has a plain getter and setter, none of them
 * with checks.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class Controller {
    private long id;
    private String name;
    /**
     * Nothing here keeps times at or below maxTimes; setTimes accepts any int.
     */
    private int times;
    private int maxTimes;
    /**
     * Stored by reference and null until set.
     */
    private Date lastDate;
    /**
     * Int switch; no allowed values are checked.
     */
    private int onOff;
    private Date createDate;
    private Date updateDate;

    public void setOnOff(int onOff) {
        this.onOff = onOff;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOnOff() {
        return onOff;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getMaxTimes() {
        return maxTimes;
    }

    public void setMaxTimes(int maxTimes) {
        this.maxTimes = maxTimes;
    }

    public Date getLastDate() {
        return lastDate;
    }

    public void setLastDate(Date lastDate) {
        this.lastDate = lastDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }
}
