/*
 * Holds a single fileName string, readable through a getter but with no setter.
 */
package com.quatevel.projphoto.model;

public class ProjectPhoto {
    private String fileName;

    public String getFileName() {
        return fileName;
    }
}
