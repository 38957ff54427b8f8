/*
 * Plain data holder for one app configuration entry: a key name and value, an on/off and a timed
 * on/off switch, start and end dates kept as strings, a comment, and creation and update times.
 * Four more string settings are named lbs, regeo, weather and lbsLocal. Each field has a plain
 * getter and setter with no checks or conversion.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class AppConf {
    private long id;
    private String keyName;
    private String keyValue;
    /**
     * Both switches are Strings, not booleans, so any text is accepted.
     */
    private String onOff;
    private String timeOnOff;
    /**
     * Unlike createDate and updateDate these are Strings, so nothing here parses or orders them.
     */
    private String startDate;
    private String endDate;
    private String comment;
    /**
     * Date fields are stored by reference, as passed.
     */
    private Date createDate;
    private Date updateDate;
    /**
     * Four string settings with no format enforced here.
     */
    private String lbs;
    private String regeo;
    private String weather;
    private String lbsLocal;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    public String getOnOff() {
        return onOff;
    }

    public void setOnOff(String onOff) {
        this.onOff = onOff;
    }

    public String getTimeOnOff() {
        return timeOnOff;
    }

    public void setTimeOnOff(String timeOnOff) {
        this.timeOnOff = timeOnOff;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public String getLbs() {
        return lbs;
    }

    public void setLbs(String lbs) {
        this.lbs = lbs;
    }

    public String getRegeo() {
        return regeo;
    }

    public void setRegeo(String regeo) {
        this.regeo = regeo;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getLbsLocal() {
        return lbsLocal;
    }

    public void setLbsLocal(String lbsLocal) {
        this.lbsLocal = lbsLocal;
    }
}
