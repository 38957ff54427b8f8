/*
 * Loads and shows a splash ad through a SplashAdManager held in the inherited bidder field. loadAd
 * first asks checkRequestAllowed(1); a non-null error goes to the listener's load-fail callback on
 * the main thread and nothing is loaded. Otherwise any earlier manager is destroyed and replaced,
 * and the new one's timeout is started. showAd, the win and loss notifications and destroyAd all
 * act on that current manager.
 */
package com.milavex.sdk.api;

import android.view.ViewGroup;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.core.BaseBidding;
import com.milavex.sdk.core.SplashAdManager;

import java.util.Map;

// Splash ad of the MilaVex ad SDK (its API package is missing): the SDK's request checks, then its SplashAdManager loads and plays the ad.
public class SplashAd extends BaseBidding {
    private SplashAdListener listener;
    private final long fetchDelay;

    public SplashAd(AdRequest adRequest, SplashAdListener listener, long fetchDelay) {
        super(adRequest);
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    public void loadAd() {
        final AdError error = checkRequestAllowed(1);
        if (error != null) {
            MilaVexSdk.runOnMainThread(() -> {
                if (listener != null) listener.onSplashAdLoadFail(error);
            });
            return;
        }
        // Destroying the previous manager first means a second loadAd does not leave two managers
        // running.
        if (bidder != null) bidder.destroy();
        SplashAdManager manager = new SplashAdManager(adRequest, listener, fetchDelay);
        bidder = manager;
        manager.startTimeout();
    }

    public void showAd(ViewGroup container) {
        if (bidder != null) {
            ((SplashAdManager) bidder).play(container);
        } else if (listener != null) {
            listener.onSplashAdShowError(AdError.ERROR_AD_NOT_READY);
        }
    }

    public void destroyAd() {
        if (bidder != null) bidder.destroy();
        // The posted failure lambda reads this field when it runs, so clearing it here also
        // silences a load failure still queued.
        listener = null;
    }

    @Override
    public void sendWinNotification(Map notification) {
        if (bidder != null) bidder.sendWinNotification(notification);
    }

    @Override
    public void sendLossNotification(Map notification) {
        if (bidder != null) bidder.sendLossNotification(notification);
    }
}
