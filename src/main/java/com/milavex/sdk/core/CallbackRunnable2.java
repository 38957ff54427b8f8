/*
 * Wraps a TaskHelper.UiTask as a Runnable that, when run, calls its callback with a null
 * exception.
 */
package com.milavex.sdk.core;

class CallbackRunnable2 implements Runnable {
    final TaskHelper.UiTask callback;

    CallbackRunnable2(TaskHelper.UiTask callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.callback(null);
    }
}
