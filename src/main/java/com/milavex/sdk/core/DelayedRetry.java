/*
 * Runnable that retries its dispatch target, passing an attempt count one higher than the stored
 * one.
 */
package com.milavex.sdk.core;

class DelayedRetry implements Runnable {
    final DispatchTarget task;
    final int attempt;

     DelayedRetry(DispatchTarget task, int attempt) {
        this.task = task;
        this.attempt = attempt;
    }

    @Override
    public void run() {

        this.task.retry(this.attempt + 1);

    }
}
