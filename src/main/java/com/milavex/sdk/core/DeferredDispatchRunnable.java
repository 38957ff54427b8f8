/*
 * Runnable that, when run, clears the sent points recorded for its task's owner through
 * PointManager.
 */
package com.milavex.sdk.core;

class DeferredDispatchRunnable implements Runnable {
    final PointDispatchTask holder;

    DeferredDispatchRunnable(PointDispatchTask task) {
        this.holder = task;
    }

    @Override
    public void run() {
        PointManager.clearSentPoints(this.holder.owner);
    }
}
