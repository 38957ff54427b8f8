/*
 * Holds a name, a filePath string and an int isDelete alongside an id, each read and written
 * directly through a get/set pair.
 */
package com.quatevel.projphoto.model;

public class Logo {
    private long id;
    private String name;
    /**
     * filePath is kept as text; no path is resolved or checked for existence here.
     */
    private String filePath;
    private int isDelete;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }
}
