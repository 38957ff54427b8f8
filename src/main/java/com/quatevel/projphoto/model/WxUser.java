/*
 * Mutable profile record: nickname, head image URL, an int sex code, province, city, country and
 * openid, stamped with creation and update dates. It is linked to a local user by createUserId.
 * MiscUtil.checkLogin takes the first row whose createUserId equals the logged-in user's id and
 * copies its nickName and headImgUrl into Constants.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class WxUser {
    private long id;
    private String nickName;
    private String headImgUrl;
    /**
     * Stored as an int code; this class gives its values no meaning, and an unset value reads as
     * 0.
     */
    private int sex;
    private String province;
    private String city;
    private String country;
    /**
     * A plain number, not a reference: nothing here checks that a user with this id exists.
     */
    private long createUserId;
    private Date createDate;
    private Date updateDate;
    private String openid;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(long createUserId) {
        this.createUserId = createUserId;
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

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
