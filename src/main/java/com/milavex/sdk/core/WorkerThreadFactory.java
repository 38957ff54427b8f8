package com.milavex.sdk.core;

import java.util.concurrent.ThreadFactory;

// Makes the SDK's worker threads (missing).
class WorkerThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        return new RunnableThread(this, r);
    }
}
