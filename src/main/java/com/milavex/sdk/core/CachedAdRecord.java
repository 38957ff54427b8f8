/*
 * Immutable record of one stored ad: its request, code and log ids, the ad type, the ad payload as
 * a string, a state value and two long time values.
 */
package com.milavex.sdk.core;

// One row of the ad unit pool table (missing in the SDK).
class CachedAdRecord {
    final String requestId;
    final String codeId;
    final int adType;
    final String logId;
    final String adData;
    final int state;
    final long useTime;
    final long adTime;

    CachedAdRecord(String requestId, String codeId, int adType, String logId, String adData, int state, long useTime, long adTime) {
        this.requestId = requestId;
        this.codeId = codeId;
        this.adType = adType;
        this.logId = logId;
        this.adData = adData;
        this.state = state;
        this.useTime = useTime;
        this.adTime = adTime;
    }
}
