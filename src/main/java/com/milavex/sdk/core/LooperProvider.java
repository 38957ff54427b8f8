/*
 * Static initialization starts one HandlerThread and stores its Looper; getLooper waits until that
 * thread has prepared it, so the field is set before any use.
 */
package com.milavex.sdk.core;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * 提供一个共享后台线程的 Looper。
 */
public abstract class LooperProvider {
    public static final Looper looper;

    static {
        HandlerThread handlerThread = new HandlerThread("ThreadLooperProvider");
        handlerThread.start();
        looper = handlerThread.getLooper();
    }
}
