/*
 * Mutable holder of an id, a uuid, a size and a creation date, filled through setters without
 * validation. Unset numbers read as 0 and unset references as null. The date getter hands back the
 * stored object itself, so changing that Date changes this record.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class UploadLog {
    private long id;
    private String uuid;
    private long size;
    private Date createDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
