package com.milavex.sdk.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.api.MilaVexSdkConfig;

// The device identity the SDK sends (missing): the OAID the app hands over, and the app's package manager and display.
public class DeviceIdentity {
    private static final DeviceIdentity INSTANCE = new DeviceIdentity();
    private static final StartStopController TRACKER = new StartStopController();
    static volatile boolean requesting;

    String oaid;
    String storedOaid;
    volatile boolean oaidReady;

    public static DeviceIdentity getInstance() {
        return INSTANCE;
    }

    private static Context context() {
        return MilaVexSdk.getInstance().getContext();
    }

    public static PackageManager getPackageManager() {
        return context().getPackageManager();
    }

    /** The OAID from the app's CustomController, else one a device service gave; null when there is none. */
    public static String getDeviceId() {
        MilaVexSdkConfig config = MilaVexSdk.getInstance().getSdkConfig();
        String id = config != null && config.customController != null ? config.customController.getOaid() : null;
        return id != null && !id.isEmpty() ? id : INSTANCE.oaid;
    }

    static StartStopController getTracker() {
        return TRACKER;
    }

    public int getResourceId(String layoutName) {
        Context context = context();
        return context.getResources().getIdentifier(layoutName, "layout", context.getPackageName());
    }

    public DisplayMetrics getDisplayMetrics() {
        return context().getResources().getDisplayMetrics();
    }
}
