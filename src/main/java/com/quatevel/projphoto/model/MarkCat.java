package com.quatevel.projphoto.model;

public class MarkCat {
    private long id;

    public long getId() {
        return id;
    }
}
