/*
 * Keeps one monitor for the whole process and runs a network check task on a dedicated background
 * thread, with the first check one second after start. startMonitor also scans download files and
 * records the start time, while stopMonitor removes pending checks and drops the handler.
 */
package com.milavex.sdk.core;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * 全局网络监测器，在后台线程中执行检查任务。
 */
public class NetworkMonitor {

    private static final NetworkMonitor INSTANCE = new NetworkMonitor();
    Handler handler;
    long lastEventTime = 0;

    /**
     * Volatile so that a write made on one thread is seen by readers on other threads.
     */
    public static volatile boolean connected = false;

    int failureCount = 0;

    // 监控启动时间
    static long startTimeMillis = 0;

    private NetworkMonitor() {
    }

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    public void stopMonitor() {
        if (handler != null) {
            handler.removeCallbacks(checkRunnable);
            handler = null;
        }
    }

    /**
     * 启动网络监测：在后台线程中延迟执行检查任务。
     */
    public void startMonitor() {
        AppDownloadFileManager.getInstance().scanDownloadFiles();
        HandlerThread thread = new HandlerThread("NetworkMonitor");
        thread.start();
        handler = new Handler(thread.getLooper());
        startTimeMillis = System.currentTimeMillis();
        // 第一次检查在 1 秒后
        handler.postDelayed(checkRunnable, 1000);
    }

    private final Runnable checkRunnable = new NetworkCheckTask(this);
}
