package com.milavex.sdk.core;

import android.content.Context;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.share.network.NetworkQueue;

// The SDK's HTTP context (missing): the app context, the user agent and the shared request queue.
public final class UserAgent {
    private static volatile NetworkQueue queue;

    private UserAgent() {
    }

    public static Context getContext() {
        return MilaVexSdk.getInstance().getContext();
    }

    public static String getUserAgent() {
        return System.getProperty("http.agent", "");
    }

    public static String get() {
        return getUserAgent();
    }

    public static NetworkQueue getRequestQueue() {
        if (queue == null) {
            synchronized (UserAgent.class) {
                if (queue == null) queue = new NetworkQueue();
            }
        }
        return queue;
    }
}
