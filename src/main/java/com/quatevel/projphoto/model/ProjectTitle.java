/*
 * Holds a name with int level and group values, an id and two Dates, each passed through a get/set
 * pair unchanged.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class ProjectTitle {
    private long id;
    private String name;
    /**
     * level and group are plain ints starting at 0; this class enforces no range on them and no
     * relation between them.
     */
    private int level;
    private int group;
    /**
     * Both Date getters return the stored objects, so a caller's edits to them carry through to
     * this instance.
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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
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
