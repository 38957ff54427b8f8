/*
 * Stores a name, uuid, itemTitle, two Dates, isDel and ver ints and an id, each passed in and out
 * unchanged by its get/set pair. No field is derived from another and no setter checks its input,
 * so a null name or uuid is kept as given.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class MarkType {
    private String name;
    private String uuid;
    /**
     * This class never splits or parses itemTitle.
     */
    private String itemTitle;
    private Date createDate;
    private Date updateDate;
    /**
     * isDel and ver are plain ints starting at 0.
     */
    private int isDel;
    private int ver;
    private long id;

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

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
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

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public int getVer() {
        return ver;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }
}
