/*
 * Checks preconditions and queues an ad request. Each failure is reported through the loader's
 * requestAd with an error code, a message, null and the original slot info, and then the method
 * returns.
 */
package com.milavex.sdk.core;

import android.text.TextUtils;

import com.milavex.sdk.api.AdError;

import java.net.URL;

public abstract class RequestFactory {
    public static void loadAd(AdSlotInfo request, AdUnitLoader loader) {
        // This is checked first, so a missing queue yields a network error without reading config.
        if (UserAgent.getRequestQueue() == null) {
            loader.requestAd(AdError.ERROR_AD_NETWORK.getErrorCode(), "request queue exception", null, request);
            return;
        }

        try {
            String baseUrl = ConfigManager.getInstance().getAdUrl();
            if (TextUtils.isEmpty(baseUrl)) {
                AdError err = AdError.ERROR_AD_BAD_REQUEST;
                loader.requestAd(err.getErrorCode(), err.getMessage(), null, request);
                return;
            }

            // Validate URL
            new URL(baseUrl).getHost();

            if (!DeviceUtils.isNetworkAvailable()) {
                loader.requestAd(AdError.ERROR_AD_NETWORK.getErrorCode(), "no network exception", null, request);
                return;
            }

            AdsRequest adsRequest = new AdsRequest(baseUrl, request, loader);
            UserAgent.getRequestQueue().add(adsRequest);
        } catch (Throwable t) {
            Logger2.error("RequestFactory loadAd error: ", t);
            loader.requestAd(AdError.ERROR_AD_NETWORK.getErrorCode(), t.getMessage(), null, request);
        }
    }
}
