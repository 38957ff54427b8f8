/*
 * Drives the interstitial skip countdown. Each tick shows the remaining whole seconds. When the
 * countdown finishes, the close control is shown. countdownActive works as a "done" latch that
 * makes both methods do nothing once it is set.
 */
package com.milavex.sdk.core;

class CountdownTickListener implements CountdownListener {
    final InterstitialAd view;

    CountdownTickListener(InterstitialAd adView) {
        this.view = adView;
    }

    @Override // com.milavex.sdk.core.CountdownListener
    public void onFinish() {
        Logger2.debug("InterstitialBaseView----------onFinish----------");
        // The latch is only set when skipText exists, so without it a later onFinish can try
        // again.
        if (view.countdownActive) {
            return;
        }
        if (view.skipText != null) {
            InterstitialAd.showClose(view, true);
            view.countdownActive = true;
        }
    }

    @Override // com.milavex.sdk.core.CountdownListener
    public void onTick(long millisUntilFinished) {
        if (view.countdownActive) {
            return;
        }
        // The value rounds up to a whole second: 4500 ms gives 4 + 1 = 5, and 3000 ms gives 4.
        view.requestedCount = (int) ((millisUntilFinished / 1000) + 1);
        view.skipText.setText(TimeFormatter.format(view.requestedCount));
        view.skipLayout.setClickable(true);
    }
}
