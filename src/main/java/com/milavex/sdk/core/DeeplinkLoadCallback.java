/*
 * Outcome callback for a deeplink load. On failure it opens the fallback through
 * DeeplinkState.openFallback; on success it records open_deeplink_success and finishes the
 * activity. Each handler swallows any Exception, so an error inside it does not reach the caller.
 */
package com.milavex.sdk.core;

import android.app.Activity;

import com.milavex.sdk.base.models.MilavexAdUnit;
import com.milavex.sdk.base.utils.runtime.MilaVexRuntimeSo;

class DeeplinkLoadCallback implements MilaVexRuntimeSo.Callback {
    final AdEventSink sessionTracker;
    final MilavexAdUnit adUnit;
    final Activity activity;


    DeeplinkLoadCallback(AdEventSink sessionTracker, MilavexAdUnit adUnit, Activity activity) {
        this.sessionTracker = sessionTracker;
        this.adUnit = adUnit;
        this.activity = activity;
    }

    @Override
    public void onFailed(int i, String s) {
        try {
            Logger2.debug("----safeLoadUrl onFailed " + s);
            DeeplinkState.openFallback(activity, adUnit, sessionTracker);
        } catch (Exception e) {
        }
    }

    @Override
    public void onSuccess() {
        try {
            Logger2.debug("-----safeLoadUrl success");
            // The tracker and the activity may each be null; a null one is simply skipped.
            if (sessionTracker != null) {
                sessionTracker.trackPlayEvent(adUnit, "open_deeplink_success");
            }
            if (activity != null) {
                activity.finish();
            }
        } catch (Exception e) {
        }
    }
}
