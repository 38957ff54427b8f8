/*
 * Holds twenty-nine values in private fields, reached through getters and setters that store or
 * return each one with no checks; the pairs are scattered rather than adjacent, so look up a
 * field's accessors by name. The two fields isVipValid and isVipFull are boxed Integers set to 0
 * at construction, while the rest use primitive types or plain references. vipExpireDay and
 * noAdVipExpireDay start at 8 rather than 0, so a fresh Team reports 8 for each until a setter
 * changes it.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class Team {
    private int pos;
    private int isDel;
    private Date delDate;
    private long id;
    private String name;
    private long createUserId;
    private long userId;
    private int isDefault;
    private int isUpload;
    private String uuid;
    private Date createDate;
    private Date updateDate;
    /**
     * isVipValid is a boxed Integer that starts at 0 rather than null; setIsVipValid(null) stores
     * null, and a caller that then unboxes getIsVipValid() to an int gets a NullPointerException.
     */
    private Integer isVipValid = 0;
    /**
     * isNoAdVipValid is a primitive int, so unlike isVipValid it can never be null, and it starts
     * at 0.
     */
    private int isNoAdVipValid;
    /**
     * isVipFull follows the same rule: it starts at 0, but a null passed to setIsVipFull is kept
     * and returned as null.
     */
    private Integer isVipFull = 0;
    /**
     * vipExpireDay starts at 8; for example new Team().getVipExpireDay() returns 8, and after
     * setVipExpireDay(30) it returns 30, with no setter bounding the value.
     */
    private int vipExpireDay = 8;
    /**
     * isVipExpireClose, isVipFullClose and isNoAdVipExpireClose are ints starting at 0, and no
     * setter checks their values.
     */
    private int isVipExpireClose;
    private int isVipFullClose;
    /**
     * noAdVipExpireDay also starts at 8 but is independent of vipExpireDay; changing one never
     * changes the other.
     */
    private int noAdVipExpireDay = 8;
    private int isNoAdVipExpireClose;
    /**
     * teamCode and vipName are strings stored as given, null until set.
     */
    private String teamCode;
    private String vipName;
    /**
     * isUserJoin, exceedMaxUser, isManager and isChosen are plain ints, 0 on a new instance.
     */
    private int isUserJoin;
    private int exceedMaxUser;
    private int isManager;
    /**
     * allUpdateDate, groupUpdateDate and myUpdateDate are three independent Dates, null until set;
     * updating one never touches updateDate or the others.
     */
    private Date allUpdateDate;
    private Date groupUpdateDate;
    private Date myUpdateDate;
    private int isChosen;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(long createUserId) {
        this.createUserId = createUserId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Returns the boxed field itself, which is null only after setIsVipValid(null).
     */
    public Integer getIsVipValid() {
        return isVipValid;
    }

    public void setIsVipValid(Integer isVipValid) {
        this.isVipValid = isVipValid;
    }

    public int getIsNoAdVipValid() {
        return isNoAdVipValid;
    }

    public void setIsNoAdVipValid(int isNoAdVipValid) {
        this.isNoAdVipValid = isNoAdVipValid;
    }

    public Integer getIsVipFull() {
        return isVipFull;
    }

    public void setIsVipFull(Integer isVipFull) {
        this.isVipFull = isVipFull;
    }

    public int getVipExpireDay() {
        return vipExpireDay;
    }

    public int getIsVipExpireClose() {
        return isVipExpireClose;
    }

    public void setIsVipExpireClose(int isVipExpireClose) {
        this.isVipExpireClose = isVipExpireClose;
    }

    public int getIsVipFullClose() {
        return isVipFullClose;
    }

    public void setIsVipFullClose(int isVipFullClose) {
        this.isVipFullClose = isVipFullClose;
    }

    public int getNoAdVipExpireDay() {
        return noAdVipExpireDay;
    }

    public int getIsNoAdVipExpireClose() {
        return isNoAdVipExpireClose;
    }

    public void setIsNoAdVipExpireClose(int isNoAdVipExpireClose) {
        this.isNoAdVipExpireClose = isNoAdVipExpireClose;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setIsUserJoin(int isUserJoin) {
        this.isUserJoin = isUserJoin;
    }

    public void setExceedMaxUser(int exceedMaxUser) {
        this.exceedMaxUser = exceedMaxUser;
    }

    public int getIsManager() {
        return isManager;
    }

    public Date getAllUpdateDate() {
        return allUpdateDate;
    }

    public void setAllUpdateDate(Date allUpdateDate) {
        this.allUpdateDate = allUpdateDate;
    }

    public Date getGroupUpdateDate() {
        return groupUpdateDate;
    }

    public void setGroupUpdateDate(Date groupUpdateDate) {
        this.groupUpdateDate = groupUpdateDate;
    }

    public Date getMyUpdateDate() {
        return myUpdateDate;
    }

    public void setMyUpdateDate(Date myUpdateDate) {
        this.myUpdateDate = myUpdateDate;
    }

    public void setIsChosen(int isChosen) {
        this.isChosen = isChosen;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public int getIsUpload() {
        return isUpload;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public Date getDelDate() {
        return delDate;
    }

    public void setDelDate(Date delDate) {
        this.delDate = delDate;
    }

    public void setVipExpireDay(int vipExpireDay) {
        this.vipExpireDay = vipExpireDay;
    }

    public void setNoAdVipExpireDay(int noAdVipExpireDay) {
        this.noAdVipExpireDay = noAdVipExpireDay;
    }

    public String getVipName() {
        return vipName;
    }

    public int getIsUserJoin() {
        return isUserJoin;
    }

    public int getExceedMaxUser() {
        return exceedMaxUser;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    public int getIsChosen() {
        return isChosen;
    }
}
