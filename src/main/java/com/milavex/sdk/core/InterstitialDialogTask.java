package com.milavex.sdk.core;

class InterstitialDialogTask implements Runnable {
    final InterstitialBase interstitial;
    InterstitialDialogTask(InterstitialBase interstitial) {
        this.interstitial = interstitial;
    }
    @Override
    public void run() {
        // Prepares the dialog before showing it; the error is logged, so the posted task never
        // crashes its thread.
        InterstitialBase base = interstitial;
        try {
            PrivacyViewHelper.bindPrivacyDialog(base, base.adConfig, base.adUnit, new DownloadDialogListener(base));
            if (base.adConfig != null) {
                base.adConfig.showDownloadDialog();
            }
        } catch (Throwable throwable) {
            Logger2.log("InterstitialBase showDialog error: ", throwable);
        }
    }
}
