/*
 * Acts as a client proxy for a remote device-identifier service, turning each call into a Binder
 * transaction on the wrapped IBinder. Each method writes the interface token into a request Parcel
 * and transacts with its own code. It then rethrows any exception the remote side wrote, reads the
 * result, and recycles both parcels in finally.
 */
package com.milavex.sdk.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class OpenDeviceIdServiceProxy implements OpenDeviceIdService {
    private IBinder binder;

    OpenDeviceIdServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    @Override
    public boolean isTrackingLimited() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        boolean limited;
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            boolean transacted = this.binder.transact(2, data, reply, 0);
            if (!transacted) {
                int fallbackCode = OpenDeviceIdService.OpenDeviceIdConstants.fallbackCode;
            }

            reply.readException();
            // A nonzero int in the reply means tracking is limited.
            limited = reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }

        return limited;
    }

    @Override
    public String getOaid() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        String oaid;
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // Code 1 fetches the identifier as a string, while isTrackingLimited uses code 2.
            boolean transacted = this.binder.transact(1, data, reply, 0);
            if (!transacted) {
                int fallbackCode = OpenDeviceIdService.OpenDeviceIdConstants.fallbackCode;
            }

            reply.readException();
            oaid = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }

        return oaid;
    }
}
