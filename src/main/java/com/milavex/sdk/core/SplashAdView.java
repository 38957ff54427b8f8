/*
 * Hosts one splash ad. show() builds a SplashView from the slot and unit, puts it into the app's
 * container in place of everything there, starts its countdown and reports onAdShown. onResume and
 * onPause forward to the view and its countdown timer. destroy stops the timer, detaches the view
 * and destroys it.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.view.ViewGroup;

import com.milavex.sdk.base.models.MilavexAdUnit;

// The splash ad's host (missing): builds the SplashView for the unit, shows it in the app's container and runs its countdown.
public class SplashAdView {
    private final Context context;
    private final AdSlotInfo slot;
    private final MilavexAdUnit adUnit;
    private AdEventListener listener;
    private SplashView view;
    private int state;

    public SplashAdView(Context context, AdSlotInfo slot, MilavexAdUnit adUnit) {
        this.context = context;
        this.slot = slot;
        this.adUnit = adUnit;
    }

    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void show(ViewGroup container) {
        // The unit's config is cast to ClickStyleConfig, so any other config type throws
        // ClassCastException here.
        view = new SplashView(context, slot, adUnit, (ClickStyleConfig) adUnit.getAdConfig());
        // The listener is copied into the view at show time, so a setListener call after show does
        // not reach the current view.
        view.listener = listener;
        container.removeAllViews();
        // The -1 values are MATCH_PARENT, so the splash fills the container.
        container.addView(view, new ViewGroup.LayoutParams(-1, -1));
        view.startCountdown();
        if (listener != null) {
            listener.onAdShown();
        }
    }

    public void setState(int state) {
        this.state = state;
    }

    /** The unit's display settings, reported with the show. */
    public AdConfig2 getEvent() {
        return adUnit.getAdConfig();
    }

    public void onResume() {
        if (view != null) {
            view.resumeRain();
            if (view.countdownTimer != null) {
                view.countdownTimer.resume();
            }
        }
    }

    public void onPause() {
        if (view != null) {
            view.pause();
            if (view.countdownTimer != null) {
                view.countdownTimer.pause();
            }
        }
    }

    public void destroy() {
        if (view != null) {
            if (view.countdownTimer != null) {
                view.countdownTimer.stop();
            }
            // The view is detached from its parent before it is destroyed.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.destroy();
            // Clearing the view makes later onResume, onPause and destroy calls do nothing.
            view = null;
        }
    }
}
