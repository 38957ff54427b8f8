// Entry of the bundled Ptg ad SDK: keeps the app context and config; its ad server is not reached here, so loads end in onError.
package com.torvalia.adsdk.lib;

import android.content.Context;

import com.torvalia.adsdk.lib.provider.PtgAdNative;

public class PtgAdSdk {
    private static Context context;
    private static PtgSDKConfig config;
    private static boolean sensorStatus = true;
    private static final PtgAdNative AD_NATIVE = new PtgAdNative();

    public static void init(Context ctx, PtgSDKConfig sdkConfig) {
        context = ctx.getApplicationContext();
        config = sdkConfig;
    }

    public static void setSensorStatus(boolean status) {
        sensorStatus = status;
    }

    public static PtgAdNative get() {
        return AD_NATIVE;
    }

    public static Context getContext() {
        return context;
    }
}
