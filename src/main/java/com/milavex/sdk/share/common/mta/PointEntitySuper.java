/*
 * Holds the fields shared by every report point and writes them as one flat JSON object.
 * Subclasses supply the app id. They extend toJsonString by parsing its output again and adding
 * their own keys through put. One filter map therefore hides keys at every level.
 */
package com.milavex.sdk.share.common.mta;

import com.milavex.sdk.core.AdProvider;

import org.json.JSONObject;

import java.util.Map;

// Base of the SDK's report points (missing): action type, category, extra text; written as JSON without the keys a filter names.
public abstract class PointEntitySuper {
    private String ac_type = "";
    private String category = "";
    private String sub_category = "";
    private String ext_string = "";

    public abstract boolean isAcTypeBlock();

    public abstract String appId();

    public abstract AdProvider getDeviceContext();

    public String getAc_type() {
        return ac_type;
    }

    public void setAc_type(String ac_type) {
        this.ac_type = ac_type;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSub_category(String sub_category) {
        this.sub_category = sub_category;
    }

    public void setExt_string(String ext_string) {
        this.ext_string = ext_string;
    }

    protected boolean isMapException(Map<String, Object> filterMap) {
        return filterMap != null;
    }

    protected void put(JSONObject json, Map<String, Object> filterMap, String key, Object value) throws Exception {
        // A key is written only when the filter is null or maps that key to null. For example, a
        // filter holding app_id mapped to true drops app_id but keeps the other four keys.
        if (filterMap == null || filterMap.get(key) == null) json.put(key, value);
    }

    public String toJsonString(Map<String, Object> filterMap) {
        JSONObject json = new JSONObject();
        try {
            put(json, filterMap, "ac_type", ac_type);
            put(json, filterMap, "category", category);
            put(json, filterMap, "sub_category", sub_category);
            put(json, filterMap, "ext_string", ext_string);
            // appId() is called on every serialisation, so the subclass's current value is
            // written.
            put(json, filterMap, "app_id", appId());
        } catch (Exception e) {
        }
        // A failing put keeps the keys written before it, and that partial object is still
        // returned.
        return json.toString();
    }
}
