package com.quatevel.projphoto.model;

public class MarkItem {
    private String name;
    private int pos;
    private int show;
    private int index;

    public MarkItem(String name, int index, int show, int pos) {
        this.name = name;
        this.index = index;
        this.show = show;
        this.pos = pos;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }
}
