/*
 * Base for activity-hosted ad screens: it owns a root RelativeLayout, can build a centred ad
 * container inside it, and leaves start, stop, pause and resume to subclasses. Subclasses draw
 * into getContainer, which returns the root until setupLayout has built a container, and release
 * drops the listener and the root's children.
 */
package com.milavex.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.milavex.sdk.base.models.MilavexAdUnit;

import java.lang.ref.WeakReference;

public abstract class ViewController {
    protected String placementId;
    private final WeakReference activityRef;
    protected ActivityCallback listener;
    protected Context context;
    protected RelativeLayout rootLayout;
    private RelativeLayout adContainer;

    /**
     * Keeps the application context rather than the activity and holds the activity only weakly;
     * the activity argument must be non-null.
     */
    protected ViewController(Activity activity, String placementId, ActivityCallback listener) {
        this.context = activity.getApplicationContext();
        this.activityRef = new WeakReference(activity);
        this.placementId = placementId;
        this.listener = listener;
        this.rootLayout = new RelativeLayout(this.context);
    }

    /**
     * Prefers the activity found from the root layout, then falls back to the weak reference,
     * which may already be cleared, so the result can be null.
     */
    protected Activity getActivity() {
        Activity activity = ViewUtils.getActivity(this.rootLayout);
        if (activity != null) {
            return activity;
        }
        return (Activity) (this.activityRef != null ? this.activityRef.get() : null);
    }

    protected void setupLayout(Context context, Bundle savedInstanceState, MilavexAdUnit adUnit) {
        // Without a saved state bundle nothing is built, and getContainer keeps returning the root
        // layout.
        if (savedInstanceState != null) {
            try {
                int screenWidth = ScreenUtils2.getScreenWidth();
                int screenHeight = ScreenUtils2.getScreenHeight();
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, screenHeight);

                // Params default to the screen size; reward ads and landscape interstitials switch
                // to MATCH_PARENT, and other units stay screen-sized.
                if (adUnit != null) {
                    if (adUnit.rewardType()) {
                        // Reward video
                        params = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT
                        );
                    } else if (adUnit.interType() && !adUnit.isPortrait()) {
                        // Horizontal interstitial
                        params = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT
                        );
                    }
                }

                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                adContainer = new RelativeLayout(context);
                adContainer.setLayoutParams(params);

                // Old children are removed so that only the new container stays in the root; any
                // throwable in these steps is only logged.
                rootLayout.removeAllViews();
                rootLayout.addView(adContainer);
            } catch (Throwable t) {
                Logger2.error(" viewController exception", t);
            }
        }
    }

    public void broadcastEvent(String broadcastEvent) {
        // Events for a null placementId are logged and dropped rather than tracked.
        if (placementId != null) {
            AdRewardTracker.track(placementId, broadcastEvent);
        } else {
            Logger2.verbose("Tried to broadcast a video event without a broadcast identifier to send to.");
        }
    }

    public abstract void start();

    public abstract void stop();

    public void release() {
        // adContainer is not cleared, so getContainer may still return it after release.
        listener = null;
        if (this.rootLayout != null) {
            this.rootLayout.removeAllViews();
        }
    }

    public abstract void pause();

    public abstract void resume();

    public ActivityCallback getListener() {
        return listener;
    }

    protected Context getContext() {
        return context;
    }

    public MilavexAdUnit getAdUnit() {
        return null;
    }

    protected ViewGroup getContainer() {
        return adContainer != null ? adContainer : rootLayout;
    }

    public void dimBackground() {
        // Sets the window dim amount to 0; getActivity must be non-null here.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.dimAmount = 0f;
        getActivity().getWindow().setAttributes(params);
    }
}
