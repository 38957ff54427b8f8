// Stand-in for the Meishu ad SDK com.meishu.sdk, which is not served: no ad ever fills.
package com.meishu.sdk.core.ad.splash;

import com.meishu.sdk.core.utils.AdErrorInfo;

public interface SplashAdEventListener {
    void onAdReady(ISplashAd splashAd);

    void onAdError(AdErrorInfo errorInfo);

    default void onAdPresent(ISplashAd splashAd) {
    }

    default void onAdSkip(ISplashAd splashAd) {
    }

    default void onAdTimeOver(ISplashAd splashAd) {
    }

    default void onAdTick(long timeLimit) {
    }
}
