/*
 * Runs startCountdown on the RewardVideoPlayer it was given whenever this Runnable executes.
 */
package com.milavex.sdk.base.reward;

class SegmentRunnable implements Runnable {
    final RewardVideoPlayer segment;

    SegmentRunnable(RewardVideoPlayer vp) {
        this.segment = vp;
    }

    @Override
    public void run() {
        segment.startCountdown();
    }
}
