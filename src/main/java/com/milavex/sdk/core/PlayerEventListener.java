/*
 * Routes a reward video player's events to its RewardVideoPage. Showing dispatches the page's show
 * callback, and dismissing reports the reward. Closing sends the close action and then closes the
 * hosting ad activity, while every other player event is accepted and ignored.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.base.activity.AdActivity;

// The reward page's side of its player: shown, reward earned (countdown done) and close.
class PlayerEventListener implements AdPlaybackListener {
    final RewardVideoPage page;

    PlayerEventListener(RewardVideoPage page) {
        this.page = page;
    }

    @Override
    public void onAdShow() {
        RewardVideoPage.dispatchShowCallback(page);
    }

    @Override
    public void onAdDismiss() {
        // The reward is reported here on dismiss, not in onAdReward, which does nothing.
        page.sendRewardGet();
    }

    @Override
    public void onAdClose() {
        // The close action is sent before the activity is closed, and the null check covers a page
        // that no longer has an activity.
        page.sendAction("action.reward.video.close");
        if (page.getActivity() != null) {
            ((AdActivity) page.getActivity()).closeAd();
        }
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdError(int rawFrame) {
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public void onAdReward() {
    }

    @Override
    public void onAdMuteChanged(boolean isMute) {
    }

    @Override
    public void onAdTick(long tickLong, long videoDuration) {
    }

    @Override
    public void onAdProgress(int progress) {
    }
}
