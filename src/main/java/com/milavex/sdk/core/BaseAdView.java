package com.milavex.sdk.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.milavex.sdk.base.models.MilavexAdUnit;

import java.util.Random;

// Base of the SDK's ad views (missing): holds the unit and turns clicks into the unit's URL action and a click report.
public abstract class BaseAdView extends FrameLayout {
    public MilavexAdUnit adUnit;
    /** Drawn once per view; a unit whose mcr is above it gets full-screen clicks. */
    protected int randomValue = new Random().nextInt(100);
    public DispatchTarget redPacketView;
    public View[] mLinkViewArray;
    private boolean closing;
    private long lastClickTime;

    public BaseAdView(Context context, MilavexAdUnit adUnit) {
        super(context);
        this.adUnit = adUnit;
    }

    /** The ad can no longer be shown: it closes. */
    public void onAdInvalid() {
        markClosing();
    }

    public void pause() {
        pauseRain();
    }

    public void pauseRain() {
    }

    public void resumeRain() {
    }

    protected final void markClosing() {
        closing = true;
    }

    /** Clicks within 500 ms of the last one, or after the view started closing, are dropped. */
    final boolean isClickThrottled() {
        long now = System.currentTimeMillis();
        if (closing || now - lastClickTime < 500L) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public void onClickAction(String portal) {
        if (isClickThrottled()) {
            return;
        }
        reportClick(portal);
        handleUrl(portal);
    }

    final void handleClick(String portal) {
        onClickAction(portal);
    }

    final void handleClick(View view) {
        onClickAction(AdConfig2.PORTAL_CLICK_CTACLICK);
    }

    final void handleLinkClick(View[] linkViews) {
        onAdInvalid();
    }

    final void reportClick(String portal) {
        AnalyticsReporter.report("click", portal, adUnit);
    }

    final void handleUrl(String portal) {
        handleUrlAction2(portal, adUnit);
    }

    final void handleUrlAction2(String portal, MilavexAdUnit unit) {
        if (unit != null && unit.getAdConfig() != null) {
            unit.getAdConfig().handleUrlAction(this, unit, portal);
        }
    }

    final void handleAdClick(String portal, MilavexAdUnit unit) {
        AnalyticsReporter.report("click", portal, unit);
    }

    public void destroy() {
        markClosing();
        removeAllViews();
    }
}
