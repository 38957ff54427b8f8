package com.milavex.sdk.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.milavex.sdk.base.models.MilavexAdUnit;

// The interstitial ad view that takes clicks (missing): a tap, and while active a shake, opens the ad; clicks still pending are dropped when the page closes.
public class ClickTracker extends InterstitialBase {
    final FrameLayout videoContainer;
    View slideUpView;
    boolean motionEnabled;
    Object playerListener;
    long videoDuration;
    private MotionSensors.MotionDetector detector;

    public ClickTracker(Context context, MilavexAdUnit adUnit, boolean active) {
        super(context, adUnit);
        this.videoContainer = postLayout;
        this.motionEnabled = active;
        setOnClickListener(v -> handleMotionClick(AdConfig2.PORTAL_CLICK_CTACLICK));
        if (active && adConfig != null) {
            detector = MotionSensors.createMotionDetector(context, adConfig.motionType, new MotionEndHandler(this));
            adConfig.setShakeMotion(detector);
            detector.start();
        }
    }

    void handleMotionClick(String portal) {
        onClickAction(portal);
    }

    void cancelPendingClicks() {
        if (detector != null) {
            detector.stop();
        }
    }

    void resetClickState() {
        motionEnabled = false;
    }
}
