// Stand-in for the Alliance SSP (YT) ad SDK com.alliance.ssp.ad, which is not served: no ad ever fills.
package com.alliance.ssp.ad.api.splash;

public interface SASplashAdLoadListener {
    void onSplashAdLoad(SASplashAd ad);

    void onError(int code, String msg);

    void onTimeOut();

    void onResourceLoad();
}
