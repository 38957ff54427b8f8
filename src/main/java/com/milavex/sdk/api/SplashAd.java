package com.milavex.sdk.api;

import android.view.ViewGroup;

import com.milavex.sdk.MilaVexSdk;

// Splash ad of the MilaVex ad SDK (its API package is missing): its ad server is not reached here, so a load ends in onSplashAdLoadFail.
public class SplashAd {
    private final AdRequest adRequest;
    private SplashAdListener listener;
    private final long fetchDelay;

    public SplashAd(AdRequest adRequest, SplashAdListener listener, long fetchDelay) {
        this.adRequest = adRequest;
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    public void loadAd() {
        final AdError error;
        if (!MilaVexSdk.getInstance().isInit()) {
            error = AdError.ERROR_AD_NOT_INIT;
        } else if (adRequest == null || adRequest.getCodeId() == null || adRequest.getCodeId().isEmpty()) {
            error = AdError.ERROR_AD_CODE_ID_EMPTY;
        } else {
            error = AdError.ERROR_AD_NETWORK;
        }
        MilaVexSdk.runOnMainThread(() -> {
            if (listener != null) listener.onSplashAdLoadFail(error);
        });
    }

    public void showAd(ViewGroup container) {
        final AdError error = AdError.ERROR_AD_NOT_READY;
        MilaVexSdk.runOnMainThread(() -> {
            if (listener != null) listener.onSplashAdShowError(error);
        });
    }

    /** No ad was loaded, so there is no bid. */
    public int getBidPrice() {
        return 0;
    }

    public void destroyAd() {
        listener = null;
    }
}
