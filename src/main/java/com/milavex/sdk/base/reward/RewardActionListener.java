/*
 * Handles the two outcomes of a DownloadListener2 on a reward container: onConfirm calls
 * onAdInvalid, and onDismiss either runs click action "8" when autoClose is set or resumes the
 * countdown and the current video.
 */
package com.milavex.sdk.base.reward;

import com.milavex.sdk.core.DownloadListener2;

class RewardActionListener implements DownloadListener2 {
    final boolean autoClose;
    final MultiRewardContainer rewardView;

    RewardActionListener(MultiRewardContainer rewardbaseview, boolean flag) {
        this.rewardView = rewardbaseview;
        this.autoClose = flag;
    }

    @Override
    public void onConfirm() {
        rewardView.onAdInvalid();
    }

    @Override
    public void onDismiss() {
        if (autoClose){
            rewardView.onClickAction("8");
        }else {
            rewardView.resumeCountdown();
            // The cast requires the current segment to be a RewardVideoPlayer; its
            // rewardOpenAppTime is cleared to 0 before updateRewardState runs.
            RewardVideoPlayer interstitialpage = (RewardVideoPlayer)rewardView.getCurrentSegment();
            if (interstitialpage!=null){
                interstitialpage.resumeVideo();
                interstitialpage.adUnit.rewardOpenAppTime=0;
                interstitialpage.updateRewardState();
            }
        }
    }
}
