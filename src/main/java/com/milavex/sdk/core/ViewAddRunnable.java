/*
 * When run, adds a feedback button bound to the ad unit to the container, but only if the config's
 * feedback flag equals 1.
 */
package com.milavex.sdk.core;

import android.content.Context;

import com.milavex.sdk.base.models.MilavexAdUnit;

class ViewAddRunnable implements Runnable {
    final BaseAdView container;
    final Context context;
    final MilavexAdUnit adUnit;

    ViewAddRunnable(BaseAdView container, Context context, MilavexAdUnit adUnit) {
        this.container = container;
        this.context = context;
        this.adUnit = adUnit;
    }

    @Override
    public void run() {
        int feedbackFlag = ConfigManager.getInstance().getFeedbackFlag();
        if (feedbackFlag == 1) {
            FeedbackButton button = new FeedbackButton(context);
            // The button joins the container before bindAdUnit receives the ad unit.
            container.addView(button);
            button.bindAdUnit(adUnit);
        }
    }
}
