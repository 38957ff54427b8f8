/*
 * Runnable that skips a cancelled task; otherwise it wraps the task in a ValueHolder and a
 * TaskRunnable tied to the shared TaskScheduler, then submits it to the ThreadPools executor.
 */
package com.milavex.sdk.core;

import java.util.concurrent.ThreadPoolExecutor;

class PoolSubmitTask implements Runnable {
    final TaskHelper.Task target;

    @Override // java.lang.Runnable
    public void run() {
        if (this.target.isCancelled()) return;
        // The cast sits outside the try, so a non-TaskScheduler executor throws from run.
        TaskScheduler scheduler = (TaskScheduler) TaskHelper.taskExecutor;
        try {
            ThreadPoolExecutor executor = ThreadPools.executor;
            executor.submit(new TaskRunnable(scheduler, new ValueHolder(this.target)));
        } catch (Throwable e) {
            // submission errors are ignored
        }
    }

    PoolSubmitTask(TaskHelper.Task task) {
        this.target = task;
    }
}
