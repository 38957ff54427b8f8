/*
 * One report rule, filled field by field from a JSON object by fromJson. The org.json opt getters
 * give "" for a missing string and 0 for a missing number, so absent keys never throw. The four
 * lists are appended to, so calling fromJson twice on one instance adds the second set of entries
 * to the first.
 */
package com.milavex.sdk.core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

// A second-price ("s2") report rule from the SDK config (missing): which ads it matches and the URLs it sends.
public class UnitExt {
    public String adId;
    public int priority;
    public int price;
    public int mode;
    public String adTypes;
    public String codeIds;
    public long intervalDays;
    public List<Integer> hours = new ArrayList<>();
    public int openType;
    public String url;
    public String landingUrl;
    public List<String> urls = new ArrayList<>();
    public List<String> clickUrls = new ArrayList<>();
    public List<String> showUrls = new ArrayList<>();

    public UnitExt fromJson(JSONObject json) {
        // The adId field is read from the "skip2_adid" key.
        adId = json.optString("skip2_adid");
        priority = json.optInt("priority");
        price = json.optInt("price");
        mode = json.optInt("mode");
        adTypes = json.optString("adTypes");
        codeIds = json.optString("codeIds");
        intervalDays = json.optLong("intervalDays");
        openType = json.optInt("openType");
        url = json.optString("url");
        landingUrl = json.optString("landingUrl");
        JSONArray h = json.optJSONArray("hours");
        // A missing "hours" array leaves the list empty, and a non-numeric entry is added as 0.
        for (int i = 0; h != null && i < h.length(); i++) hours.add(h.optInt(i));
        strings(json.optJSONArray("urls"), urls);
        strings(json.optJSONArray("clickUrls"), clickUrls);
        strings(json.optJSONArray("showUrls"), showUrls);
        return this;
    }

    /**
     * Appends each element of the array as a string, and adds nothing when the array is absent.
     */
    private static void strings(JSONArray a, List<String> out) {
        for (int i = 0; a != null && i < a.length(); i++) out.add(a.optString(i));
    }
}
