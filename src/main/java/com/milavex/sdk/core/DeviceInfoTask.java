/*
 * Reads the device info string for the context and passes it to the callback, on whichever thread
 * runs this task.
 */
package com.milavex.sdk.core;

import android.content.Context;

class DeviceInfoTask implements Runnable {
    final Context context;
    final ResultCallback callback;

    @Override
    public void run() {
        String string = DeviceInfoProvider.getInfo(context);
        callback.onResult(string);
    }

    DeviceInfoTask(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }
}
