package com.quatevel.projphoto.model;

public class MarkType {
    private long id;

    public long getId() {
        return id;
    }
}
