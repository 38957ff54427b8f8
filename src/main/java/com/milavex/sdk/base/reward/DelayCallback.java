/*
 * Runs as a UI task for a MultiRewardViewController and acts only while the controller's multi
 * view is usable. If the ad unit has showToMediaCallBack set, it stops there. Otherwise, when a
 * session manager and an ad unit are present, it reports a "delay_s" event with the controller's
 * report params. It then calls notifyShow.
 */
package com.milavex.sdk.base.reward;

import com.milavex.sdk.core.AdEventSink;
import com.milavex.sdk.core.AdEventReporter;
import com.milavex.sdk.core.TaskHelper;
import com.milavex.sdk.core.ViewUtils;
import com.milavex.sdk.base.models.MilavexAdUnit;

import java.util.HashMap;

class DelayCallback extends TaskHelper.UiTask {

    final MultiRewardViewController owner;

    DelayCallback(MultiRewardViewController owner) {
        this.owner = owner;
    }

    @Override
    public void callback(Exception e) {
        if (ViewUtils.isViewUsable(owner.multiView)) {
            if (owner.adUnit != null && owner.adUnit.showToMediaCallBack) {
                return;
            }
            if (owner.getOrCreateSessionManager() != null && owner.adUnit != null) {
                AdEventSink tracker = owner.getOrCreateSessionManager();
                MilavexAdUnit adUnit = owner.adUnit;
                MultiRewardViewController controller = owner;
                HashMap reportParams = MultiRewardViewController.buildReportParams(controller, controller.adUnit);
                ((AdEventReporter) tracker).trackEvent(adUnit, "delay_s", reportParams);
            }
            MultiRewardViewController.notifyShow(owner);
        }
    }
}
