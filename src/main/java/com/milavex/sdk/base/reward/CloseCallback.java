/*
 * Runs on the UI thread when the reward ad closes, telling the playback listener first and then
 * destroying the owner's ad unit.
 */
package com.milavex.sdk.base.reward;

import com.milavex.sdk.core.Logger2;
import com.milavex.sdk.core.TaskHelper;

class CloseCallback extends TaskHelper.UiTask {

    final RewardBase owner;

    @Override
    public void callback(Exception exception) {
        // The listener is notified before destroy so it still sees a live unit; any Throwable from
        // either step is logged and swallowed.
        try {
            if (owner.playbackListener != null)
                owner.playbackListener.onAdClose();
            if (owner.adUnit != null) {
                owner.adUnit.destroy();
                return;
            }
        } catch (Throwable throwable) {
            Logger2.error("RewardBase close error ", throwable);
            return;
        }
    }

    CloseCallback(RewardBase rewardBase) {
        owner = rewardBase;
    }
}
