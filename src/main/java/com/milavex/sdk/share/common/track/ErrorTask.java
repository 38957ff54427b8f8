/*
 * A Runnable, posted after a failed send, that tells the owner's manager the track finished.
 */
package com.milavex.sdk.share.common.track;

class ErrorTask implements Runnable {

    final TrackCallbackWrapper owner;

    ErrorTask(TrackCallbackWrapper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.manager.onTrackFinished();
    }
}
