// Stand-in for the Baidu Mobads SDK com.baidu.mobads.sdk, which is not served: no ad ever fills.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.LinkedHashMap;

public class SplashAd {
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, SplashInteractionListener listener) {
        this(context, adPlaceId, null, listener);
    }

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void load() {
        // Unlike the Baidu SDK, which requests an ad, this always posts onAdFailed to the main
        // thread, so nothing loads.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("no ad"));
    }

    public void loadAndShow(ViewGroup container) {
        load();
    }

    public void show(ViewGroup container) {
    }

    public void destroy() {
    }

    public String getECPMLevel() {
        return "";
    }

    public void setBidFloor(int price) {
    }

    public void biddingSuccess(LinkedHashMap<String, Object> kv, BiddingListener listener) {
    }

    public void biddingFail(LinkedHashMap<String, Object> kv, BiddingListener listener) {
    }
}
