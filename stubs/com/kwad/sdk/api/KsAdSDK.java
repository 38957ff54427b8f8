// Stand-in for the Kuaishou ad SDK com.kwad.sdk, which is not served: no ad ever fills.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class KsAdSDK {
    private static SdkConfig config;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
    }

    public static void start() {
        if (config != null && config.startCallback != null) {
            new Handler(Looper.getMainLooper()).post(config.startCallback::onSuccess);
        }
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
