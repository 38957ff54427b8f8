package com.milavex.sdk.core;

import android.os.Handler;
import android.os.Looper;

// Runs TaskHelper tasks on the pool and hands results to the main thread (missing in the SDK).
class TaskScheduler implements TaskDispatcher {
    static final TaskHandler mainHandler = new TaskHandler(Looper.getMainLooper());
    private static final Handler workerHandler = new Handler(LooperProvider.looper);

    @Override
    public void schedule(TaskHelper.Task task, long initialDelay, long delay) {
        SubmitTask submit = new SubmitTask(this, task, new ValueHolder(task), delay);
        task.mPendingRunnable = submit;
        workerHandler.postDelayed(submit, initialDelay);
    }

    void cancelMessages(int what, TaskHelper.Task task) {
        mainHandler.removeMessages(what, task);
    }
}
