/*
 * Starts the splash view's arrow animation when arrowView is set. When it is null, nothing
 * happens.
 */
package com.milavex.sdk.core;

/**
 * 开启箭头动画
 */
class SplashArrowStarter implements Runnable {
    final SplashView splashView;

    @Override
    public void run() {
        if (splashView.arrowView != null) {
            splashView.arrowView.startArrowAnimation();
            Logger2.debugWithTag("SplashView_one", "DirectionArrowView animation started");
        }
    }

    SplashArrowStarter(SplashView splashView) {
        this.splashView = splashView;
    }
}
