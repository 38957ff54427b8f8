package com.milavex.sdk.core;

// Tells the player's callback that the player is prepared, on the listener thread.
class PreparedRunnable implements Runnable {
    final VideoPlayer owner;

    PreparedRunnable(VideoPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        SurfaceCallback callback = owner.callback;
        if (callback != null) {
            callback.onPrepared();
        }
    }
}
