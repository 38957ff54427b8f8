/*
 * URL-type tracker that records the ad type as its source string and carries the replacePrice flag
 * that sendTracker checks before sending.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.common.track.AdTracker;

public class UrlTracker extends AdTracker {
    public boolean replacePrice = false;

    public UrlTracker(String url, String event, String requestId, int adType, boolean replacePrice) {
        super(MessageType.TRACKING_URL, url, event, requestId);
        this.setSource(adType + "");
        this.replacePrice = replacePrice;
    }

}
