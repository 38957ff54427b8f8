/*
 * Routes every SDK report call to Logger2, with events going to debug output and throwables to
 * error output; nothing else is done with them. The many overloads and aliases all reduce to these
 * two paths.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.api.AdError;
import com.milavex.sdk.base.models.MilavexAdUnit;
import com.milavex.sdk.base.models.point.PointAd;

// The SDK's event reporter (missing): reports go to the ad server, which is not reached here, so each one is logged and dropped.
public final class AnalyticsReporter {
    private AnalyticsReporter() {
    }

    public static void report(String event) {
        Logger2.debug("report ", event);
    }

    public static void report(PointAd point) {
        Logger2.debug("report ", point);
    }

    /**
     * Only event and message are logged; the ad unit is not used.
     */
    public static void report(String event, String message, MilavexAdUnit adUnit) {
        Logger2.debug("report ", event, " ", message);
    }

    /**
     * slot and callback are ignored, and the callback is not invoked here.
     */
    public static void report(String event, String message, MilavexAdUnit adUnit, AdSlotInfo slot, ResultCallback callback) {
        Logger2.debug("report ", event, " ", message);
    }

    public static void report(String event, AdError error, AdSlotInfo slot, MilavexAdUnit adUnit) {
        Logger2.debug("report ", event, " ", error);
    }

    /**
     * reportEvent, reportError and the throwable aliases only forward to the matching report or
     * reportError.
     */
    public static void reportEvent(String event, String message, MilavexAdUnit adUnit) {
        report(event, message, adUnit);
    }

    public static void reportError(String event, AdError error, AdSlotInfo slot, MilavexAdUnit adUnit) {
        report(event, error, slot, adUnit);
    }

    public static void reportError(Throwable t) {
        Logger2.error("report error ", t);
    }

    public static void reportException(Throwable t) {
        reportError(t);
    }

    public static void reportThrowable(Throwable t) {
        reportError(t);
    }
}
