package com.milavex.sdk.api;

// Splash callbacks of the MilaVex ad SDK (its API package is missing).
public interface SplashAdListener {
    void onAdLoadSuccess();

    void onAdCacheSuccess();

    void onSplashAdLoadFail(AdError adError);

    void onSplashAdClose(boolean isSkip);

    void onSplashAdShow();

    void onSplashAdClick();

    void onSplashAdShowError(AdError adError);
}
