// Stand-in for the Alliance SSP (YT) ad SDK com.alliance.ssp.ad, which is not served: no ad ever fills.
package com.alliance.ssp.ad.api;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.alliance.ssp.ad.api.splash.SASplashAdLoadListener;

public class SAAllianceAd {
    public static final int NO_AD = 100001;

    public void loadSASplashAd(SAAllianceAdParams params, ViewGroup container, int timeout, SASplashAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, "no ad"));
    }

    public void showSplash(ViewGroup container) {
    }
}
