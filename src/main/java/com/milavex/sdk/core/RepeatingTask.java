/*
 * Runnable that executes a scheduled task and then re-posts it to the main handler after
 * delayMillis. It stops once the task is cancelled.
 */
package com.milavex.sdk.core;

import android.os.Message;

class RepeatingTask implements Runnable {
    final long delayMillis;
    final ValueHolder task;

    RepeatingTask(TaskScheduler scheduler, ValueHolder task, long delayMillis) {
        this.task = task;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        try {
            TaskHelper.Task current = (TaskHelper.Task)this.task.getValue();
            if (current.isCancelled()) {
                return;
            }

            current.execute();
            // Checked again after execute, so a task that cancels itself while running is not
            // re-posted.
            if (current.isCancelled()) {
                return;
            }

            // Re-post the task so it repeats after the delay.
            Message message = TaskScheduler.mainHandler.obtainMessage(1, this.task);
            TaskScheduler.mainHandler.sendMessageDelayed(message, this.delayMillis);
        } catch (Throwable ignored) {
        }

    }
}
