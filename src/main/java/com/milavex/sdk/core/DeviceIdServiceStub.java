package com.milavex.sdk.core;

import android.os.IBinder;
import android.os.IInterface;

// Binds Samsung's device id service to IdentifierService (missing in the SDK; the AIDL stub's asInterface).
final class DeviceIdServiceStub {
    static int status;

    private DeviceIdServiceStub() {
    }

    static IdentifierService asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
        return local instanceof IdentifierService ? (IdentifierService) local : new SamsungDeviceIdProxy(binder);
    }
}
