/*
 * Drives a reward page's countdown from timer ticks: each onTick updates the remaining-seconds
 * label on the shared MultiRewardContainer, sends video quartile and completion events, and counts
 * dwell time on the current segment so the container can move on. onFinish sets the container's
 * countdownCancelled, so later ticks return at once. onFinish also grants the reward if no tick
 * did. One-shot flags keep each event from repeating.
 */
package com.milavex.sdk.base.reward;

import com.milavex.sdk.core.AdRewardTracker;
import com.milavex.sdk.core.CountdownListener;
import com.milavex.sdk.core.Logger2;

class CountdownTickListener implements CountdownListener {
    // 首个片段的停留时长上限
    final long timeLimit;
    final MultiRewardContainer rewardView;

    // 用于跟踪播放进度的标志位
    private boolean triggeredFlags[];
    private boolean halfSent;
    private boolean finishSent;
    private boolean quarterSent;
    private boolean completeSent;
    private boolean threeQuartersSent;
    final long videoDuration;

    CountdownTickListener(MultiRewardContainer rewardbaseview, long videoduration, long duration) {
        this.rewardView = rewardbaseview;
        this.videoDuration = videoduration;
        this.timeLimit = duration;
        this.quarterSent = false;
        this.halfSent = false;
        this.threeQuartersSent = false;
        this.completeSent = false;
        this.triggeredFlags = new boolean[rewardbaseview.segmentCount];
        this.finishSent = false;
    }

    @Override
    public void onTick(long timeleft) {
        // ===========================================
        // 倒计时取消检查
        // ===========================================
        if (rewardView.countdownCancelled) {
            return;
        }

        // ===========================================
        // 1. 计算剩余倒计时
        // 逻辑：maxCountdownMs - (totalCountdownMs - 剩余时长)
        // ===========================================
        if (rewardView.adUnit.isVideoAd()) {
            // 计算【应该显示的】倒计时
            int calculated = (int) ((rewardView.maxCountdownMs - (rewardView.totalCountdownMs - timeleft)) / 1000 + 1);

            // 更新剩余时间
            rewardView.remainingSeconds = calculated;

            if (rewardView.leftTimeText != null) {
                if (rewardView.remainingSeconds > 0) {
                    // 情况 A：时间还没完 -> 继续显示倒计时
                    rewardView.leftTimeText.setText("获得奖励剩余 " + rewardView.remainingSeconds + " 秒");
                } else {
                    // finishSent is shared with onFinish so showRewardGranted runs once; this
                    // branch is only reached when leftTimeText exists.
                    if (!finishSent){
                        finishSent=true;
                        // 情况 B：时间已经完了（计算结果 <= 0） -> 显示奖励已获得
                        rewardView.showRewardGranted();
                    }
                }
            }
            float progress = (float) ((rewardView.totalCountdownMs-timeleft)) / videoDuration;

            // The else-if chain sends at most one event per tick, highest milestone first; lower
            // milestones skipped by a jump go out on following ticks.
            if (progress >= 1.0f && !completeSent) {
                completeSent = true;
                // 完成埋点
                if (rewardView.adUnit.getSessionManager()!=null)
                rewardView.getSessionManager().trackPlayEvent(rewardView.adUnit, "video_play_end");
                AdRewardTracker.track(rewardView.adUnit.getUuid(),"action.reward.video.complete");


            }else if (progress >= 0.75 && !threeQuartersSent) {
                // Quartile flags are set only when a session manager exists, so a missed event is
                // retried on later ticks; the completion flag is set regardless.
                if (rewardView.adUnit.getSessionManager()!=null){
                    threeQuartersSent = true;
                    rewardView.adUnit.getSessionManager().trackPlayEvent(rewardView.adUnit, "play_three_quarters");
                }

            }else if (progress >= 0.5 && !halfSent) {
                if (rewardView.adUnit.getSessionManager()!=null){
                    halfSent = true;
                    rewardView.adUnit.getSessionManager().trackPlayEvent(rewardView.adUnit, "play_two_quarters");
                }

            }else if (progress >= 0.25 && !quarterSent) {
                if (rewardView.adUnit.getSessionManager()!=null){
                    quarterSent = true;
                    rewardView.adUnit.getSessionManager().trackPlayEvent(rewardView.adUnit, "play_one_quarters");
                }

            }
        }else if(rewardView.skipAllowed&&!rewardView.isNonStandardReward()){
            // 非视频广告按固定 5 秒计算倒计时
            int calculated = (int) ((5000L - (rewardView.totalCountdownMs - timeleft)) / 1000 + 1);

            // 更新剩余时间
            rewardView.remainingSeconds = calculated;

            if (rewardView.leftTimeText != null) {
                if (rewardView.remainingSeconds > 0) {
                    // 情况 A：时间还没完 -> 继续显示倒计时
                    rewardView.leftTimeText.setText("获得奖励剩余 " + rewardView.remainingSeconds + " 秒");
                }
            }
        }

        if (rewardView.currentIndex<0||triggeredFlags[rewardView.currentIndex])return;
        // ===========================================
        // 2. 获取当前片段并更新时间
        // ===========================================
        RewardBase rewardbase = rewardView.getCurrentSegment();
        if (rewardbase!=null){
            // Each tick adds 500 ms of dwell. A segment after the first needs lastTime above 5000,
            // so the eleventh tick (5500) triggers it.
            rewardbase.lastTime += 500L;
            boolean currentTimeReached = (rewardView.currentIndex == 0)
                    ? rewardbase.lastTime > timeLimit
                    : rewardbase.lastTime > 5000L;

            if (currentTimeReached) {
                triggeredFlags[rewardView.currentIndex] = true;
                // The flag is set even while a dialog shows, so that segment never advances from
                // here afterwards.
                if (!rewardbase.adConfig.isDialogShow){
                    rewardView.onSegmentChanged(rewardView.currentIndex, rewardView.segmentCount);
                }

            }
        }

    }

    @Override
    public void onFinish() {
        Logger2.log("rewardBaseView----------onFinish----------");
        if (rewardView.countdownCancelled) return;
        rewardView.countdownCancelled = true;

        // Covers a countdown that ends without onTick granting the reward, such as when
        // leftTimeText is null.
        if (rewardView.adUnit.isVideoAd()&&!finishSent) {
            finishSent=true;
            rewardView.showRewardGranted();
        }
    }
}
