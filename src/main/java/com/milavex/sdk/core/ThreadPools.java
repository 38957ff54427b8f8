package com.milavex.sdk.core;

import java.util.concurrent.ThreadPoolExecutor;

// The SDK's shared worker pool (missing).
final class ThreadPools {
    static final ThreadPoolExecutor executor = new IoThreadPool();

    private ThreadPools() {
    }
}
