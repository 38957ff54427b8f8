/*
 * Holds eight values in private fields that are read and written through get/set pairs, with no
 * validation or derived values. The three Date fields, createDate, startDate and endDate, are
 * stored independently, and nothing here checks that startDate comes before endDate.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class Export {
    private long id;
    private long projId;
    /**
     * isComplete and isAllExport are ints, not booleans, and their setters accept any int, so the
     * meaning of each value rests with the code that fills them.
     */
    private int isComplete;
    private Date createDate;
    private String zipFileName;
    private int isAllExport;
    private Date startDate;
    private Date endDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getProjId() {
        return projId;
    }

    public void setProjId(long projId) {
        this.projId = projId;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getZipFileName() {
        return zipFileName;
    }

    public void setZipFileName(String zipFileName) {
        this.zipFileName = zipFileName;
    }

    public int getIsAllExport() {
        return isAllExport;
    }

    public void setIsAllExport(int isAllExport) {
        this.isAllExport = isAllExport;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
