/*
 * Plain data holder recording an ad name with the time of its last ad, through plain getters and
 * setters.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class AdSuccessLog {
    private long id;
    private String adName;
    /**
     * Held by reference; null until set.
     */
    private Date lastAdDate;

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

    public Date getLastAdDate() {
        return lastAdDate;
    }

    public void setLastAdDate(Date lastAdDate) {
        this.lastAdDate = lastAdDate;
    }
}
