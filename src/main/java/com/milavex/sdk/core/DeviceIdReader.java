/*
 * Reads a device id from a service binder: it wraps the binder with DeviceIdStub, sets ad tracking
 * limited to true, then returns the id.
 */
package com.milavex.sdk.core;

import android.os.IBinder;
import android.os.RemoteException;

class DeviceIdReader implements DeviceIdProvider {
    @Override
    public String getDeviceId(IBinder iBinder) throws RemoteException {
        DeviceIdInterface deviceIdInterface = DeviceIdStub.asInterface(iBinder);
        deviceIdInterface.setAdTrackingLimited(true);
        return deviceIdInterface.getDeviceId();
    }

    DeviceIdReader(HuaweiIdProvider huaweiIdProvider) {

    }

}
