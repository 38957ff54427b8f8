/*
 * Forwards one Baidu splash slot's callbacks to its BaseAdActivity. Load, fail, present, exposure
 * and click each check a flag with getAdIsShowV2 and set it with setAdIsShowV2, under a lock on
 * adName. A repeated callback therefore returns early once its flag reads 1. Load, fail and
 * present also count down adLatch. Dismiss, skip and landing-page close all go to closed, which
 * tells the activity and destroys the slot's splash ad.
 */
package com.quatevel.projphoto;

import com.baidu.mobads.sdk.api.SplashInteractionListener;

/**
 * Bridges the Baidu splash callbacks to BaseAdActivity for one ad slot, identified by adName; each
 * event is reported once per adName through getAdIsShowV2 flags.
 */
public class SplashAdListenerBd implements SplashInteractionListener {
    public BaseAdActivity baseAdActivity;
    public String adName;

    public SplashAdListenerBd(String adName, BaseAdActivity baseAdActivity) {
        this.adName = adName;
        this.baseAdActivity = baseAdActivity;
    }

    @Override
    public void onADLoaded() {
        // Names ending in "j" read the bidding eCPM from bdSplashAdJJ. Names ending in "b" use
        // adFixPriceMap. Any other name, an unparseable level or a missing map entry gives 0. For
        // example, "xbd" with a map entry of 30 gives 30.
        int price = 0;
        if (adName.endsWith("jj") || adName.endsWith("j")) {
            try {
                price = Integer.parseInt(baseAdActivity.bdSplashAdJJ.getECPMLevel());
            } catch (Exception e) {
            }
        } else if (adName.endsWith("bd") || adName.endsWith("b")) {
            // 兜底价格校准
            Integer fixPrice = baseAdActivity.adFixPriceMap.get(adName);
            if (fixPrice != null) {
                price = fixPrice;
            }
        }
        // The price is stored before the once-only check, so a repeated load still overwrites it
        // without being reported again.
        baseAdActivity.adPriceMap.put(adName, price);

        synchronized (adName) {
            if (baseAdActivity.getAdIsShowV2(adName, 11) == 1) {
                return;
            }
            baseAdActivity.setAdIsShowV2(1, adName, 11);
            // 请求广告成功
            baseAdActivity.adLoadSuccessFromAdDelegateV2(adName, price);
            // The countdown sits inside the guard, so each event lowers adLatch at most once per
            // flag.
            baseAdActivity.adLatch.countDown();
        }
    }

    @Override
    public void onAdFailed(String errDesc) {
        synchronized (adName) {
            if (baseAdActivity.getAdIsShowV2(adName, 10) == 1) {
                return;
            }
            baseAdActivity.setAdIsShowV2(1, adName, 10);
            // 请求广告失败
            baseAdActivity.adLoadFailFromAdDelegateV2(adName, "");
            baseAdActivity.adLatch.countDown();
        }
    }

    @Override
    public void onAdPresent() {
        synchronized (adName) {
            if (baseAdActivity.getAdIsShowV2(adName, 22) == 1) {
                return;
            }
            baseAdActivity.setAdIsShowV2(1, adName, 22);
            baseAdActivity.adPresentFromAdDelegateV2(adName);
            baseAdActivity.adLatch.countDown();
        }
    }

    @Override
    public void onAdExposed() {
        synchronized (adName) {
            if (baseAdActivity.getAdIsShowV2(adName, 24) == 1) {
                return;
            }
            baseAdActivity.setAdIsShowV2(1, adName, 24);
            // 广告曝光
            baseAdActivity.adExposureFromAdDelegateV2(adName);
        }
    }

    @Override
    public void onAdClick() {
        synchronized (adName) {
            if (baseAdActivity.getAdIsShowV2(adName, 30) == 1) {
                return;
            }
            baseAdActivity.setAdIsShowV2(1, adName, 30);
            baseAdActivity.adClickedFromAdDelegateV2(adName);
        }
    }

    @Override
    public void onAdDismissed() {
        closed();
    }

    @Override
    public void onAdSkip() {
        closed();
    }

    @Override
    public void onLpClosed() {
        closed();
    }

    @Override
    public void onAdCacheSuccess() {
    }

    @Override
    public void onAdCacheFailed() {
    }

    /** 广告关闭: the slot's ad of this adName is destroyed. */
    private void closed() {
        // The suffix picks the field: "jj" gives bdSplashAdJJ, and "bd" gives bdSplashAdBD.
        // Anything else, including names ending only in "j" or "b", gives bdSplashAd. Each field
        // is nulled after destroy, so a later close skips it.
        baseAdActivity.adClosedFromAdDelegate();
        if (adName.endsWith("jj")) {
            if (baseAdActivity.bdSplashAdJJ != null) {
                baseAdActivity.bdSplashAdJJ.destroy();
                baseAdActivity.bdSplashAdJJ = null;
            }
        } else if (adName.endsWith("bd")) {
            if (baseAdActivity.bdSplashAdBD != null) {
                baseAdActivity.bdSplashAdBD.destroy();
                baseAdActivity.bdSplashAdBD = null;
            }
        } else {
            if (baseAdActivity.bdSplashAd != null) {
                baseAdActivity.bdSplashAd.destroy();
                baseAdActivity.bdSplashAd = null;
            }
        }
    }
}
