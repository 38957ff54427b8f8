/*
 * Runs as a deferred task that, unless the ad was clicked, the auto-open countdown is showing or
 * fallback is off, puts an OpenAppView over the reward view. It reads and writes state on the
 * owning RewardBase: it stores the new view in openAppLayout, binds it with the owner's ad unit
 * and closeListener, and reports it shown.
 */
package com.milavex.sdk.base.reward;

import android.content.Context;

import com.milavex.sdk.core.Logger2;
import com.milavex.sdk.core.OpenAppView;
import com.milavex.sdk.core.ViewUtils;

class AppOpenRunnable implements Runnable {

    final RewardBase owner;

    @Override
    public void run() {
        if (owner.clicked) {
            Logger2.debug("RewardBase appOpenRunnable run");
            return;
        }
        try {
            Context activity;
            if (owner.isInteractionReady()) {
                Logger2.debug("RewardBase skip OpenAppView because auto-open countdown is showing");
                return;
            }
            if (!owner.allowFallback)
                return;
            // Falls back to the owner's own context when no activity can be resolved from the
            // view, so the OpenAppView can still be built.
            activity = ViewUtils.getActivity(owner);
            if (activity == null)
                activity = owner.getContext();
            owner.openAppLayout = new OpenAppView(activity);
            owner.addView(owner.openAppLayout);
            owner.openAppLayout.bind(owner.adUnit, owner.closeListener);
            owner.onOpenAppViewShown();
            // In interactive mode the playback listener is told to mute while the overlay covers
            // the ad.
            if (owner.interactive && owner.playbackListener != null)
                owner.playbackListener.onAdMuteChanged(true);
            return;
        } catch (Exception exception) {
            Logger2.debug("RewardBase OpenAppView Exception " + exception.getMessage());
            return;
        }
    }

    AppOpenRunnable(RewardBase rewardBase) {
        owner = rewardBase;
    }
}
