/*
 * A UI task that finishes showing a banner. When loaded is true, it only tells the banner
 * listener, if one is set, that loading succeeded. When loaded is false, it calls access$18100
 * with the ad unit and slot info. It then places the banner view into the ad container with layout
 * params derived from the banner size, and runs the shown handling and the shown notification. Any
 * exception is reported to analytics and logged rather than rethrown.
 */
package com.milavex.sdk.core;

import android.util.Log;
import android.widget.FrameLayout;

class BannerShowCallback extends TaskHelper.UiTask {
    BannerShowCallback(AdViewContainer container, boolean loaded, AdSlotInfo adInfo) {
        this.bannerAd = container;
        this.loaded = loaded;
        this.adInfo = adInfo;
    }

    @Override
    public void callback(Exception exception) {
        try {
            if (this.bannerAd.bannerAdListener != null && this.loaded) {
                this.bannerAd.bannerAdListener.onBannerAdLoadSuccess();
            }
            if (!this.loaded) {
                AdViewContainer.access$18100(this.bannerAd, this.bannerAd.adUnit, this.adInfo);
                FrameLayout adContainer = this.bannerAd.adContainer;
                if (adContainer != null) {
                    // Clearing first leaves the banner view as the container's only child, even if
                    // this runs again.
                    adContainer.removeAllViews();
                    this.bannerAd.adContainer.addView(this.bannerAd.bannerView, AdViewContainer.access$17600(this.bannerAd, this.bannerAd.getBannerSize()));
                }
                this.bannerAd.handleShown();
                this.bannerAd.notifyShown();
            }
        } catch (Exception e) {
            AnalyticsReporter.reportException(e);
            Logger2.debug("banner show = " + Log.getStackTraceString(e));
        }
    }

    final boolean loaded;

    final AdSlotInfo adInfo;

    final AdViewContainer bannerAd;
}
