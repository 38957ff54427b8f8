package com.milavex.sdk.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.milavex.sdk.MilaVexSdk;

// Device state the SDK checks before a request (missing).
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isNetworkAvailable() {
        Context context = MilaVexSdk.getInstance().getContext();
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Limited when the app turned personalized ads off. */
    public static boolean isLimited() {
        return !MilaVexSdk.getInstance().isPersonalizedAdvertisingOn();
    }
}
