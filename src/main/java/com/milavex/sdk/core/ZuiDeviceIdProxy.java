package com.milavex.sdk.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder client that hand-writes the transactions for the device id service interface named below.
 */
class ZuiDeviceIdProxy implements DeviceIdService {
    private IBinder remote;

    ZuiDeviceIdProxy(IBinder binder) {
        this.remote = binder;
    }

    @Override
    public String getIdentifier() throws RemoteException {
        Parcel obtain = Parcel.obtain();//data
        Parcel obtain2 = Parcel.obtain();//reply
        try {
            obtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
            // A false result is ignored; the reply is read anyway, and readException rethrows any
            // remote error.
            if (!this.remote.transact(1, obtain, obtain2, 0)) {
                int i = DeviceIdStub.fallbackCode;
            }
            obtain2.readException();
            return obtain2.readString();
        } finally {
            // Both parcels are recycled even when the call throws.
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public boolean isTrackingLimited() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
            if (!this.remote.transact(3, obtain, obtain2, 0)) {
                int i = DeviceIdStub.fallbackCode;
            }
            obtain2.readException();
            if (obtain2.readInt() != 0) {
                return true;
            }
            return false;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
