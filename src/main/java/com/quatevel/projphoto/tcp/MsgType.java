/*
 * Numeric message-type codes carried in the message head, e.g. LOGIN is 1001.
 */
package com.quatevel.projphoto.tcp;

public enum MsgType {
    LOGIN(1001),
    CREATE_COMPANY(1002),
    CREATE_PROJECT(1003);

    private int type;

    MsgType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
