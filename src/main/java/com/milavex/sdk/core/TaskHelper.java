/*
 * Runs Task objects on a worker pool, with an optional delay or repetition, or on the main thread,
 * and lets each one be cancelled. Delayed posts store their Runnable in the task's
 * mPendingRunnable, so cancel can remove it from either Handler. cancel also clears the task's
 * messages from the TaskScheduler. Both Handlers are created lazily on first use.
 */
package com.milavex.sdk.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 任务管理器
 */
public abstract class TaskHelper {

    /**
     * 所有任务的基类，子类实现 {@link #execute()} 和 {@link #callback(Exception)}，
     * 通过 runDelayedTask() runRepeatingTask() runOnMainThread() runOnMainThreadDelayed() 启动
     */
    public static abstract class Task {

        /**
         * When set, cancel calls cancel(true) on it, which interrupts a running execution.
         */
        public Future<?> mFuture;

        /**
         * 投递到 Handler 中等待执行的 Runnable，取消时需要移除
         */
        public Runnable mPendingRunnable;

        public boolean mCancelled;

        public Exception mError;

        public void cancel() {
            // Set before anything else, so the task reads as cancelled even if it is already
            // running and cannot be removed.
            mCancelled = true;

            try {
                if (mFuture != null) {
                    // 中断正在执行的任务
                    mFuture.cancel(true);
                }
            } catch (Exception e) {
                Log.w("TaskHelper", e.toString());
            }

            // 移除仍在 Handler 中等待执行的任务
            if (mPendingRunnable != null) {
                if (mainHandler != null) {
                    mainHandler.removeCallbacks(mPendingRunnable);
                }

                if (workerHandler != null) {
                    workerHandler.removeCallbacks(mPendingRunnable);
                }
                mPendingRunnable = null;
            }

            // 移除调度器中该任务的消息
            ((TaskScheduler) taskExecutor).cancelMessages(1, this);
        }

        /**
         * 任务的执行体
         */
        public abstract void execute();

        public boolean needDoneAtOnce() {
            return false;
        }

        public final boolean isCancelled() {
            return mCancelled;
        }

        /**
         * 任务的回调
         */
        public abstract void callback(Exception paramException);
    }

    /**
     * Task whose execute is empty, so callback carries the work. runOnMainThread invokes callback
     * directly when already on the main thread.
     */
    public abstract static class UiTask extends TaskHelper.Task {
        @Override
        public void execute() {
        }
    }


    private static Handler mainHandler;
    private static Handler workerHandler;

    // 默认使用任务调度器
    static TaskDispatcher taskExecutor = new TaskScheduler();

    /**
     * 在工作线程池异步执行任务，延时执行
     */
    public static TaskHelper.Task runDelayedTask(final Task task, final long delay) {
        try {
            // A delay of zero or less submits the task to the pool at once. A positive delay posts
            // a PoolSubmitTask on the LooperProvider looper and stores it in mPendingRunnable, so
            // cancel can remove it before it fires.
            if (delay > 0L) {
                if (workerHandler == null) {
                    workerHandler = new Handler(LooperProvider.looper);
                }

                PoolSubmitTask anr = (PoolSubmitTask) (task.mPendingRunnable = new PoolSubmitTask(task));
                workerHandler.postDelayed(anr, delay);
            } else {
                TaskScheduler scheduler = (TaskScheduler) taskExecutor;
                ThreadPoolExecutor executor = ThreadPools.executor;
                TaskRunnable runnable = new TaskRunnable(scheduler, new ValueHolder(task));
                executor.submit(runnable);
            }
        } catch (Throwable ignored) {
        }

        return task;
    }

    /**
     * 在工作线程池异步执行任务，延时重复执行
     */
    public static TaskHelper.Task runRepeatingTask(final Task task, long initialDelay, long delay) {
        //在工作线程池托管多少毫秒执行一次
        ((TaskScheduler) taskExecutor).schedule(task, initialDelay, delay);
        return task;
    }

    /**
     * 在主线程中执行任务
     */
    public static void runOnMainThread(final TaskHelper.UiTask task) {
        //判断当前线程是否已经是主线程了
        if (Looper.getMainLooper().equals(Looper.myLooper())) {
            task.callback(null);
        } else {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }

            mainHandler.post(new CallbackRunnable2(task));
        }

    }

    /**
     * 在主线程中执行任务，延时
     */
    public static void runOnMainThreadDelayed(final UiTask task, final long delay) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        // Stored so that cancel can remove it before the delay elapses.
        CallbackRunner wrapper =new CallbackRunner(task);
        task.mPendingRunnable = wrapper;
        mainHandler.postDelayed(wrapper, delay);
    }
}
