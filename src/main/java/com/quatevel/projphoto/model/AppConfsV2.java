/*
 * Plain data holder for one configuration entry: key name, string value, comment, and creation and
 * update times, each through a plain getter and setter.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class AppConfsV2 {
    private long id;
    private String keyName;
    /**
     * Value kept as text; the switch and date-range fields of AppConf are absent here.
     */
    private String keyValue;
    private String comment;
    private Date createDate;
    private Date updateDate;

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
}
