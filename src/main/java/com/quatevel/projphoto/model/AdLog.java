/*
 * A mutable holder of a long id and two int values, all starting at zero. The setters store any
 * value unchecked, so any range rules rest with callers.
 */
package com.quatevel.projphoto.model;

public class AdLog {
    private long id;
    private int adLevel;
    private int lastAdIndex;
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getAdLevel() {
        return adLevel;
    }

    public void setAdLevel(int adLevel) {
        this.adLevel = adLevel;
    }

    public int getLastAdIndex() {
        return lastAdIndex;
    }

    public void setLastAdIndex(int lastAdIndex) {
        this.lastAdIndex = lastAdIndex;
    }

}
