// Splash ad callbacks of the bundled Brasavik ad SDK.
package cn.brasavik.sdk.core.ad.splash;

import cn.brasavik.sdk.core.loader.AdPlatformError;

public interface SplashAdListener {
    void onAdLoaded(ISplashAd splashAd);

    void onAdReady(ISplashAd splashAd);

    void onAdPresent(ISplashAd splashAd);

    void onAdExposure();

    void onAdTick(long countdown);

    /**
     * Message comes first and code second, so callers must not swap the two when they forward an
     * error.
     */
    void onAdRenderFail(String msg, int code);

    void onAdSkip(ISplashAd splashAd);

    void onAdTimeOver(ISplashAd splashAd);

    void onAdClosed();

    /**
     * Carries the platform's error object, while onAdError below reports a failure with no detail.
     */
    void onAdPlatformError(AdPlatformError error);

    void onAdError();
}
