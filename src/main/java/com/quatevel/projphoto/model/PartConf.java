/*
 * Holds an id and a name, each read and written directly through a getter and a setter.
 */
package com.quatevel.projphoto.model;

public class PartConf {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(long id) {
        this.id = id;
    }
}
