/*
 * Motion-sensor callback for a ClickTracker. When a motion ends with data, a unit and motion
 * enabled, it hands the data to AsyncRunner if a click-up is required. Otherwise it reports the
 * motion as interstitial and triggers the owner's motion click with the portal taken from the
 * data.
 */
package com.milavex.sdk.core;

import java.util.Map;

class MotionEndHandler implements MotionSensors.MotionCallback {
    final ClickTracker owner;

    @Override
    public void onMotionStart() {

    }

    @Override
    public void onMotionEnd(Map map) {
        boolean interaction = map != null && owner.adUnit != null && owner.motionEnabled;
        if (interaction) {
            if (MotionHelper.isClickUpRequired(map)) {
                AsyncRunner.execute(owner.context, owner.adUnit, new ClickUpListener2(this, map));
                return;
            }
            MotionHelper.reportMotion(owner.adUnit, map, "interstitial");
            owner.handleMotionClick(AdConfig2.getMotionPortal(map));
        }
    }

    MotionEndHandler(ClickTracker tracker) {
        super();
        owner = tracker;
    }
}
