package com.quatevel.projphoto.model;

import java.util.Date;

public class Controller {
    private int onOff;
    private Date createDate;
    private Date updateDate;

    public void setOnOff(int onOff) {
        this.onOff = onOff;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
