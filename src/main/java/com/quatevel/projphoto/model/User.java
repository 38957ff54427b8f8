/*
 * Mutable record of a user: a numeric id, a uuid, a name, a code, a login flag, a work mode and
 * three timestamps, with plain getters and setters. MiscUtil.checkLogin takes the first stored
 * user whose isLogin is 1 and copies its id, uuid, userCode and workMode into Constants. The
 * migration import inserts a user only when no stored user has its uuid.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class User {
    private int workMode;
    private long id;
    private String userName;
    private String uuid;
    /**
     * An int flag, not a boolean: checkLogin queries for the value 1.
     */
    private int isLogin;
    private String userCode;
    private Date createDate;
    private Date updateDate;
    private Date loginDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public void setLoginDate(Date loginDate) {
        this.loginDate = loginDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public Date getLoginDate() {
        return loginDate;
    }

    public int getWorkMode() {
        return workMode;
    }

    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }
}
