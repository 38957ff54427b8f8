package com.milavex.sdk.core;

// The splash's delayed show callback, at its impression time (missing): fires once per unit.
class ShowTask extends TaskHelper.UiTask {
    final SplashAdManager owner;

    ShowTask(SplashAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void callback(Exception exception) {
        SplashAdManager.notifyShowOnce(owner);
    }
}
