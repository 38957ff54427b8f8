/*
 * Mutable holder of an id, a title string, and a start and end date, all filled through setters.
 * No checks link the fields, so nothing requires the end to follow the start. The id stays 0 and
 * the other fields stay null until they are set.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class TitleDay {
    private long id;
    private String projTitle;
    private Date startDate;
    private Date endDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getProjTitle() {
        return projTitle;
    }

    public void setProjTitle(String projTitle) {
        this.projTitle = projTitle;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
