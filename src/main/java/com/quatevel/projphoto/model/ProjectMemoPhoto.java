/*
 * Stores a fileName alongside a projectMemoId, plus creation and update Dates and an id, each
 * through a plain get/set pair.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class ProjectMemoPhoto {
    private long id;
    /**
     * projectMemoId is a bare long rather than an object reference and stays 0 until set; nothing
     * here checks that a matching record exists.
     */
    private long projectMemoId;
    private String fileName;
    private Date createDate;
    private Date updateDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getProjectMemoId() {
        return projectMemoId;
    }

    public void setProjectMemoId(long projectMemoId) {
        this.projectMemoId = projectMemoId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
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
