package com.milavex.sdk.core;

// Tells the player's callback of a player error, on the listener thread.
class DispatchRunnable implements Runnable {
    final VideoPlayer owner;
    final int what;
    final int extra;

    DispatchRunnable(VideoPlayer owner, int what, int extra) {
        this.owner = owner;
        this.what = what;
        this.extra = extra;
    }

    @Override
    public void run() {
        SurfaceCallback callback = owner.callback;
        if (callback != null) {
            callback.onError(what, extra);
        }
    }
}
