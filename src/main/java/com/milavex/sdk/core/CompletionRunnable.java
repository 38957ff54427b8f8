package com.milavex.sdk.core;

// Tells the player's callback the end of playback, on the listener thread.
class CompletionRunnable implements Runnable {
    final VideoPlayer owner;

    CompletionRunnable(VideoPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        SurfaceCallback callback = owner.callback;
        if (callback != null) {
            callback.onCompletion();
        }
    }
}
