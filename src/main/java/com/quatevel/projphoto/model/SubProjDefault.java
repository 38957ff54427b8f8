/*
 * Holds an id, name, projId, createDate and int isSelect and pos values, each read and written
 * directly through a get/set pair.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class SubProjDefault {
    private long id;
    private String name;
    /**
     * projId is a bare long and stays 0 until set.
     */
    private long projId;
    private Date createDate;
    /**
     * isSelect and pos are plain ints starting at 0, and nothing here limits their values.
     */
    private int isSelect;
    private int pos;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getProjId() {
        return projId;
    }

    public void setProjId(long projId) {
        this.projId = projId;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
