/*
 * Binds once to an identifier service, passes the binder to a DeviceIdProvider to extract the ID,
 * reports the ID or an error to a MessageCallback, and then unbinds. start is the entry point, and
 * each call creates its own connection. A failed bind is reported through onError rather than
 * thrown.
 */
package com.milavex.sdk.core;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.Objects;

class OaidServiceConnection implements ServiceConnection {

    private final Context context;
    private final MessageCallback listener;
    private final DeviceIdProvider extractor;

    public static void start(Context context, Intent intent, MessageCallback listener, DeviceIdProvider extractor) {
        OaidServiceConnection connection = new OaidServiceConnection(context, listener, extractor);
        try {
            if (!connection.context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                throw new SdkException2("Service binding failed");
            }

            Objects.toString(intent);
        } catch (Exception e) {
            connection.listener.onError(e);
        }
    }

    private OaidServiceConnection(Context context, MessageCallback listener, DeviceIdProvider extractor) {
        // Uses the application context unless it is already given an Application. The unbind in
        // onServiceConnected must use this same context as the bind.
        this.context = !(context instanceof Application) ? context.getApplicationContext() : context;
        this.listener = listener;
        this.extractor = extractor;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        name.getClassName();

        try {
            String oaid = extractor.getDeviceId(service);
            // A null or empty ID counts as a failure and is sent to onError.
            if (oaid == null || oaid.length() == 0) {
                throw new SdkException2("OAID/AAID acquire failed");
            }

            listener.onMessage(oaid);
        } catch (Exception e) {
            listener.onError(e);
        } finally {
            // Unbinding in finally makes the connection one-shot whether extraction succeeded or
            // not. Errors from unbinding are ignored.
            try {
                context.unbindService(this);
                name.getClassName();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        name.getClassName();
    }
}
