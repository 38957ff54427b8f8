/*
 * Plain data holder for one ad display record: id, ad uuid, ad name, type, an isShow flag and
 * creation time, each with a plain getter and setter.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class AdShowLog {
    private long id;
    private String adUuid;
    private String adName;
    private int type;
    /**
     * An int rather than a boolean, so any value can be stored; no 0/1 range is enforced.
     */
    private int isShow;
    private Date createDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAdUuid() {
        return adUuid;
    }

    public void setAdUuid(String adUuid) {
        this.adUuid = adUuid;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
