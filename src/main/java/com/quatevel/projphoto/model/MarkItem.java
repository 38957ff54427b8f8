/*
 * Bundles a name with int pos, show and id values, all four assigned by the constructor.
 */
package com.quatevel.projphoto.model;

public class MarkItem {
    private String name;
    private int pos;
    private int show;
    private int id;

    /**
     * Arguments run name, id, show, pos; new MarkItem("a", 3, 1, 0) gives id 3, show 1 and pos 0,
     * and id cannot change afterwards because it has no setter.
     */
    public MarkItem(String name, int id, int show, int pos) {
        this.name = name;
        this.id = id;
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

    public int getId() {
        return id;
    }
}
