/*
 * Runnable that sends its fixed start and end values to the player's progress callback.
 */
package com.milavex.sdk.core;

class ProgressTask implements Runnable {
    final VideoPlayer owner;
    final int end;
    final int start;

    ProgressTask(VideoPlayer owner, int start, int end) {
        this.owner = owner;
        this.start = start;
        this.end = end;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The callback is read when the task runs; if it is null then, the update is dropped.
        SurfaceCallback callback = owner.callback;
        if (callback == null) {
            return;
        }
        callback.onProgressUpdate(start, end);
    }
}
