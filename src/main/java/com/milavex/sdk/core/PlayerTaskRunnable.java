/*
 * Runnable that, when run, tells its owning BaseAdView that the ad is invalid.
 */
package com.milavex.sdk.core;

class PlayerTaskRunnable implements Runnable {
    final BaseAdView owner;

    @Override
    public void run() {

        this.owner.onAdInvalid();

    }

    PlayerTaskRunnable(BaseAdView owner) {
        this.owner = owner;
    }
}
