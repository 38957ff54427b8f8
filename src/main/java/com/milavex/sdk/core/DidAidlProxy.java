/*
 * Client-side binder proxy for a remote service exposing an ad id and a limit-ad-tracking flag.
 * Each call obtains two Parcels, writes the interface token, transacts a fixed code, rethrows any
 * remote error through readException, reads the reply and recycles both parcels in finally.
 */
package com.milavex.sdk.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class DidAidlProxy implements AdIdService {
    private IBinder binder;

    DidAidlProxy(IBinder binder) {
        this.binder = binder;
    }

    public String getAdId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        String result;
        try {
            data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            if (!this.binder.transact(3, data, reply, 0)) {
                int marker = DidAidlStub.initMarker;
            }
            // readException must run before the payload is read, because a remote failure is
            // written into the reply ahead of the result.
            reply.readException();
            result = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }

        return result;
    }

    public IBinder asBinder() {
        return this.binder;
    }

    public boolean isLimitAdTracking() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        boolean result;
        try {
            data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            if (!this.binder.transact(1, data, reply, 0)) {
                int marker = DidAidlStub.initMarker;
            }
            reply.readException();
            // Any nonzero int in the reply counts as true, and zero as false.
            result = 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }

        return result;
    }
}
