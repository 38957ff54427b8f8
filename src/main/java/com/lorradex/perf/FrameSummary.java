// Frame metrics worked out by FrameStats.summarize.
package com.lorradex.perf;

import com.lorradex.config.PerfSettings;

/**
 * Immutable holder: every field is public final and assigned once in the constructor, so readers
 * access the fields directly.
 */
public class FrameSummary {
    /**
     * Permille values are parts per thousand, so 250 means a quarter.
     */
    public final int frameCount, jankFrameCount, jankFrameStallPermille, cumulativeStallMs, maxMs, avgMs, p50Ms, p95Ms, jankThresholdMs;
    public final int p95DeltaMs, jankFrameStallPermilleDelta, cumulativeStallMsDelta;
    public final long sampledAt;
    public final PerfSettings settings;

    /**
     * Takes fourteen values in field order: nine base ints, then the three deltas, the sample time
     * and the settings, so int arguments passed in the wrong order still compile.
     */
    public FrameSummary(int frameCount, int jankFrameCount, int jankFrameStallPermille, int cumulativeStallMs,
                        int maxMs, int avgMs, int p50Ms, int p95Ms, int jankThresholdMs, int p95DeltaMs,
                        int jankFrameStallPermilleDelta, int cumulativeStallMsDelta, long sampledAt, PerfSettings settings) {
        this.frameCount = frameCount;
        this.jankFrameCount = jankFrameCount;
        this.jankFrameStallPermille = jankFrameStallPermille;
        this.cumulativeStallMs = cumulativeStallMs;
        this.maxMs = maxMs;
        this.avgMs = avgMs;
        this.p50Ms = p50Ms;
        this.p95Ms = p95Ms;
        this.jankThresholdMs = jankThresholdMs;
        this.p95DeltaMs = p95DeltaMs;
        this.jankFrameStallPermilleDelta = jankFrameStallPermilleDelta;
        this.cumulativeStallMsDelta = cumulativeStallMsDelta;
        this.sampledAt = sampledAt;
        this.settings = settings;
    }
}
