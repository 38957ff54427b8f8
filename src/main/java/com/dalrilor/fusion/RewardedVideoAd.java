// Rewarded video of the bundled BeiZi ad SDK; its ad server is not reached here, so a load ends in onRewardedVideoAdFailedToLoad(NO_AD).
package com.dalrilor.fusion;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd {
    private final RewardedVideoAdListener listener;

    public RewardedVideoAd(Context context, String adUnitId, RewardedVideoAdListener listener, long timeout, int orientation) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRewardedVideoAdFailedToLoad(SplashAd.NO_AD));
    }

    public boolean isLoaded() {
        return false;
    }

    public void showAd(Activity activity) {
    }

    public int getECPM() {
        return 0;
    }
}
