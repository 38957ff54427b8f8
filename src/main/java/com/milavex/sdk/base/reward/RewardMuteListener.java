/*
 * Forwards mute requests to the page's soundController; when none is attached the request has no
 * effect.
 */
package com.milavex.sdk.base.reward;

import com.milavex.sdk.core.MuteController;

/**
 * 静音控制监听器
 */
class RewardMuteListener implements MuteController {
    final RewardVideoPlayer rewardPage;

    RewardMuteListener(RewardVideoPlayer rewardpage) {
        this.rewardPage = rewardpage;
    }

    @Override
    public void setMute(boolean muted) {
        if (rewardPage.soundController != null) {
            rewardPage.soundController.setMute(muted);
        }
    }
}
