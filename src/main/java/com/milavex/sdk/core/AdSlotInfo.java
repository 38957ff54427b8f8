/*
 * Holds one ad load's request, slot type and mutable load state, and answers size and option
 * queries with defaults when the request is null.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.api.AdRequest;

// One ad load: the app's request, the slot type and the load's state (missing in the SDK).
public class AdSlotInfo {
    public final AdRequest request;
    private final int type;
    private String subTag;
    public String requestId;
    public boolean sent;
    public boolean disableShake;
    public long timestamp;
    private int bidFloor;

    public AdSlotInfo(AdRequest request, int type) {
        this.request = request;
        this.type = type;
    }

    /**
     * A null request gives an empty code id here, 0 for width and height, and a fresh empty map
     * for the ext options.
     */
    public String getCodeId() {
        return request != null ? request.getCodeId() : "";
    }

    public String getSubTag() {
        return subTag;
    }

    public void setSubTag(String subTag) {
        this.subTag = subTag;
    }

    public int getType() {
        return type;
    }

    public int getWidth() {
        return request != null ? request.getWidth() : 0;
    }

    public int getHeight() {
        return request != null ? request.getHeight() : 0;
    }

    /**
     * bidFloor is private and nothing in this class assigns it, so this returns its default of 0.
     */
    public int getBidFloor() {
        return bidFloor;
    }

    public java.util.HashMap<String, Object> getExtOption() {
        return request != null ? request.getExtOption() : new java.util.HashMap<>();
    }
}
