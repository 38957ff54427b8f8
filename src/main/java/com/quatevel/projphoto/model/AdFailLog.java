/*
 * Plain data holder for one ad failure: id, ad name, error code and creation time, through plain
 * getters and setters.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class AdFailLog {
    private long id;
    private String adName;
    /**
     * Held as a String, not a number.
     */
    private String errCode;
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

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
