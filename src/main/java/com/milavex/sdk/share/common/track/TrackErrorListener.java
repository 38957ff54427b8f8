/*
 * Handles a failed tracking send. The database is touched only when the send came from the queue:
 * a first attempt (retrySend false) stores the tracker, while a retry bumps its retry count and
 * then either deletes or updates the stored row. The listener, if set, is told of the error in
 * every case.
 */
package com.milavex.sdk.share.common.track;

import com.milavex.sdk.core.HttpRequestException;
import com.milavex.sdk.core.AdCallback;
import com.milavex.sdk.core.Logger2;

class TrackErrorListener implements AdCallback {

    final TrackManager.TrackListener listener;
    final AdTracker tracker;
    final String payload;
    final boolean retrySend;
    final boolean inQueue;

    TrackErrorListener(boolean retrySend, String payload, AdTracker tracker,
                       TrackManager.TrackListener listener, boolean fromQueue) {
        this.retrySend = retrySend;
        this.payload = payload;
        this.tracker = tracker;
        this.listener = listener;
        this.inQueue = fromQueue;
    }

    @Override
    public void onErrorResponse(HttpRequestException ex) {
        Logger2.debug("TrackManager  onErrorResponse   inQueue = " + inQueue + "  retryNum = " + tracker.getRetryNum() + "  isRetrySend =  " + retrySend + "  error = " + ex.response);

        // Persist, update or drop the tracker depending on its retry state
        if (inQueue) {
            if (!retrySend) {
                Logger2.debug("TrackManager  onErrorResponse   insertToDB ");
                tracker.insertToDB(null);
            } else {
                tracker.increaseRetryCountInc();
                // The count is checked after the increment: a tracker at 19 goes to 20 and is
                // deleted, while one at 18 goes to 19 and is updated.
                if (tracker.getRetryCount() >= 20) {
                    Logger2.debug("TrackManager  onErrorResponse   deleteDB , maxRetryNum = 20");
                    tracker.deleteDB();
                } else {
                    Logger2.debug("TrackManager  onErrorResponse   updateToDB , maxRetryNum =  20");
                    tracker.updateToDB();
                }
            }
        }

        // This is reached whether or not the database was touched, including for sends that did
        // not come from the queue.
        if (listener != null) {
            listener.onErrorResponse(tracker, ex);
        }
        Logger2.error("\n\n  TrackManager  onErrorResponse  error = " + ex.getMessage() + "  \n\n");
    }
}
