package com.milavex.sdk.core;

import com.milavex.sdk.base.models.MilavexAdUnit;

import org.json.JSONObject;

import java.util.Map;

// Reports one shown ad's events (missing): sends the ad's tracking URLs for the event and the SDK's own report point.
public class AdEventReporter implements AdEventSink {

    public boolean trackEvent(MilavexAdUnit ad, String event, Map params) {
        if (ad == null) {
            return false;
        }
        TrackerUtils.trackEvent(ad, event);
        AnalyticsReporter.report(event, params == null ? "" : new JSONObject(params).toString(), ad);
        return true;
    }

    public void reportClose(MilavexAdUnit ad) {
        trackEvent(ad, "close", null);
    }
}
