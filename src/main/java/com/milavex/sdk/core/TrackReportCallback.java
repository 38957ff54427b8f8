package com.milavex.sdk.core;

import com.milavex.sdk.base.models.MilavexAdUnit;
import com.milavex.sdk.share.common.track.AdTracker;
import com.milavex.sdk.share.common.track.TrackManager;

// Result of one tracking URL (missing): a failure is reported with the URL; both results go on to an optional listener.
class TrackReportCallback implements TrackManager.TrackListener {
    final TrackManager.TrackListener listener;
    final MilavexAdUnit unit;
    final String url;

    TrackReportCallback(TrackManager.TrackListener listener, MilavexAdUnit unit, String url) {
        this.listener = listener;
        this.unit = unit;
        this.url = url;
    }

    @Override
    public void onErrorResponse(AdTracker adTracker, HttpRequestException ex) {
        AnalyticsReporter.report("track_fail", url, unit);
        if (listener != null) listener.onErrorResponse(adTracker, ex);
    }

    @Override
    public void onSuccess(AdTracker adTracker, NetworkResponse response) {
        if (listener != null) listener.onSuccess(adTracker, response);
    }
}
