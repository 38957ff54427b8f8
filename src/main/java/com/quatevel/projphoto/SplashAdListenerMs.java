/*
 * Receives splash ad callbacks for one ad source, named by adName, and forwards them to a
 * BaseAdActivity. Most events share one guard: under a lock on adName, the activity flag for an
 * event code is read, and if it is not yet 1 it is set and the matching V2 delegate is called.
 * Repeats of an event are dropped once its flag reads 1. onAdReady also prices the ad, stores it
 * on the activity and hooks click reporting. The first ready or load-error event counts down
 * adLatch.
 */
package com.quatevel.projphoto;

import android.util.Log;

import cn.brasavik.sdk.core.ad.splash.ISplashAd;
import cn.brasavik.sdk.core.ad.splash.SplashAdListener;
import cn.brasavik.sdk.core.loader.AdPlatformError;
import cn.brasavik.sdk.core.loader.InteractionListener;
import cn.brasavik.sdk.core.utils.ResultBean;

public class SplashAdListenerMs implements SplashAdListener {

    private final String TAG = SplashAdListenerMs.class.getName();

    public BaseAdActivity baseAdActivity;

    public String adName;

    public SplashAdListenerMs(String adName, BaseAdActivity baseAdActivity) {
        this.adName = adName;
        this.baseAdActivity = baseAdActivity;
    }


    //开屏获得ecpm,失败返回为零
    @Override
    public void onAdReady(ISplashAd iSplashAd) {
        Log.e(TAG, "onRenderSuccess: " + iSplashAd);
        if (iSplashAd == null) {
            return;
        }

        Integer ecpm = null;

        // Names ending in "jj" take their price from the ad's own data, so "12" gives 12. A
        // missing or unparsable price leaves 0. Other names use adFixPriceMap, with 0 when the
        // name has no entry.
        if (adName.endsWith("jj")) {
            int ecpmI = 0;
            try {
                ResultBean metas = iSplashAd.getData();
                if (metas != null) {
                    String price = metas.getEcpm();
                    ecpmI = Integer.parseInt(price);
                }
            } catch (Exception e) {
            }
            ecpm = ecpmI;
        } else {
            Integer integer = baseAdActivity.adFixPriceMap.get(adName);
            if (integer == null) {
                integer = 0;
            }
            ecpm = integer;
        }

        // The price is recorded before render is reported, so it is already in adPriceMap when
        // adRenderFromAdDelegateV2 runs.
        baseAdActivity.adPriceMap.put(adName, ecpm);

        iSplashAd.setInteractionListener(new InteractionListener() {
            @Override
            public void onAdClicked() {

                // Logs the name of the current method, which is onAdClicked.
                Log.d(TAG, "DEMO ADEVENT " + new Throwable().getStackTrace()[0].getMethodName());
                synchronized (adName) {
                    // Code 30 is the click flag, so only the first click passes the check.
                    if (baseAdActivity.getAdIsShowV2(adName, 30) == 1) {
                        return;
                    }
                    baseAdActivity.setAdIsShowV2(1, adName, 30);
                    baseAdActivity.adClickedFromAdDelegateV2(adName);
                }
            }
        });


        // Only the exact name "ms" goes to msSplashAdBD. Every other name goes to msSplashAdJJ.
        if (adName.equals("ms")) {
            baseAdActivity.msSplashAdBD = iSplashAd;
        } else {
            baseAdActivity.msSplashAdJJ = iSplashAd;
        }

        synchronized (adName) {
            if (baseAdActivity.getAdIsShowV2(adName, 15) == 1) {
                return;
            }
            baseAdActivity.setAdIsShowV2(1, adName, 15);
            baseAdActivity.adRenderFromAdDelegateV2(adName, ecpm);
            // The latch is counted down only on the path that passes the code 15 check.
            baseAdActivity.adLatch.countDown();
        }
    }


    @Override
    public void onAdTick(long countdown) {
    }

    @Override
    public void onAdRenderFail(String msg, int i) {
        synchronized (adName) {
            if (baseAdActivity.getAdIsShowV2(adName, 16) == 1) {
                return;
            }
            baseAdActivity.setAdIsShowV2(1, adName, 16);
            baseAdActivity.adRenderFailFromAdDelegateV2(adName, msg + " " + i);
        }
    }

    @Override
    public void onAdExposure() {

        synchronized (adName) {
            if (baseAdActivity.getAdIsShowV2(adName, 24) == 1) {
                return;
            }
            baseAdActivity.setAdIsShowV2(1, adName, 24);
            baseAdActivity.adExposureFromAdDelegateV2(adName);

        }


    }

    @Override
    public void onAdPresent(ISplashAd iSplashAd) {
        synchronized (adName) {
            if (baseAdActivity.getAdIsShowV2(adName, 22) == 1) {
                return;
            }
            baseAdActivity.setAdIsShowV2(1, adName, 22);
            baseAdActivity.adPresentFromAdDelegateV2(adName);
        }
    }

    @Override
    public void onAdClosed() {

        // Close, skip and time-over all call adClosedFromAdDelegate with no flag check.
        baseAdActivity.adClosedFromAdDelegate();

    }

    @Override
    public void onAdSkip(ISplashAd iSplashAd) {
        baseAdActivity.adClosedFromAdDelegate();

    }

    @Override
    public void onAdTimeOver(ISplashAd iSplashAd) {
        baseAdActivity.adClosedFromAdDelegate();

    }

    @Override
    public void onAdLoaded(ISplashAd iSplashAd) {
        synchronized (adName) {
            if (baseAdActivity.getAdIsShowV2(adName, 11) == 1) {
                return;
            }
            baseAdActivity.setAdIsShowV2(1, adName, 11);
            // Load success is reported with a price of 0. The real price is computed later in
            // onAdReady.
            baseAdActivity.adLoadSuccessFromAdDelegateV2(adName, 0);
        }
    }

    @Override
    public void onAdPlatformError(AdPlatformError adPlatformError) {
        synchronized (adName) {
            if (baseAdActivity.getAdIsShowV2(adName, 10) == 1) {
                return;
            }
            baseAdActivity.setAdIsShowV2(1, adName, 10);
            baseAdActivity.adLoadFailFromAdDelegateV2(adName, "");
            baseAdActivity.adLatch.countDown();
        }
    }

    @Override
    public void onAdError() {
        synchronized (adName) {
            // Shares code 10 with onAdPlatformError, so whichever failure arrives first reports
            // and counts down the latch.
            if (baseAdActivity.getAdIsShowV2(adName, 10) == 1) {
                return;
            }
            baseAdActivity.setAdIsShowV2(1, adName, 10);
            baseAdActivity.adLoadFailFromAdDelegateV2(adName, "");
            baseAdActivity.adLatch.countDown();
        }
    }
}
