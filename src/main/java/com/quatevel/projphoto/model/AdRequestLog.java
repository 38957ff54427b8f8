/*
 * Plain data holder for one ad request record: ad name, catalog, type, version string, price, ad
 * uuid, position, device code, comment, creation and update times, and an upload status. Each
 * field has a plain getter and setter with no validation, so ints read 0 and references null until
 * set.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class AdRequestLog {
    private long id;
    private String adName;
    private String catalog;
    /**
     * type, pos and uploadStatus are plain ints with no allowed range checked here.
     */
    private int type;
    /**
     * Version kept as text, so it is not parsed or compared as a number here.
     */
    private String ver;
    private int price;
    private String adUuid;
    private int pos;
    private String deviceCode;
    private String comment;
    /**
     * Both dates are stored as passed; a Date changed later by the caller changes this record too.
     */
    private Date createDate;
    private Date updateDate;
    /**
     * Plain int; this class defines no meaning for its values.
     */
    private int uploadStatus;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getAdUuid() {
        return adUuid;
    }

    public void setAdUuid(String adUuid) {
        this.adUuid = adUuid;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }
}
