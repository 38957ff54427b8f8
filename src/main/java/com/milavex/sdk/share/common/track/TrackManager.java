/*
 * Fires tracking URLs through the SDK's request queue and reports each outcome to a TrackListener
 * through a TrackCallbackWrapper. On success the tracker is marked tracked, and for a retried send
 * its stored row is deleted. Errors go to a TrackErrorListener built with the same tracker,
 * payload and flags. One shared instance counts the requests in flight.
 */
package com.milavex.sdk.share.common.track;

import android.os.Handler;
import android.os.Looper;

import com.milavex.sdk.core.HttpRequestException;
import com.milavex.sdk.core.NetworkResponse;
import com.milavex.sdk.core.SuccessCallback;
import com.milavex.sdk.core.UserAgent;
import com.milavex.sdk.share.common.network.TrackingRequest;

import org.json.JSONObject;

// Sends the SDK's tracking URLs (missing): one request a tracker over the SDK's queue; a failure goes to TrackErrorListener.
public class TrackManager {

    public interface TrackListener {
        void onErrorResponse(AdTracker adTracker, HttpRequestException ex);

        void onSuccess(AdTracker adTracker, NetworkResponse response);
    }

    private static volatile TrackManager instance;

    final Handler handler = new Handler(Looper.getMainLooper());
    private int clickInterval;
    private int showInterval;
    /**
     * Each track call raises this count and onTrackFinished lowers it.
     */
    private int inFlight;

    /**
     * Creates the instance lazily with a double check under the class lock. The volatile field
     * makes the published instance visible to other threads.
     */
    public static TrackManager getInstance() {
        if (instance == null) {
            synchronized (TrackManager.class) {
                if (instance == null) instance = new TrackManager();
            }
        }
        return instance;
    }

    public void setClickInterval(int seconds) {
        clickInterval = seconds;
    }

    public void setShowInterval(int seconds) {
        showInterval = seconds;
    }

    public static void track(final AdTracker tracker, String payload, final boolean retrySend, boolean inQueue, TrackListener listener) {
        final TrackManager manager = getInstance();
        // The wrapper and the error listener are built before the request is queued, so both
        // callback paths report to the same wrapper.
        final TrackCallbackWrapper wrapper = new TrackCallbackWrapper(manager, listener);
        final TrackErrorListener errorListener = new TrackErrorListener(retrySend, payload, tracker, wrapper, inQueue);
        manager.inFlight++;
        UserAgent.getRequestQueue().add(new TrackingRequest(tracker.getUrl(), new SuccessCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                tracker.setTracked(true);
                // Only a retried send deletes its stored row; a first send leaves the table
                // untouched.
                if (retrySend) {
                    tracker.deleteDB();
                }
                wrapper.onSuccess(tracker, null);
            }

            @Override
            public void onErrorResponse(HttpRequestException error) {
                errorListener.onErrorResponse(error);
            }
        }));
    }

    void onTrackFinished() {
        // Keeps the count from dropping below zero when finishes outnumber tracks.
        if (inFlight > 0) inFlight--;
    }
}
