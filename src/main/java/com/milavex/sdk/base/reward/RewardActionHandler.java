/*
 * Grants the reward for a MultiRewardViewController at most once. The first grantReward sets
 * viewReady, reports "action.reward.video.get" and tracks "reward_get_succ"; later calls return
 * early.
 */
package com.milavex.sdk.base.reward;

import com.milavex.sdk.core.EmptyCallback;

class RewardActionHandler implements EmptyCallback {

    final MultiRewardViewController owner;

    RewardActionHandler(MultiRewardViewController owner) {
        this.owner = owner;
    }

    public void grantReward() {
        if (owner.viewReady) {
            return;
        }
        owner.viewReady = true;
        owner.reportAction("action.reward.video.get");
        if (owner.getOrCreateSessionManager() != null && owner.adUnit != null) {
            owner.getOrCreateSessionManager().trackPlayEvent(owner.adUnit, "reward_get_succ");
        }
    }
}
