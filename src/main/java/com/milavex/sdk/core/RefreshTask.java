/*
 * When run, calls onError(0, 0) on the SurfaceCallback held by the preparer's owner, if that
 * callback is set.
 */
package com.milavex.sdk.core;

class RefreshTask implements Runnable {
    final MediaPlayerPreparer holder;

    @Override
    public void run() {
        SurfaceCallback listener = holder.owner.callback;
        if (listener != null) {
            listener.onError(0, 0);
        }
    }

    RefreshTask(MediaPlayerPreparer holder) {
        this.holder = holder;
    }
}
