package com.milavex.sdk.core;

/** The splash's sound button: keeps the mute choice in the splash settings. */
class SplashSoundToggle implements MuteController {
    final SplashView owner;

    SplashSoundToggle(SplashView owner) {
        this.owner = owner;
    }

    @Override
    public void setMute(boolean mute) {
        owner.settings.autoPlayMuted = mute ? 0 : 1;
    }
}
