/*
 * Plain holder for a record id and the id of the last notice, with no logic.
 */
package com.quatevel.projphoto.model;

public class Notice {
    private long id;
    private long lastNoticeId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getLastNoticeId() {
        return lastNoticeId;
    }

    public void setLastNoticeId(long lastNoticeId) {
        this.lastNoticeId = lastNoticeId;
    }
}
