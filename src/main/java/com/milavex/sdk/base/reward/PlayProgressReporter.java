/*
 * Reports 25, 50 and 75 percent play events once each from player progress callbacks, and hands
 * player state changes to a PlayerStateTask scheduled through TaskHelper.
 */
package com.milavex.sdk.base.reward;

import com.milavex.sdk.core.PlayerState;
import com.milavex.sdk.core.ProgressListener;
import com.milavex.sdk.core.TaskHelper;

/**
 * 播放进度上报器
 */
class PlayProgressReporter implements ProgressListener {
    final RewardVideoPlayer rewardPage;

    // 布尔标志
    private boolean quarterReported;
    private boolean halfReported;
    private boolean threeQuartersReported;
    boolean trackingEnabled;

    PlayProgressReporter(RewardVideoPlayer rewardplayer) {
        threeQuartersReported = false;
        quarterReported = false;
        halfReported = false;
        this.rewardPage = rewardplayer;
        this.trackingEnabled = false;
    }

    @Override
    public void onProgress(long currentPos, long duration) {

        // 计算进度
        float progress = (float)currentPos / rewardPage.videoDuration;

        // 已结束则不再上报
        if (rewardPage.finished) {
            return;
        }
        // Highest milestone first, returning after each report, so one callback sends at most one
        // event and skipped lower ones follow on later callbacks. A null session manager returns
        // before the flag is set, so the event is retried.
        if (progress >= 0.75 && !threeQuartersReported) {
            if (rewardPage.adUnit.getSessionManager()==null)return;
            threeQuartersReported = true;
            rewardPage.adUnit.getSessionManager().trackPlayEvent(rewardPage.adUnit, "play_three_quarters");
            return;
        }
        if (progress >= 0.5 && !halfReported) {
            if (rewardPage.adUnit.getSessionManager()==null)return;
            halfReported = true;
            rewardPage.adUnit.getSessionManager().trackPlayEvent(rewardPage.adUnit, "play_two_quarters");
            return;
        }
        if (progress >= 0.25 && !quarterReported) {
            if (rewardPage.adUnit.getSessionManager()==null)return;
            quarterReported = true;
            rewardPage.adUnit.getSessionManager().trackPlayEvent(rewardPage.adUnit, "play_one_quarters");
        }
    }

    @Override
    public void onEvent(PlayerState playerstate) {
        if (rewardPage.soundController != null) {

            // Only when a soundController exists; the task receives this reporter and the state
            // and is scheduled with zero delay.
            TaskHelper.runDelayedTask(new PlayerStateTask(this, playerstate), 0L);
        }
    }
}
