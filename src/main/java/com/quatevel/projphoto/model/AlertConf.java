/*
 * Plain key-value holder: an id with a string key name and a string value, through plain getters
 * and setters with no checks.
 */
package com.quatevel.projphoto.model;

public class AlertConf {
    private long id;
    private String keyName;
    /**
     * The value is always a String; any parsing is left to callers.
     */
    private String keyValue;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }
}
