/*
 * A Runnable, posted after a successful send, that tells the owner's manager the track finished.
 */
package com.milavex.sdk.share.common.track;

class SuccessTask implements Runnable {

    final TrackCallbackWrapper owner;

    SuccessTask(TrackCallbackWrapper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.manager.onTrackFinished();
    }
}
