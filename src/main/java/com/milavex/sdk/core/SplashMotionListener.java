/*
 * Motion callback for the splash view: a finished motion with parameters, while a content view
 * exists, triggers the view's click action. This happens after an asynchronous click-up when the
 * parameters require one; otherwise it happens right after the motion is applied to the content
 * view.
 */
package com.milavex.sdk.core;

import java.util.Map;

class SplashMotionListener implements MotionSensors.MotionCallback {
    final SplashView host;

    public void onMotionStart() {

    }

    public void onMotionEnd(final Map clickParams) {
        if(clickParams != null && host.contentView != null) {
            if(MotionHelper.isClickUpRequired(clickParams)) {
                SplashView splashView = host;
                AsyncRunner.performClickUp(splashView.context, splashView.contentView, new ClickUpListener(this, clickParams));
            } else {
                MotionHelper.applyMotion(host.contentView, clickParams, "SplashBaseView");
                host.onClickAction(AdConfig2.getMotionPortal(clickParams));
            }
        }

    }

    SplashMotionListener(SplashView splashView) {
        this.host = splashView;
    }
}
