package com.milavex.sdk.core;

/** Shows the splash's seconds left on its skip text and closes the splash when they run out. */
class SplashCountdownListener implements CountdownListener {
    final SplashBaseView owner;

    SplashCountdownListener(SplashBaseView owner) {
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (owner.skipText != null) {
            owner.skipText.setText(TimeFormatter.format((int) (millisUntilFinished / 1000) + 1));
        }
    }

    @Override
    public void onFinish() {
        owner.onAdInvalid();
    }
}
