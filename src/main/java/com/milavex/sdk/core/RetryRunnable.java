/*
 * Runnable that calls play(false) on its AdViewContainer when it runs.
 */
package com.milavex.sdk.core;

class RetryRunnable implements Runnable {
    final AdViewContainer owner;

    RetryRunnable(AdViewContainer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.play(false);
    }
}
