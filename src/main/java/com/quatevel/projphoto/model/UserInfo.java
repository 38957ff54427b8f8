/*
 * Mutable holder of a real name, with its own id and the id of the user it belongs to.
 * MiscUtil.checkLogin copies realName from the first row whose createUserId is the logged-in
 * user's id.
 */
package com.quatevel.projphoto.model;

public class UserInfo {
    private long id;
    private String realName;
    private long createUserId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(long createUserId) {
        this.createUserId = createUserId;
    }
}
