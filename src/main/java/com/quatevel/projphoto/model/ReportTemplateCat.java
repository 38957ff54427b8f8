/*
 * Keeps an id, name, uuid, pos, ver, isDel and two Dates, each behind a get/set pair that does
 * nothing but store or return the field. Numbers start at 0 and references at null until a setter
 * is called.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class ReportTemplateCat {
    private long id;
    private String name;
    private String uuid;
    /**
     * pos, ver and isDel are plain ints with no range check.
     */
    private int pos;
    private int ver;
    private int isDel;
    /**
     * The Date getters return the held objects, so a caller's changes to them show up here.
     */
    private Date createDate;
    private Date updateDate;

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

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getVer() {
        return ver;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
