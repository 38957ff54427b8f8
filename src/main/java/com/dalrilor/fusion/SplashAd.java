// Splash ad of the bundled BeiZi ad SDK; its ad server is not reached here, so a load ends in onAdFailedToLoad(NO_AD).
package com.dalrilor.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public class SplashAd {
    public static final int NO_AD = 3;

    private final AdListener listener;

    public SplashAd(Context context, View skipView, String adUnitId, AdListener listener, long timeout) {
        this.listener = listener;
    }

    public void loadAd(int width, int height) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(NO_AD));
    }

    public void show(ViewGroup container) {
    }

    public int getECPM() {
        return 0;
    }

    public void sendWinNotificationWithInfo(Map info) {
    }

    public void sendLossNotificationWithInfo(Map info) {
    }
}
