/*
 * Runs on the UI thread to process a reward-video click: the owner handles it, a click event is
 * tracked for the unit, and the owner is told the click is done.
 */
package com.milavex.sdk.base.reward;

import com.milavex.sdk.base.models.MilavexAdUnit;
import com.milavex.sdk.core.AdRewardTracker;
import com.milavex.sdk.core.TaskHelper;

class ClickCallback extends TaskHelper.UiTask {

    final String adKey;
    final MilavexAdUnit adUnit;
    final RewardBase owner;

    @Override
    public void callback(Exception exception) {
        owner.handleClick(adKey, adUnit);
        // Tracking is skipped for a null unit, but onClickHandled still runs.
        if (adUnit != null)
            AdRewardTracker.track(adUnit.getUuid(), "action.reward.video.click");
        owner.onClickHandled();
    }

    ClickCallback(RewardBase rewardBase, String key, MilavexAdUnit milavexAdUnit) {
        owner = rewardBase;
        adKey = key;
        adUnit = milavexAdUnit;
    }
}
