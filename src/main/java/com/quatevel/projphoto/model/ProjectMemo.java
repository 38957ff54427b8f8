/*
 * Holds eleven values in private fields, each reached through a get/set pair that copies the value
 * in or out with no checks. It keeps projId alongside projName and projUuid as separate fields,
 * and nothing here keeps those three consistent with each other.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class ProjectMemo {
    private long id;
    private long projId;
    private String projName;
    private String projUuid;
    /**
     * content is free text with no length limit applied here.
     */
    private String content;
    private String uuid;
    /**
     * isUpload is an int rather than a boolean and starts at 0; any int is accepted.
     */
    private int isUpload;
    /**
     * createDate and updateDate are independent; setting content or any other field does not touch
     * updateDate.
     */
    private Date createDate;
    private Date updateDate;
    /**
     * address and weather are plain strings stored as given, null until set.
     */
    private String address;
    private String weather;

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

    public String getProjName() {
        return projName;
    }

    public void setProjName(String projName) {
        this.projName = projName;
    }

    public String getProjUuid() {
        return projUuid;
    }

    public void setProjUuid(String projUuid) {
        this.projUuid = projUuid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }
}
