/*
 * A Binder interface for querying a remote identifier and a limited-tracking flag; either call may
 * throw RemoteException.
 */
package com.milavex.sdk.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {
    String getIdentifier() throws RemoteException;

    boolean isTrackingLimited() throws RemoteException;
}
