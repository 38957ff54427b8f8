package com.milavex.sdk.core;

/** In landscape, keeps the skip group inside the ad view's right edge. */
class LayoutRunnable implements Runnable {
    final InterstitialAd owner;

    LayoutRunnable(InterstitialAd owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        int right = owner.currentAdView.getRight();
        if (right > 0) {
            owner.skipGroup.setTranslationX(right - owner.skipGroup.getRight());
        }
    }
}
