package com.milavex.sdk.core;

import android.content.Intent;

import com.milavex.sdk.MilaVexSdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

// Tells the SDK's ad listeners what happened to a shown ad (missing): sends the action as a broadcast inside the app.
public final class AdRewardTracker {
    private AdRewardTracker() {
    }

    public static void reportEvent(String requestId, Map ext, String action, int code) {
        try {
            Intent intent = new Intent(action);
            intent.setPackage(MilaVexSdk.getInstance().getContext().getPackageName());
            intent.putExtra("request_id", requestId);
            intent.putExtra("code", code);
            if (ext != null) intent.putExtra("ext", (Serializable) new HashMap(ext));
            MilaVexSdk.getInstance().getContext().sendBroadcast(intent);
        } catch (Throwable e) {
            Logger2.error("AdRewardTracker reportEvent fail", e);
        }
    }

    public static void track(String requestId, String action) {
        reportEvent(requestId, null, action, 0);
    }
}
