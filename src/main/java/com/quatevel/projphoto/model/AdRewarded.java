/*
 * Plain data holder pairing an id with an expiry time, through plain getters and setters.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class AdRewarded {
    private long id;
    /**
     * Null until set.
     */
    private Date expireDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }
}
