/*
 * The default play-event tracking casts the implementer to AdEventReporter, so every implementer
 * must also be one.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.base.models.MilavexAdUnit;

public interface AdEventSink {
    default boolean trackPlayEvent(MilavexAdUnit ad, String eventType) {
       return ((AdEventReporter) this).trackEvent(ad, eventType, null);
    }
}
