/*
 * Holds an id and a poiName string, each read and written directly through a get/set pair.
 */
package com.quatevel.projphoto.model;

public class Poi {
    private long id;
    private String poiName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }
}
