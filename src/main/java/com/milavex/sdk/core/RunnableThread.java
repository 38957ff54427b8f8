/*
 * Thread that simply runs the Runnable given to its constructor.
 */
package com.milavex.sdk.core;

class RunnableThread extends Thread {
    RunnableThread(WorkerThreadFactory factory, Runnable r) {
        super(r);
    }

    @Override
    public void run() {
        super.run();
    }
}
