// Ad loader of the bundled Ptg ad SDK; its ad server is not reached here, so every load ends in onError (no ad).
package com.torvalia.adsdk.lib.provider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.torvalia.adsdk.lib.interf.PtgSplashAd;
import com.torvalia.adsdk.lib.model.AdError;
import com.torvalia.adsdk.lib.model.AdSlot;

public class PtgAdNative {
    public static final int NO_AD = 10001;

    public interface SplashAdListener {
        void onTimeout();

        void onSplashAdLoad(PtgSplashAd splashAd);

        void onError(AdError adError);
    }

    public void loadSplashAd(Context context, AdSlot adSlot, SplashAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new AdError(NO_AD, "没有获取到广告")));
    }
}
