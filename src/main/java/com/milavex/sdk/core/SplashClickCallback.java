/*
 * Main-thread task whose callback first passes the click to its SplashBaseView. It then records a
 * splash click event for the unit's UUID if a unit is present, and it ignores the error argument.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.base.models.MilavexAdUnit;

class SplashClickCallback extends TaskHelper.UiTask {

    final SplashBaseView owner;
    final String adKey;
    final MilavexAdUnit unit;

    SplashClickCallback(SplashBaseView owner, String adKey, MilavexAdUnit unit) {
        this.owner = owner;
        this.adKey = adKey;
        this.unit = unit;
    }

    @Override
    public void callback(Exception error) {
        owner.handleAdClick(adKey, unit);

        MilavexAdUnit adUnit = unit;
        if (adUnit != null) {
            AdRewardTracker.track(adUnit.getUuid(), "action.splash.click");
        }
    }
}
