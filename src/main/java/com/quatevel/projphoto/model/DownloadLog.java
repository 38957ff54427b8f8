/*
 * Stores seven values in private fields and exposes each through a get/set pair that reads or
 * writes the field directly, with no checks or conversions. The numeric fields start at 0 and the
 * String and Date fields start as null until a setter runs.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class DownloadLog {
    private long id;
    private String uuid;
    private long size;
    /**
     * getCreateDate hands back this same Date object, so a caller that mutates it changes the
     * value held here.
     */
    private Date createDate;
    private long createUserId;
    private long teamId;
    private String teamUuid;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(long createUserId) {
        this.createUserId = createUserId;
    }

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public String getTeamUuid() {
        return teamUuid;
    }

    public void setTeamUuid(String teamUuid) {
        this.teamUuid = teamUuid;
    }
}
