/*
 * Forwards both the shown event and the closed event to the owner's notifyShowOnce, so either one
 * leads to the same call.
 */
package com.milavex.sdk.core;

class SplashEventForwarder implements AdEventListener {
    final SplashAdManager owner;

    SplashEventForwarder(SplashAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShown() {
        SplashAdManager.notifyShowOnce(owner);
    }

    @Override
    public void onAdClosed() {
        SplashAdManager.notifyShowOnce(owner);
    }
}
