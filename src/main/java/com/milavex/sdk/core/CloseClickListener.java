/*
 * A close-button listener that cancels the interstitial's countdown and then closes the ad through
 * InterstitialAd.showClose.
 */
package com.milavex.sdk.core;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final InterstitialAd owner;

    CloseClickListener(InterstitialAd interstitialAd) {
        this.owner = interstitialAd;
    }


    public void onClick(View view) {
        // The timer is cancelled first so that no further ticks reach the ad being closed.
        this.owner.countDownTimer.cancel();
        InterstitialAd.showClose(this.owner, true);
    }
}
