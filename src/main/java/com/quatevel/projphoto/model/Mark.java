/*
 * Holds seventeen values in private fields, each reached through a get/set pair that copies the
 * value in or out unchanged. The two long fields markCatId and markTypeId hold plain numbers
 * rather than references to other objects, so nothing here checks what they point at. String
 * fields start as null and numeric fields start at 0.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class Mark {
    private long id;
    private String name;
    /**
     * content and itemSetting are free-form strings; this class neither parses nor validates what
     * they contain.
     */
    private String content;
    private String itemSetting;
    private long markCatId;
    private long markTypeId;
    /**
     * pos, ver and remark are plain ints stored exactly as given, with no bounds checks.
     */
    private int pos;
    private String uuid;
    /**
     * createDate and updateDate are separate Date references; setting one never updates the other,
     * and the getters return the stored objects themselves.
     */
    private Date createDate;
    private Date updateDate;
    /**
     * isDel, isDefault and isOnline are ints rather than booleans, so values other than 0 and 1
     * are accepted unchanged.
     */
    private int isDel;
    private int ver;
    private int remark;
    private String previewFileName;
    private String logoFileName;
    private int isDefault;
    private int isOnline;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getItemSetting() {
        return itemSetting;
    }

    public void setItemSetting(String itemSetting) {
        this.itemSetting = itemSetting;
    }

    public long getMarkCatId() {
        return markCatId;
    }

    public void setMarkCatId(long markCatId) {
        this.markCatId = markCatId;
    }

    public long getMarkTypeId() {
        return markTypeId;
    }

    public void setMarkTypeId(long markTypeId) {
        this.markTypeId = markTypeId;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public int getRemark() {
        return remark;
    }

    public void setRemark(int remark) {
        this.remark = remark;
    }

    public String getPreviewFileName() {
        return previewFileName;
    }

    public void setPreviewFileName(String previewFileName) {
        this.previewFileName = previewFileName;
    }

    public String getLogoFileName() {
        return logoFileName;
    }

    public void setLogoFileName(String logoFileName) {
        this.logoFileName = logoFileName;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }
}
