package com.milavex.sdk.core;

class CallbackRunnable2 implements Runnable {
    final ThreadUtils.AsyncCallback callback;

    CallbackRunnable2(ThreadUtils.AsyncCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Always passes a null exception, which signals a normal completion.
        callback.callback(null);
    }
}
