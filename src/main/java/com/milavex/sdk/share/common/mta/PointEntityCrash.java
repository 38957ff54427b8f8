/*
 * Adds a crash's time and message to the JSON of the base report point. If anything fails, it
 * falls back to the base JSON.
 */
package com.milavex.sdk.share.common.mta;

import org.json.JSONObject;

import java.util.Map;

// Base of a crash or exception report point (missing): when it happened and its message.
public abstract class PointEntityCrash extends PointEntitySuper {
    private long crash_time;
    private String crash_message = "";

    public void setCrash_time(long crash_time) {
        this.crash_time = crash_time;
    }

    public void setCrash_message(String crash_message) {
        this.crash_message = crash_message;
    }

    @Override
    public String toJsonString(Map<String, Object> filterMap) {
        try {
            // The base JSON is parsed again so that the crash keys land in the same object, and
            // the same filter rules apply to them.
            JSONObject json = new JSONObject(super.toJsonString(filterMap));
            put(json, filterMap, "crash_time", crash_time);
            put(json, filterMap, "crash_message", crash_message);
            return json.toString();
        } catch (Exception e) {
            // If parsing or adding fails, the point is still sent, only without its crash fields.
            return super.toJsonString(filterMap);
        }
    }
}
