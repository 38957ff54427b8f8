package com.milavex.sdk.core;

// Receives the ticks and the end of a PausableCountDown.
public interface CountdownListener {
    void onTick(long millisUntilFinished);

    void onFinish();
}
