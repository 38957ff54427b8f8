/*
 * Reads a device ID from a bound service: the binder is wrapped as IDeviceIdManager and asked for
 * the ID of this app's package, taken from the provider's context.
 */
package com.milavex.sdk.core;

import android.os.IBinder;
import android.os.RemoteException;

class DeviceIdFetcher implements DeviceIdProvider {

    final CoolpadIdProvider provider;

    DeviceIdFetcher( CoolpadIdProvider provider) {
        this.provider = provider;
    }

    @Override
    public String getDeviceId(IBinder iBinder) throws RemoteException {
        IDeviceIdManager asInterface = DeviceIdManagerStub.asInterface(iBinder);
        // A binder that cannot be wrapped fails with SdkException2 instead of returning a null ID.
        if (asInterface == null) {
            throw new SdkException2("IDeviceIdManager is null");
        }
        return asInterface.getIdByPackage(this.provider.context.getPackageName());
    }
}
