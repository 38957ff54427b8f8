// One frame interval measured by PerfMonitor.
package com.lorradex.perf;

/**
 * Immutable value: every field is final and set once in the constructor, so a sample can be shared
 * without copying.
 */
public class FrameSample {
    private final int frameMs;
    private final int stallFrames;
    private final long timestamp;

    public FrameSample(int frameMs, int stallFrames, long timestamp) {
        this.frameMs = frameMs;
        this.stallFrames = stallFrames;
        this.timestamp = timestamp;
    }

    public int getFrameMs() {
        return frameMs;
    }

    public int getStallFrames() {
        return stallFrames;
    }
}
