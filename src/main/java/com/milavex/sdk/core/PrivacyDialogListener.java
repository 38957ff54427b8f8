/*
 * Links the privacy dialog to the splash view: showing the dialog pauses the countdown timer and
 * skip button, and closing it restarts both.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.base.view.PrivacyDialog;

class PrivacyDialogListener implements PrivacyDialog.DialogListener {
    final SplashBaseView owner;

    PrivacyDialogListener(SplashBaseView owner) {
        this.owner = owner;
    }

    @Override
    public void onButtonClick(String privacyUrl) {
        owner.onClickAction("3"+privacyUrl);
    }

    @Override
    public void onCloseClick() {
        if (owner.countdownTimer != null) {
            owner.countdownTimer.cancel();
            owner.countdownTimer.start();
        }

        if (owner.skipButton != null) {
            // The skip button restarts 500 ms short of the full duration, floored at 0:
            // showDuration 3000 gives 2500, and 300 gives 0.
            owner.skipButton.startCountdown(Math.max(0L, owner.showDuration - 500L), owner.showDuration);
        }
    }

    @Override
    public void onShowSuccess() {
        if (owner.countdownTimer != null) {
            owner.countdownTimer.pause();
        }

        if (owner.skipButton != null) {
            owner.skipButton.pauseCountdown();
        }
    }
}
