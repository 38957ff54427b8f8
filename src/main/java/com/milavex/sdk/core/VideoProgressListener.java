/*
 * Turns player callbacks into ad tracking. State events are posted as PlayerEventTask only when a
 * player listener exists. Progress updates report the quarter, half and three-quarter milestones
 * once each through the ad unit's session manager.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.base.models.MilavexAdUnit;

class VideoProgressListener implements ProgressListener {
    VideoProgressListener(ClickTracker ad) {
        this.reachedThreeQuarters = false;
        this.reachedHalf = false;
        this.reachedQuarter = false;
        this.ad = ad;
    }

    @Override
    public void onEvent(PlayerState eventType) {
        if (this.ad.playerListener == null) {
            return;
        }
        TaskHelper.runDelayedTask(new PlayerEventTask(this, eventType), 0L);
    }

    @Override
    public void onProgress(long currentPositionMs, long totalDurationMs) {
        // The ratio uses the ad's stored videoDuration, not the totalDurationMs argument; for
        // example, 4,000 ms of 10,000 ms gives 0.4.
        double progressRatio = (float) currentPositionMs / this.ad.videoDuration;
        // Milestones are checked from highest to lowest and at most one fires per call. A jump
        // straight to 0.8 reports three-quarters first, then half and quarter on later updates,
        // because their flags are still false.
        if (progressRatio >= 0.75 && !this.reachedThreeQuarters) {
            // Without a session manager the flag stays unset, so the milestone can fire on a later
            // update.
            if (this.ad.adUnit.getSessionManager() == null) {
                return;
            }
            this.reachedThreeQuarters = true;
            this.ad.adUnit.getSessionManager().trackPlayEvent(this.ad.adUnit, "play_three_quarters");
        } else if (progressRatio >= 0.5 && !this.reachedHalf) {
            if (this.ad.adUnit.getSessionManager() == null) {
                return;
            }
            this.reachedHalf = true;
            this.ad.adUnit.getSessionManager().trackPlayEvent(this.ad.adUnit, "play_two_quarters");
        } else if (progressRatio >= 0.25 && !this.reachedQuarter && this.ad.adUnit.getSessionManager() != null) {
            this.reachedQuarter = true;
            this.ad.adUnit.getSessionManager().trackPlayEvent(this.ad.adUnit, "play_one_quarters");
        }
    }

    boolean reachedQuarter;

    boolean reachedHalf;

    boolean reachedThreeQuarters;

    final ClickTracker ad;
}
