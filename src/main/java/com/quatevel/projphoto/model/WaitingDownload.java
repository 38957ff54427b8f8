/*
 * Mutable record with an id, an int type, project and photo uuids, a count, a retry count and two
 * timestamps. It names the creator both by uuid and by numeric id, next to a separate user id.
 * Every value is set one by one through setters. Nothing here keeps the uuid and the numeric ids
 * in step, or bounds either count.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class WaitingDownload {
    private long id;
    private int type;
    private String projUuid;
    private String photoUuid;
    private long cnt;
    /**
     * The Date getters return the stored objects themselves, so a caller that modifies a returned
     * Date modifies this record as well.
     */
    private Date createDate;
    private Date updateDate;
    private String createUserUuid;
    private long userId;
    private long createUserId;
    /**
     * A plain int that starts at 0 and has no upper bound here; any limit on retries has to be
     * enforced by the code that updates it.
     */
    private int tryCnt;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getProjUuid() {
        return projUuid;
    }

    public void setProjUuid(String projUuid) {
        this.projUuid = projUuid;
    }

    public String getPhotoUuid() {
        return photoUuid;
    }

    public void setPhotoUuid(String photoUuid) {
        this.photoUuid = photoUuid;
    }

    public long getCnt() {
        return cnt;
    }

    public void setCnt(long cnt) {
        this.cnt = cnt;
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

    public String getCreateUserUuid() {
        return createUserUuid;
    }

    public void setCreateUserUuid(String createUserUuid) {
        this.createUserUuid = createUserUuid;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(long createUserId) {
        this.createUserId = createUserId;
    }

    public int getTryCnt() {
        return tryCnt;
    }

    public void setTryCnt(int tryCnt) {
        this.tryCnt = tryCnt;
    }
}
