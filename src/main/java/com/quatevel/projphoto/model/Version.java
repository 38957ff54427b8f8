/*
 * Mutable holder of an id, five separate int values and an update date, each set on its own.
 * Nothing here compares versions or ties the five values together. Unset ints read as 0 and the
 * date as null. getUpdateDate returns the stored Date object, so changing it changes this record.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class Version {
    private long id;
    private int ver;
    private int ver2;
    private int ver3;
    private int ver4;
    private int ver5;
    private Date updateDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getVer() {
        return ver;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    public int getVer2() {
        return ver2;
    }

    public void setVer2(int ver2) {
        this.ver2 = ver2;
    }

    public int getVer3() {
        return ver3;
    }

    public void setVer3(int ver3) {
        this.ver3 = ver3;
    }

    public int getVer4() {
        return ver4;
    }

    public void setVer4(int ver4) {
        this.ver4 = ver4;
    }

    public int getVer5() {
        return ver5;
    }

    public void setVer5(int ver5) {
        this.ver5 = ver5;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
