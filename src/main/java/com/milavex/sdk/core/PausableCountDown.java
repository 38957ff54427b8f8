/*
 * total keeps the full span and duration the time still to run. pause cancels the current adapter;
 * resume builds a new one from the current duration; start first resets duration to total.
 */
package com.milavex.sdk.core;

// Count-down that can be paused and resumed: each run is a CountdownAdapter over the time still left (duration).
public class PausableCountDown {
    final long total;
    final long interval;
    long duration;
    boolean paused;
    CountdownListener listener;
    private CountdownAdapter timer;

    public PausableCountDown(long millisInFuture, long countDownInterval) {
        this.total = millisInFuture;
        this.interval = countDownInterval;
        this.duration = millisInFuture;
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    public void createTimer() {
        timer = new CountdownAdapter(this, duration, interval);
    }

    public void start2() {
        // Creates a timer only when none exists, such as after stop, and then builds it from the
        // current duration.
        paused = false;
        if (timer == null) {
            createTimer();
        }
        timer.start();
    }

    /** Starts again from the full time. */
    public void start() {
        reset();
        createTimer();
        start2();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public void pause() {
        paused = true;
        cancel();
    }

    public void resume() {
        // Ignored unless pause came first, so resume on a running or reset count-down does
        // nothing.
        if (!paused) {
            return;
        }
        createTimer();
        start2();
    }

    public boolean isPaused() {
        return paused;
    }

    public void reset() {
        cancel();
        paused = false;
        duration = total;
    }

    public void stop() {
        cancel();
        // Dropping the timer makes the next start2 build a fresh one; duration is kept.
        timer = null;
    }
}
