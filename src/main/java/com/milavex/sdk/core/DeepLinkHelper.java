package com.milavex.sdk.core;

import com.milavex.sdk.base.models.MilavexAdUnit;

/** Back from an app opened by the ad's deep link: the open counts as done and is reported. */
abstract class DeepLinkHelper {
    static void handleResume(MilavexAdUnit unit) {
        unit.dpStatus = 4;
        TrackerUtils.trackEvent(unit, "open_deeplink_success");
    }
}
