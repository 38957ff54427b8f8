/*
 * Holds thirteen values: longs for id, userId, teamId, projId, createUserId and fileSize, the
 * strings uuid and fileName, int isComplete and isDelete values, and three Dates. Each get/set
 * pair stores or returns its field as is, so nothing here keeps isDelete and deleteDate in step or
 * checks fileSize against anything.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class PhotoDownload {
    private long id;
    /**
     * userId and createUserId are separate longs; setting one leaves the other at its old value,
     * which is 0 if it was never set.
     */
    private long userId;
    private String uuid;
    private String fileName;
    /**
     * fileSize is a long, so sizes beyond the int range fit, and no sign check stops a negative
     * value.
     */
    private long fileSize;
    private long teamId;
    private long projId;
    private long createUserId;
    private int isComplete;
    private int isDelete;
    /**
     * deleteDate, createDate and updateDate start as null, and the getters return the stored Date
     * objects themselves rather than copies.
     */
    private Date deleteDate;
    private Date createDate;
    private Date updateDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public long getProjId() {
        return projId;
    }

    public void setProjId(long projId) {
        this.projId = projId;
    }

    public long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(long createUserId) {
        this.createUserId = createUserId;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public Date getDeleteDate() {
        return deleteDate;
    }

    public void setDeleteDate(Date deleteDate) {
        this.deleteDate = deleteDate;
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
