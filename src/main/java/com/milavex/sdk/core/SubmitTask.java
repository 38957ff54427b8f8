/*
 * Hands a RepeatingTask, built from the stored scheduler, holder and delay, to the shared
 * ThreadPools executor and stores the returned Future in task.mFuture.
 */
package com.milavex.sdk.core;

import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

class SubmitTask
  implements Runnable
{
  final TaskScheduler scheduler;
  final TaskHelper.Task task;
  final ValueHolder holder;
  final long delay;

  SubmitTask(TaskScheduler paramTaskScheduler, TaskHelper.Task paramTask, ValueHolder paramValueHolder, long paramLong)
  {
    this.scheduler = paramTaskScheduler;
    this.task = paramTask;
    this.holder = paramValueHolder;
    this.delay = paramLong;
  }

  @Override
  public void run()
  {
    try {
      TaskHelper.Task localTask = this.task;
      ThreadPoolExecutor localThreadPoolExecutor = ThreadPools.executor;
      TaskScheduler localTaskScheduler = this.scheduler;
      ValueHolder localHolder = this.holder;
      long l = this.delay;
      // If submit throws, for example when the pool rejects the task, the exception is swallowed
      // and mFuture keeps its old value.
      Future localFuture = localThreadPoolExecutor.submit(
        new RepeatingTask(localTaskScheduler, localHolder, l));
      localTask.mFuture = localFuture; return; } catch (Exception localException) {
    }
  }
}
