/*
 * Obtains a device identifier from Samsung's device ID service by binding to it through
 * OaidServiceConnection, with ServiceDeviceIdProvider reading the ID from the returned binder.
 * isSupported reports whether that service package is installed.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.content.Intent;

class DeviceIdSamsungProvider implements IdProvider {
    private final Context context;

    public DeviceIdSamsungProvider(Context context) {
        this.context = context;
    }

    @Override
    public void fetchId(MessageCallback callback) {
        // With a null context or callback nothing is bound and the callback is never invoked.
        if (this.context != null && callback != null) {
            Intent intent = new Intent();
            intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
            OaidServiceConnection.start(this.context, intent, callback, new ServiceDeviceIdProvider(this));
        }
    }

    @Override
    public boolean isSupported() {
        if (this.context == null) {
            return false;
        }

        try {
            if (DeviceIdentity.getPackageManager().getPackageInfo("com.samsung.android.deviceidservice", 0) == null) {
                return false;
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
