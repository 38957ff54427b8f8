package com.milavex.sdk.core;

/** The interstitial's sound button: applies the choice to every ad view. */
class SoundToggleListener implements MuteController {
    final InterstitialAd owner;

    SoundToggleListener(InterstitialAd owner) {
        this.owner = owner;
    }

    @Override
    public void setMute(boolean mute) {
        owner.soundEnabled = !mute;
        InterstitialAd.applySoundToAll(owner);
    }
}
