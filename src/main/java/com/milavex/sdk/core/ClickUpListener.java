package com.milavex.sdk.core;

import java.util.Map;

/** Runs the splash's motion click once the simulated click-up is done. */
class ClickUpListener implements AsyncRunner.OnClickUpListener {
    final SplashMotionListener listener;
    final Map params;

    ClickUpListener(SplashMotionListener listener, Map params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void onClickUp() {
        listener.host.onClickAction(AdConfig2.getMotionPortal(params));
    }
}
