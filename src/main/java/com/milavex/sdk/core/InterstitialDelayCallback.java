package com.milavex.sdk.core;

/** Reports the show once the impression time has passed. */
class InterstitialDelayCallback extends TaskHelper.UiTask {
    final InterstitialAd owner;

    InterstitialDelayCallback(InterstitialAd owner) {
        this.owner = owner;
    }

    @Override
    public void callback(Exception e) {
        InterstitialAd.notifyShow(owner);
    }
}
