package com.milavex.sdk.core;

import org.json.JSONObject;

// Per-slot request counter of the SDK (missing): {"reqTimes","reqLimit","reqTs"} as JSON in the SDK's preferences.
public class RequestLimitStore {
    private static final RequestLimitStore INSTANCE = new RequestLimitStore();

    public static RequestLimitStore getInstance() {
        return INSTANCE;
    }

    public String getLimitInfo(String codeId) {
        return ConfigKeys.getString("req_limit_" + codeId);
    }

    /** Counts one more request today (a new day starts again at 1); a limit of 0 or more replaces the stored one. */
    public synchronized void updateReqTimes(String codeId, int reqLimit) {
        try {
            String info = getLimitInfo(codeId);
            JSONObject json = info == null || info.isEmpty() ? new JSONObject() : new JSONObject(info);
            long now = System.currentTimeMillis();
            int reqTimes = DateUtil.isSameDay(json.optLong("reqTs", 0), now) ? json.optInt("reqTimes", 0) : 0;
            json.put("reqTimes", reqTimes + 1).put("reqTs", now);
            if (reqLimit >= 0) json.put("reqLimit", reqLimit);
            ConfigKeys.putString("req_limit_" + codeId, json.toString());
        } catch (Exception e) {
            Logger2.error("RequestLimitStore update error: ", e);
        }
    }

    /** The server's requests-per-day for the slot (0: no limit). */
    public synchronized void setDailyLimit(String codeId, int reqLimit) {
        try {
            String info = getLimitInfo(codeId);
            JSONObject json = info == null || info.isEmpty() ? new JSONObject() : new JSONObject(info);
            ConfigKeys.putString("req_limit_" + codeId, json.put("reqLimit", reqLimit).toString());
        } catch (Exception e) {
            Logger2.error("RequestLimitStore limit error: ", e);
        }
    }
}
