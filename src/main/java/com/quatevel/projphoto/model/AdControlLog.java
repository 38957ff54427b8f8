/*
 * A mutable holder of a long id and one Date. The Date stays null until setLastAdDate is called.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class AdControlLog {
    private long id;
    private Date lastAdDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getLastAdDate() {
        return lastAdDate;
    }

    public void setLastAdDate(Date lastAdDate) {
        this.lastAdDate = lastAdDate;
    }
}
