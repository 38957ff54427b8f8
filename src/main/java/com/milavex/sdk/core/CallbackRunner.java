/*
 * Runs a UiTask's callback with a null exception, unless the task was cancelled before this runs.
 */
package com.milavex.sdk.core;

class CallbackRunner implements Runnable {
    final TaskHelper.UiTask callback;

    CallbackRunner(TaskHelper.UiTask uiTask) {
        this.callback = uiTask;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.callback.isCancelled()) {
            return;
        }
        this.callback.callback(null);
    }
}
