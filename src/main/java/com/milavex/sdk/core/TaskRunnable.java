/*
 * Background step for a TaskHelper task. It runs execute once unless the task is cancelled and
 * stores any failure on the task. Unless the task was cancelled in the meantime, it then posts the
 * task to the main handler with message code 1.
 */
package com.milavex.sdk.core;

import android.os.Message;
import android.util.Log;

class TaskRunnable implements Runnable {
    final ValueHolder task;

     TaskRunnable(TaskScheduler scheduler, ValueHolder task) {
        this.task = task;
    }

    @Override
    public void run() {
        TaskHelper.Task current = (TaskHelper.Task)this.task.getValue();
        if (current.isCancelled()) {
            return;
        } else {
            try {
                current.execute();
            } catch (Exception e) {
                current.mError = e;
                Log.w("TaskHelper", e.toString(), e);
            } catch (Throwable t) {
                // A Throwable that is not an Exception is wrapped in a RuntimeException, so mError
                // holds an Exception in both cases.
                current.mError = new RuntimeException(t);
                Log.e("TaskHelper", t.toString());
            }

            if (current.isCancelled()) {
                return;
            } else {
                Message message = TaskScheduler.mainHandler.obtainMessage(1, this.task);
                // needDoneAtOnce puts the completion message ahead of the messages already queued
                // rather than at the back.
                if (current.needDoneAtOnce()) {
                    TaskScheduler.mainHandler.sendMessageAtFrontOfQueue(message);
                } else {
                    TaskScheduler.mainHandler.sendMessage(message);
                }

            }
        }
    }
}
