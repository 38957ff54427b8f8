// Stand-in for the Octopus ad SDK com.octopus.ad, which is not served: no ad ever fills.
package com.octopus.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAd {
    public static final int NO_AD = 3;

    // The SDK starts loading as soon as the ad is created.
    public SplashAd(Context context, String adId, ViewGroup container, SplashAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(NO_AD));
    }

    public int getPrice() {
        return 0;
    }

    public void showAd() {
    }

    public void destroy() {
    }

    public void openAdInNativeBrowser(boolean open) {
    }

    public void sendWinNotice(int price) {
    }

    public void sendLossNotice(int price, String reason, String winBidder) {
    }
}
