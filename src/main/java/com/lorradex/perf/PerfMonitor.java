/*
 * Measures the time between consecutive Choreographer frames on the main thread and reports each
 * gap to a listener as a FrameSample. start and stop post their work to a main-looper Handler, so
 * the running flag, last frame timestamp and frame interval change on the same thread that runs
 * doFrame. start reads the display's frame interval and registers the callback, and doFrame
 * registers itself again after each frame while running. The first frame after start only records
 * a timestamp, since it has nothing earlier to subtract.
 */
package com.lorradex.perf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.Display;
import android.view.WindowManager;

import com.lorradex.app.AppContext;
import com.lorradex.log.Logger2;
import com.lorradex.meta.Version2;

@Version2(value = {0, 1, 898, 18})
public final class PerfMonitor implements Choreographer.FrameCallback {

    // Called on the main thread for every measured frame gap, not only gaps over an interval; an
    // exception it throws is logged and monitoring continues.
    public interface FrameJankListener {
        void onJank(FrameSample frameSample);
    }

    private static final String TAG = "PerfMonitor";

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final FrameJankListener listener;

    public boolean running;
    public long lastFrameNanos;
    // Expected milliseconds per frame; 16 until start replaces it with the value read from the
    // display.
    public int frameIntervalMs = 16;

    // Reads the display again on every call rather than returning the instance field.
    public static int frameIntervalMs() {
        return readFrameIntervalMs();
    }

    // These static helpers return the value they store and are used by the runnables in start and
    // stop to update the instance.
    public static int setFrameIntervalMs(PerfMonitor monitor, int intervalMs) {
        monitor.frameIntervalMs = intervalMs;
        return intervalMs;
    }

    public static long setLastFrameNanos(PerfMonitor monitor, long frameNanos) {
        monitor.lastFrameNanos = frameNanos;
        return frameNanos;
    }

    public static boolean isRunning(PerfMonitor monitor) {
        return monitor.running;
    }

    public static boolean setRunning(PerfMonitor monitor, boolean running) {
        monitor.running = running;
        return running;
    }

    public PerfMonitor(FrameJankListener listener) {
        this.listener = listener;
    }

    public void start() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A second start while running returns here, so the frame callback is not posted
                // twice.
                if (isRunning(PerfMonitor.this)) {
                    return;
                }
                setRunning(PerfMonitor.this, true);
                // Cleared so the first frame after a restart is not measured against a timestamp
                // from before stop.
                setLastFrameNanos(PerfMonitor.this, 0L);
                setFrameIntervalMs(PerfMonitor.this, frameIntervalMs());
                Choreographer.getInstance().postFrameCallback(PerfMonitor.this);
            }
        });
    }

    public void stop() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!isRunning(PerfMonitor.this)) {
                    return;
                }
                setRunning(PerfMonitor.this, false);
                setLastFrameNanos(PerfMonitor.this, 0L);
                // Removes any pending callback; clearing running first also makes a callback that
                // still fires return without posting again.
                Choreographer.getInstance().removeFrameCallback(PerfMonitor.this);
            }
        });
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running) {
            return;
        }
        try {
            if (lastFrameNanos > 0L) {
                long deltaNanos = frameTimeNanos - lastFrameNanos;
                // Gaps of zero or less, or over 500 ms, are not reported; the finally block still
                // advances the timestamp, so the next gap is measured from this frame.
                if (deltaNanos > 0L && deltaNanos <= 500000000L) {
                    // Truncated to whole milliseconds; with a 16 ms interval a 50 ms gap counts 50
                    // / 16 - 1 = 2 missed frames, and a 20 ms gap counts 0.
                    int deltaMs = nanosToMillis(deltaNanos);
                    // Number of whole frame intervals skipped beyond the expected one.
                    int missed = Math.max(0, (deltaMs / frameIntervalMs) - 1);
                    if (listener != null) {
                        // The sample carries wall-clock time at reporting, not the Choreographer
                        // frame time.
                        listener.onJank(new FrameSample(deltaMs, missed, System.currentTimeMillis()));
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(TAG, "jank frame listener err: " + e.getMessage());
        } finally {
            // Runs even when the listener throws, so the next gap is still measured from this
            // frame.
            lastFrameNanos = frameTimeNanos;
            if (running) {
                try {
                    // A posted frame callback runs once, so it is posted again for the next frame;
                    // if posting fails, monitoring stays off until start is called.
                    Choreographer.getInstance().postFrameCallback(this);
                } catch (Exception e) {
                    running = false;
                    Logger2.error(TAG, "jank frame callback err: " + e.getMessage());
                }
            }
        }
    }

    // In doFrame the input is already limited to 1..500000000 ns, so the result there stays within
    // 0..500.
    private static int nanosToMillis(long nanos) {
        if (nanos <= 0L) {
            return 0;
        }
        long millis = nanos / 1000000L;
        if (millis > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        return (int) millis;
    }

    // Falls back to 16 ms when there is no context, window manager, display or positive refresh
    // rate, or on any error. 60 Hz gives (int) (1000 / 60) = 16 and 120 Hz gives 8; a rate above
    // 1000 Hz truncates to 0 and also falls back.
    private static int readFrameIntervalMs() {
        try {
            Context context = AppContext.getContext();
            if (context == null) {
                return 16;
            }
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) {
                return 16;
            }
            Display display = windowManager.getDefaultDisplay();
            if (display == null) {
                return 16;
            }
            float refreshRate = display.getRefreshRate();
            if (refreshRate <= 0f) {
                return 16;
            }
            int intervalMs = (int) (1000f / refreshRate);
            return intervalMs > 0 ? intervalMs : 16;
        } catch (Throwable t) {
            Logger2.error(TAG, "read frame interval err: " + t.getMessage());
            return 16;
        }
    }
}
