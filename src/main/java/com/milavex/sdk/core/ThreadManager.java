package com.milavex.sdk.core;

import android.os.Handler;

// The SDK's background worker: runs posted work on the shared LooperProvider thread.
public enum ThreadManager {
    INSTANCE;

    private Worker worker;

    public synchronized Worker getWorker() {
        if (worker == null) {
            worker = new Worker();
        }
        return worker;
    }

    public static final class Worker {
        private final Handler handler = new Handler(LooperProvider.looper);

        public Handler getHandler() {
            return handler;
        }

        public void execute(Runnable task) {
            handler.post(task);
        }
    }
}
