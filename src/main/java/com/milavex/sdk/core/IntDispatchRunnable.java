/*
 * Delivers a captured int to the player's callback when run; the callback is read at run time, and
 * a null one drops the event.
 */
package com.milavex.sdk.core;

class IntDispatchRunnable implements Runnable {
    final VideoPlayer owner;
    final int value;

    IntDispatchRunnable(VideoPlayer owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        if (owner.callback == null) {
            return;
        }

        owner.callback.onEvent(value);
    }
}
