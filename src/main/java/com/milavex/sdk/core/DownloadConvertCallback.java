/*
 * Handles the reply to a click-convert request for one ad config. A non-empty data.dstlink is
 * stored as the config's downloadUrl and handed to DownloadLauncher. A null reply, a missing link
 * or a network error each records a download failure for the ad unit instead.
 */
package com.milavex.sdk.core;

import org.json.JSONObject;

// Answer of a click-convert request (missing): downloads the real link it names, or reports the failure.
class DownloadConvertCallback implements SuccessCallback {
    final AdConfig2 owner;
    final String url;

    DownloadConvertCallback(AdConfig2 owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onSuccess(JSONObject response) {
        JSONObject data = response == null ? null : response.optJSONObject("data");
        // optString yields an empty string when the key is absent, so a missing data object and a
        // missing or empty dstlink all reach the failure branch.
        String link = data == null ? "" : data.optString("dstlink");
        if (link.isEmpty()) {
            AdConfig2.downloadFailStats(owner.getAdUnit(), null);
            return;
        }
        owner.downloadUrl = link;
        DownloadLauncher.start(link, owner.getAdUnit());
    }

    @Override
    public void onErrorResponse(HttpRequestException error) {
        AdConfig2.downloadFailStats(owner.getAdUnit(), null);
    }
}
