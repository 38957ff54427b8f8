package com.milavex.sdk.core;

import android.view.View;

/** After the unit's delay, shows the skip label and starts its count-down. */
class DelayedSkipRunnable implements Runnable {
    final InterstitialAd owner;

    DelayedSkipRunnable(InterstitialAd owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.skipLayout.setVisibility(View.VISIBLE);
        owner.startSkipCountdown(owner.adUnit.skipTotalTime);
    }
}
