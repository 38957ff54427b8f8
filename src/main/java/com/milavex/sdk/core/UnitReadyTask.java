package com.milavex.sdk.core;

// Tells the splash listener on the main thread that the ad's material is cached (missing).
class UnitReadyTask extends TaskHelper.UiTask {
    final SplashAdManager owner;

    UnitReadyTask(SplashAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void callback(Exception exception) {
        if (owner.splashListener != null) owner.splashListener.onAdCacheSuccess();
    }
}
