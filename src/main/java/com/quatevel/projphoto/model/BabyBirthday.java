package com.quatevel.projphoto.model;

import java.util.Date;

public class BabyBirthday {
    private String name;
    private Date birthday;

    public void setName(String name) {
        this.name = name;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }
}
