// Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e, which is not served: no ad ever fills.
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static class GDTAdManager {
        Boolean initialized = false;
        String appId;
    }

    private static final GDTAdManager MANAGER = new GDTAdManager();

    public static void initWithoutStart(Context context, String appId) {
        MANAGER.appId = appId;
    }

    public static void start(OnStartListener listener) {
        MANAGER.initialized = true;
        new Handler(Looper.getMainLooper()).post(listener::onStartSuccess);
    }

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }
}
