package com.milavex.sdk.core;

import com.milavex.sdk.base.activity.AdActivity;

/**
 * Forwards reward video events to the host dialog.
 */
class RewardVideoHostCallback implements RewardVideoCallback {
    final InterstitialView host;

    @Override
    public void onVideoFinish() {
        // Both onShow and onPlay report the reward as shown.
        InterstitialAdDialog.notifyRewardShown(this.host.dialog);
    }

    @Override
    public void onVideoSkip() {
        InterstitialAdDialog.notifyRewardShown(this.host.dialog);
    }

    @Override
    public void onAdClose() {
        // The close action is sent before the activity closes, and the activity must be an
        // AdActivity.
        this.host.dialog.sendAction("action.reward.video.close");
        if (this.host.dialog.getActivity() != null) {
            ((AdActivity)this.host.dialog.getActivity()).closeAd();
        }

    }

    RewardVideoHostCallback(InterstitialView host) {
        this.host = host;
    }
}
