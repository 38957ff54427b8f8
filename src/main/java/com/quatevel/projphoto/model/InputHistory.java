/*
 * Pairs a txt string with an int txtType, an id and an updateDate, all passed through get/set
 * pairs untouched.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class InputHistory {
    private long id;
    private String txt;
    /**
     * txtType is a plain int with no range enforced here, and it starts at 0 until set.
     */
    private int txtType;
    private Date updateDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public int getTxtType() {
        return txtType;
    }

    public void setTxtType(int txtType) {
        this.txtType = txtType;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
