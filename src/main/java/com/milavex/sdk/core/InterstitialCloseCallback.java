/*
 * Adapts reward-video callbacks for an interstitial: finishing or skipping the video both call
 * InterstitialAd.notifyShow. Closing sends the close action and, if the owner has an activity,
 * closes it as an AdActivity.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.base.activity.AdActivity;

class InterstitialCloseCallback implements RewardVideoCallback {
    final InterstitialAd owner;

    InterstitialCloseCallback(InterstitialAd owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoFinish() {
        InterstitialAd.notifyShow(owner);
    }

    @Override
    public void onVideoSkip() {
        InterstitialAd.notifyShow(owner);
    }

    @Override
    public void onAdClose() {
        Logger2.info("-------InterstitialBase: setupView onAdClose ");
        owner.sendAction("action.reward.video.close");
        if (owner.getActivity() != null) {
            ((AdActivity) owner.getActivity()).closeActivity();
        }
    }
}
