package com.milavex.sdk.core;

/** Each round of the rotation shows the other ad view. */
class ReleaseTask extends TaskHelper.UiTask {
    final InterstitialAd owner;

    ReleaseTask(InterstitialAd owner) {
        this.owner = owner;
    }

    @Override
    public void callback(Exception e) {
        owner.switchView();
    }
}
