/*
 * Reads a device identifier through a service binder.
 */
package com.milavex.sdk.core;

import android.os.IBinder;
import android.os.RemoteException;

@FunctionalInterface
public interface DeviceIdProvider {
    String getDeviceId(IBinder binder) throws RemoteException;
}
