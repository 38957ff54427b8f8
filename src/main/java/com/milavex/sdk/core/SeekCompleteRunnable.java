package com.milavex.sdk.core;

// Tells the player's callback that a seek ended, on the listener thread.
class SeekCompleteRunnable implements Runnable {
    final VideoPlayer owner;

    SeekCompleteRunnable(VideoPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        SurfaceCallback callback = owner.callback;
        if (callback != null) {
            callback.onSeekComplete();
        }
    }
}
