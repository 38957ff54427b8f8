/*
 * Passes reward-video player events on to an InterstitialView's ad. Finishing and skipping the
 * video both send the show notification. Closing sends the close action and, when the ad has an
 * activity, casts it to AdActivity and closes the ad.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.base.activity.AdActivity;

class RewardVideoHostCallback implements RewardVideoCallback {
    final InterstitialView host;

    @Override
    public void onVideoFinish() {
        InterstitialAd.notifyShow(this.host.ad);
    }

    @Override
    public void onVideoSkip() {
        InterstitialAd.notifyShow(this.host.ad);
    }

    @Override
    public void onAdClose() {
        this.host.ad.sendAction("action.reward.video.close");
        if (this.host.ad.getActivity() != null) {
            ((AdActivity)this.host.ad.getActivity()).closeAd();
        }

    }

    RewardVideoHostCallback(InterstitialView host) {
        this.host = host;
    }
}
