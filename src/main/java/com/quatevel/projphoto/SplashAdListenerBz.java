/*
 * Forwards one splash ad slot's load, fail, show, click and close callbacks to the shared
 * BaseAdActivity, tagging each with adName. Load success and load failure each release one count
 * of baseAdActivity.adLatch. Each has its own flag, checked and set under the latch's monitor, so
 * each release happens at most once per slot.
 */
package com.quatevel.projphoto;

import com.dalrilor.fusion.AdListener;

/**
 * Bridges the Dalrilor splash SDK callbacks to BaseAdActivity for one ad slot, identified by adName.
 */
public class SplashAdListenerBz implements AdListener {
    public BaseAdActivity baseAdActivity;
    public String adName;

    public SplashAdListenerBz(String adName, BaseAdActivity baseAdActivity) {
        this.adName = adName;
        this.baseAdActivity = baseAdActivity;
    }

    @Override
    public void onAdShown() {
        baseAdActivity.adExposureFromAdDelegateV2(adName);
    }

    @Override
    public void onAdTick(long millisUntilFinished) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code is passed on as a decimal string, so 3 becomes "3". This guard uses the
        // single-key adIsShow flag, not the coded flag that onAdLoaded uses.
        baseAdActivity.adLoadFailFromAdDelegateV2(adName, errorCode+"");
        synchronized (baseAdActivity.adLatch) {
            if (baseAdActivity.adIsShow(adName) == 1) {
                return;
            }
            baseAdActivity.setAdIsShow(1, adName);
            baseAdActivity.adLatch.countDown();
        }
    }

    @Override
    public void onAdClosed() {
        baseAdActivity.adClosedFromAdDelegate();
    }

    @Override
    public void onAdClicked() {
        baseAdActivity.adClickedFromAdDelegateV2(adName);
    }

    @Override
    public void onAdLoaded() {
        // 广告加载成功
        int price = 0;
        // Only slots whose name ends in "jj" take the SDK's live eCPM. Any other slot uses its
        // configured fixed price, or 0 when adFixPriceMap has no entry for it.
        if (adName.endsWith("jj")) {
            price = baseAdActivity.dalrilorSplashAdJJ.getECPM();
        } else {
            // 兜底价格校准
            Integer fixPrice=baseAdActivity.adFixPriceMap.get(adName );
            if(fixPrice!=null){
                price = fixPrice .intValue();
            }
        }
        // 请求广告成功
        baseAdActivity.adLoadSuccessFromAdDelegateV2(adName ,price );
        baseAdActivity.adPriceMap .put(adName ,price );

        synchronized (baseAdActivity.adLatch) {
            if (baseAdActivity.getAdIsShowV2(adName, 11) == 1) {
                return;
            }
            baseAdActivity.setAdIsShowV2(1, adName, 11);
            baseAdActivity.adLatch.countDown();
        }
    }

}
