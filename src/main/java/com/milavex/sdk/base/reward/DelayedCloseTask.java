package com.milavex.sdk.base.reward;

import com.milavex.sdk.core.TaskHelper;

// Closes the reward after the short delay that follows an impression: close report, then timer and unit released.
class DelayedCloseTask extends TaskHelper.UiTask {
    final MultiRewardContainer owner;

    DelayedCloseTask(MultiRewardContainer owner) {
        this.owner = owner;
    }

    @Override
    public void callback(Exception e) {
        owner.notifyVideoClose();
        owner.releaseTimer();
    }
}
