package com.milavex.sdk.core;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Sends the task to the shared thread pool unless it was cancelled before this runs.
 */
class PoolSubmitTask implements Runnable {
    final TaskHelper.Task target;

    @Override // java.lang.Runnable
    public void run() {
        if (this.target.isCancelled()) return;
        TaskScheduler scheduler = (TaskScheduler) TaskHelper.taskExecutor;
        try {
            ThreadPoolExecutor executor = TaskThreadPool.executor;
            TaskCallable callable = new TaskCallable(this.target);
            executor.submit(new SchedulerTask(scheduler, callable));
        } catch (Throwable e) {
            // submission errors are ignored
        }
    }

    PoolSubmitTask(TaskHelper.Task task) {
        this.target = task;
    }
}
