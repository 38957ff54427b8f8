/*
 * Mutable holder of an id, two title strings and a start date, each set on its own with no checks.
 * MiscUtil.getLastTitleTwoId reads the id of the first row a DAO returns ordered by id descending,
 * and gives 0 when there are none.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class TitleTwo {
    private long id;
    private String projTitle;
    private String projTitle2;
    private Date startDate;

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

    public String getProjTitle2() {
        return projTitle2;
    }

    public void setProjTitle2(String projTitle2) {
        this.projTitle2 = projTitle2;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
}
