/*
 * Holds a name and a numeric type; the one-argument constructor leaves the type at 0, and neither
 * value can change after construction.
 */
package com.quatevel.projphoto.model;

public class Title {
    private String name;
    private long type;

    public Title(String name) {
        this.name = name;
    }

    public Title(long type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long getType() {
        return type;
    }
}
