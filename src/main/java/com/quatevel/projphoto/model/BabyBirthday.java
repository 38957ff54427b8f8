/*
 * Plain data holder for a named birthday: id, name and date, with setters placed before getters
 * but otherwise plain accessors.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class BabyBirthday {
    private long id;
    private String name;
    /**
     * Null until setBirthday is called.
     */
    private Date birthday;

    public void setName(String name) {
        this.name = name;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public Date getBirthday() {
        return birthday;
    }
}
