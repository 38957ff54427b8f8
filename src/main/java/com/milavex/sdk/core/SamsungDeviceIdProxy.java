/*
 * Binder client proxy that requests an identifier string from a remote id service, using
 * transaction code 1 and the service's interface token.
 */
package com.milavex.sdk.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class SamsungDeviceIdProxy implements IdentifierService {
    private IBinder remote;

    public IBinder asBinder() {
        return remote;
    }

    public String getIdentifier() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String result;
        try {
            data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
            boolean transact = remote.transact(1, data, reply, 0);
            if (!transact) {
                int ret = DeviceIdServiceStub.status;
            }
            // readException rethrows any exception the remote side reported before the string
            // result is read.
            reply.readException();
            result = reply.readString();
        } finally {
            // Both parcels are recycled in finally, including when the transaction throws.
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    SamsungDeviceIdProxy(IBinder iBinder) {
        remote = iBinder;
    }
}
