package com.milavex.sdk.core;

import android.content.Context;

// Hook check of the SDK (missing): with the check on, a device running a hook framework is flagged.
public class DeviceConstants {
    public static boolean isDeviceHit(Context context, int hookCheckMode) {
        if (hookCheckMode <= 0) return false;
        try {
            Class.forName("de.robv.android.xposed.XposedBridge");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
