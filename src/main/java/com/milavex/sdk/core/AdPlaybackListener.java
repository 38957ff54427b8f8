package com.milavex.sdk.core;

// Events of one reward segment's playback, passed to whoever hosts it.
public interface AdPlaybackListener {
    void onAdClick();

    void onAdLoaded();

    void onAdShow();

    void onAdDismiss();

    void onAdError(int rawFrame);

    boolean isCancelable();

    void onAdReward();

    void onAdMuteChanged(boolean isMute);

    void onAdTick(long tickLong, long videoDuration);

    void onAdProgress(int progress);

    void onAdClose();
}
