/*
 * Turns a list of per-frame samples into one FrameSummary. A single pass collects frame times,
 * counts frames at or above the jank threshold, tracks the largest time and sums each sample's
 * stall frames. The sorted times then give nearest-rank p50 and p95. Deltas against a baseline are
 * computed only when a baseline exists and is qualified, and are zero otherwise. The current
 * PerfSettings from SettingsHolder is attached to every summary.
 */
package com.lorradex.perf;

import com.lorradex.config.PerfSettings;
import com.lorradex.config.SettingsHolder;
import com.lorradex.meta.Version2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Version2(value = {0, 1, 898, 25})
public final class FrameStats {

    public static FrameSummary summarize(List<FrameSample> samples, int jankThresholdMs,
                                         int baselineP95, boolean hasBaseline, long sampledAt) {
        // Passes zero for the jank-share and stall baselines and marks the baseline as qualified,
        // so only the p95 delta depends on caller data when hasBaseline is true.
        return summarize(samples, jankThresholdMs, baselineP95, 0, 0, hasBaseline, true, sampledAt);
    }

    public static FrameSummary summarize(List<FrameSample> samples, int jankThresholdMs,
                                         int baselineP95,
                                         int baselineJankFrameStallPermille,
                                         int baselineCumulativeStallMs,
                                         boolean hasBaseline,
                                         boolean baselineQualified,
                                         long sampledAt) {
        // A null list is handled as empty, which gives zero counts, times and percentiles.
        List<FrameSample> source = samples == null ? new ArrayList<FrameSample>() : samples;
        int frameCount = source.size();
        int jankFrameCount = 0;
        int maxMs = 0;
        int cumulativeStallMs = 0;
        List<Integer> sortedFrameMs = new ArrayList<Integer>();
        // A long total keeps the sum of many int frame times from overflowing before it is
        // divided.
        long totalMs = 0L;

        for (int i = 0; i < source.size(); i++) {
            FrameSample sample = source.get(i);
            int frameMs = sample.getFrameMs();
            sortedFrameMs.add(frameMs);
            totalMs += frameMs;
            maxMs = Math.max(maxMs, frameMs);
            cumulativeStallMs += sample.getStallFrames();
            if (frameMs >= jankThresholdMs) {
                jankFrameCount++;
            }
        }

        Collections.sort(sortedFrameMs);
        // Integer division truncates, e.g. frames of 10, 20 and 25 ms give 55 / 3 = 18.
        int avgMs = frameCount == 0 ? 0 : (int) (totalMs / frameCount);
        int p50Ms = percentile(sortedFrameMs, 50);
        int p95Ms = percentile(sortedFrameMs, 95);
        // Jank share in thousandths: 3 janky frames out of 40 give 3000 / 40 = 75.
        int jankFrameStallPermille = frameCount == 0 ? 0 : jankFrameCount * 1000 / frameCount;
        boolean qualifiedBaseline = hasBaseline && baselineQualified;
        // A positive delta means the current value is above the baseline value.
        int p95DeltaMs = qualifiedBaseline ? p95Ms - baselineP95 : 0;
        int jankFrameStallPermilleDelta = qualifiedBaseline ? jankFrameStallPermille - baselineJankFrameStallPermille : 0;
        int cumulativeStallMsDelta = qualifiedBaseline ? cumulativeStallMs - baselineCumulativeStallMs : 0;
        PerfSettings coherenceCfg = SettingsHolder.getInstance().getSettings();
        return new FrameSummary(frameCount, jankFrameCount, jankFrameStallPermille,
                cumulativeStallMs, maxMs, avgMs, p50Ms, p95Ms, jankThresholdMs,
                p95DeltaMs, jankFrameStallPermilleDelta, cumulativeStallMsDelta,
                sampledAt, coherenceCfg);
    }

    // Nearest-rank percentile over an ascending list.
    private static int percentile(List<Integer> sortedFrameMs, int percentile) {
        if (sortedFrameMs == null || sortedFrameMs.isEmpty()) {
            return 0;
        }
        int size = sortedFrameMs.size();
        // Rank is the ceiling of percentile * size / 100, made zero-based: for 20 samples, p95
        // gives (1900 + 99) / 100 - 1 = 18, the 19th value; for one sample, p50 gives index 0. The
        // clamps below cover percentiles such as 0, which would give -1.
        int index = (percentile * size + 99) / 100 - 1;
        if (index < 0) {
            index = 0;
        }
        if (index >= size) {
            index = size - 1;
        }
        return sortedFrameMs.get(index);
    }
}
