package com.milavex.sdk.core;

import android.app.Activity;

import com.milavex.sdk.base.activity.BaseAdActivity;
import com.milavex.sdk.base.models.MilavexAdUnit;

// Deep-link handling of the SDK's ad clicks (missing): reports a click it can't handle, opens the ad's page in the SDK's H5 screen.
final class DeeplinkState {
    private DeeplinkState() {
    }

    static void report(MilavexAdUnit unit, String where) {
        AnalyticsReporter.report("click_unhandled", where, unit);
    }

    static void openH5(Activity activity, MilavexAdUnit unit) {
        BaseAdActivity.openLandingPage(false, unit);
    }
}
