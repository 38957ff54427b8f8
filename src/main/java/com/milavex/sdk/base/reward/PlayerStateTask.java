package com.milavex.sdk.base.reward;

import com.milavex.sdk.core.PlayerState;
import com.milavex.sdk.core.TaskHelper;

// Applies a player state change to the segment on the main thread: the end of the video marks it finished.
class PlayerStateTask extends TaskHelper.UiTask {
    final PlayProgressReporter reporter;
    final PlayerState state;

    PlayerStateTask(PlayProgressReporter reporter, PlayerState state) {
        this.reporter = reporter;
        this.state = state;
    }

    @Override
    public void callback(Exception e) {
        if (state == PlayerState.STATE_AUTO_COMPLETE) {
            reporter.rewardPage.finished = true;
        }
    }
}
