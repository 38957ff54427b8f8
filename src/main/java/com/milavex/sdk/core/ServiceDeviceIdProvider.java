/*
 * Gets a device identifier from a bound service. It wraps the binder with DeviceIdServiceStub and
 * asks it for the identifier. If wrapping yields null, it throws SdkException2.
 */
package com.milavex.sdk.core;

import android.os.IBinder;
import android.os.RemoteException;

class ServiceDeviceIdProvider implements DeviceIdProvider {
    ServiceDeviceIdProvider(DeviceIdSamsungProvider oneUiDeviceIdProvider) {
    }

    @Override
    public String getDeviceId(IBinder iBinder) throws RemoteException {
        IdentifierService asInterface = DeviceIdServiceStub.asInterface(iBinder);
        if (asInterface != null) {
            return asInterface.getIdentifier();
        }
        throw new SdkException2("IDeviceIdService is null");
    }
}
