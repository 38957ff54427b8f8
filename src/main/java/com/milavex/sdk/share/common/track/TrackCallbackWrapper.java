/*
 * Decorates a TrackListener so the manager learns when each track ends. The wrapped listener,
 * which may be null, is called first, and then a task posted to the manager's handler calls
 * onTrackFinished on either outcome.
 */
package com.milavex.sdk.share.common.track;

import com.milavex.sdk.core.HttpRequestException;
import com.milavex.sdk.core.NetworkResponse;

class TrackCallbackWrapper implements TrackManager.TrackListener {

    final TrackManager.TrackListener listener;
    final TrackManager manager;

    TrackCallbackWrapper(TrackManager manager, TrackManager.TrackListener trackListener) {
        this.manager = manager;
        this.listener = trackListener;
    }

    @Override
    public void onErrorResponse(AdTracker adTracker, HttpRequestException ex) {
        if (listener != null) {
            listener.onErrorResponse(adTracker, ex);
        }

        // The task is posted rather than called directly, so onTrackFinished runs through the
        // handler instead of inside this callback.
        manager.handler.post(new ErrorTask(this));
    }

    @Override
    public void onSuccess(AdTracker adTracker, NetworkResponse response) {
        if (listener != null) {
            listener.onSuccess(adTracker, response);
        }

        manager.handler.post(new SuccessTask(this));
    }
}
