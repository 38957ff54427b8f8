/*
 * UI-thread callback for a delayed show on a reward video page: when the player view is still
 * usable, it logs a "delay_s" event through the page's session tracker and then dispatches the
 * page's show callback; a dead player only logs.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.base.models.MilavexAdUnit;

import java.util.HashMap;

class DelayShowCallback extends TaskHelper.UiTask {
    final RewardVideoPage owner;

    DelayShowCallback(RewardVideoPage owner) {
        this.owner = owner;
    }

    @Override
    public void callback(Exception exception) {
        if (ViewUtils.isViewUsable(owner.player)) {
            Logger2.info("delayShow inter alive");
            // A set showToMediaCallBack flag ends the callback here, with no event and no
            // dispatch.
            if (owner.adUnit != null && owner.adUnit.showToMediaCallBack) {
                return;
            }

            if (owner.getOrCreateSessionTracker() != null) {
                AdEventSink sink = owner.getOrCreateSessionTracker();
                MilavexAdUnit unit = owner.adUnit;
                HashMap<String, Object> map = owner.buildReportParams();
                ((AdEventReporter) sink).trackEvent(unit, "delay_s", map);
            }
            RewardVideoPage.dispatchShowCallback(owner);
        } else {
            Logger2.info("delayShow inter dead");
        }
    }
}
