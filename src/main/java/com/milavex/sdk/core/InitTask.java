/*
 * Runnable that calls Reporter.a() when run; its constructor stores nothing.
 */
package com.milavex.sdk.core;

class InitTask implements Runnable {
    InitTask(DeviceIdentity identity) {
    }

    @Override
    public void run() {
        Reporter.a();
    }
}
