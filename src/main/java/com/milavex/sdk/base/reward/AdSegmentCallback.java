/*
 * Forwards playback events from one segment's player to the MultiRewardContainer that the adapter
 * holds as its host, casting the host on each call and doing nothing when the host is null. Most
 * events are forwarded only when the adapter has more than one unit. onAdLoaded, isCancelable and
 * onAdClose forward even for a single unit. Each event goes to the container method that its
 * override names, for example onAdShow to notifyClosed.
 */
package com.milavex.sdk.base.reward;

import com.milavex.sdk.core.AdPlaybackListener;
import com.milavex.sdk.base.models.MilavexAdUnit;

class AdSegmentCallback implements AdPlaybackListener {
    final MultiRewardAdapter adapter;
    final int position;
    final int segmentCount;
    /**
     * The adapter passes the segment's position here, so only the callback of the segment at
     * position 0 has this equal to 0.
     */
    final int segmentFlag;

    AdSegmentCallback(MultiRewardAdapter adapter, int position, int segmentCount, int segmentFlag) {
        this.adapter = adapter;
        this.position = position;
        this.segmentCount = segmentCount;
        this.segmentFlag = segmentFlag;
    }

    @Override
    public void onAdClick() {
        if (segmentCount > 1 && adapter.host != null) {
            ((MultiRewardContainer) adapter.host).notifyRewardFinish();
        }
    }

    @Override
    public void onAdLoaded() {
        if (adapter.host != null) {
            ((MultiRewardContainer) adapter.host).onSegmentChanged(position, segmentCount);
        }
    }

    @Override
    public void onAdShow() {
        if (segmentCount > 1 && adapter.host != null) {
            ((MultiRewardContainer) adapter.host).notifyClosed();
        }
    }

    @Override
    public void onAdDismiss() {
        if (segmentCount > 1 && adapter.host != null) {
            ((MultiRewardContainer) adapter.host).onCountdownTimeout();
        }
    }

    @Override
    public void onAdError(int rawFrame) {
        try {
            // With several segments, an error marks the container as skipping, zeroes its unit's
            // mcr and hands the error value to resetSegments.
            if (segmentCount > 1 && adapter.host != null) {
                MultiRewardContainer container = (MultiRewardContainer) adapter.host;
                container.isSkip = true;
                container.adUnit.mcr = 0;
                container.resetSegments(rawFrame);
            }

            // If the failing unit has no unitExt, clickStatus is raised by one on every unit, not
            // just the failing one. Any exception, such as a position outside the list, is
            // swallowed.
            if (null != adapter.units) {
                if (((MilavexAdUnit) adapter.units.get(position)).unitExt == null) {
                    for (int i = 0; i < adapter.units.size(); i++) {
                        ((MilavexAdUnit) adapter.units.get(i)).clickStatus += 1;
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean isCancelable() {
        if (adapter.host != null) {
            return ((MultiRewardContainer) adapter.host).adCancelable;
        }
        // If cannot determine, default allow cancel
        return true;
    }

    @Override
    public void onAdReward() {
        if (segmentCount > 1 && adapter.host != null) {
            ((MultiRewardContainer) adapter.host).onClickHandled();
        }
    }

    @Override
    public void onAdMuteChanged(boolean isMute) {
        if (segmentCount > 1 && adapter.host != null) {
            ((MultiRewardContainer) adapter.host).setSkipMode(isMute);
        }
    }

    @Override
    public void onAdTick(long tickLong, long videoDuration) {
        // Only the first segment's ticks reach the container, so the tick and duration it receives
        // always describe segment 0.
        if (segmentCount > 1 && segmentFlag == 0 && adapter.host != null) {
            ((MultiRewardContainer) adapter.host).onFirstSegmentDurationReady(tickLong, videoDuration);
        }
    }

    @Override
    public void onAdProgress(int progress) {
        if (segmentCount > 1 && adapter.host != null) {
            ((MultiRewardContainer) adapter.host).resetSegments(progress);
        }
    }

    @Override
    public void onAdClose() {
        if (adapter.host != null) {
            ((MultiRewardContainer) adapter.host).onSkipRequest();
        }
    }
}
