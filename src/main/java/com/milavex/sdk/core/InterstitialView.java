/*
 * Runnable that swaps the interstitial container's content for one ad view, records that view as
 * current, and wires its click listener to the view's unit. It does nothing if the container is
 * already null.
 */
package com.milavex.sdk.core;

/** Puts the next ad view in the interstitial's container. */
class InterstitialView implements Runnable {
    final InterstitialAd ad;
    final InterstitialBase view;

    InterstitialView(InterstitialAd ad, InterstitialBase view) {
        this.ad = ad;
        this.view = view;
    }

    @Override
    public void run() {
        if (ad.container == null) {
            return;
        }
        ad.container.removeAllViews();
        ad.container.addView(view);
        ad.currentAdView = view;
        view.setOnClickListener(new InterstitialClickListener(this, view.adUnit));
    }
}
