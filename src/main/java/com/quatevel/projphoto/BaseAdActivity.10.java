package com.quatevel.projphoto;
import android.graphics.Point;
import android.os.Handler;
import android.view.ViewGroup;

import com.milavex.sdk.api.AdError;
import com.milavex.sdk.api.AdRequest;
import com.milavex.sdk.api.SplashAd;
import com.milavex.sdk.api.SplashAdListener;
import com.alliance.ssp.ad.api.SAAllianceAd;
import com.alliance.ssp.ad.api.SAAllianceAdParams;
import com.alliance.ssp.ad.api.SAAllianceAdSdk;
import com.alliance.ssp.ad.api.splash.SASplashAd;
import com.alliance.ssp.ad.api.splash.SASplashAdInteractionListener;
import com.alliance.ssp.ad.api.splash.SASplashAdLoadListener;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.quatevel.projphoto.model.AppConfsV2;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.MiscUtil;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class BaseAdActivity extends BaseActivity {
    protected ViewGroup mSplashContainer;

    protected SASplashAd ytSplashAd;


    protected com.baidu.mobads.sdk.api.SplashAd bdSplashAd = null;
    protected CSJSplashAd ttSplashAd;
    protected CSJSplashAd ttSplashAdBd;

    protected SplashAd ydSplashAd;

    protected SAAllianceAd ytAd;

    private Handler adHandler;

    private String currentAdName;

    Map<String, Integer> adPriceMap;
    Map<String, Integer> adFixPriceMap;
    CountDownLatch adLatch;

    @Override
    void loadTTAdBidding() {
        // isAdShow is set before any SDK call, so a second call while this ad is loading returns
        // at once.
        if (isAdShow) {
            return;
        }
        isAdShow = true;
        currentAdName = "ttb";
        int timeout = 3000;
        // ad_network_timeout is read as whole seconds. For example "5" gives a 5000 ms SDK
        // timeout. A missing or unparsable value keeps 3000 ms.
        AppConfsV2 confV2 = MiscUtil.appConfMap.get("ad_network_timeout");
        if (confV2 != null) {
            try {
                timeout =  Integer.parseInt(confV2.getKeyValue());
                timeout = timeout * 1000;
            } catch (Exception e) {
            }
        }
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        Point point = DisplayUtil.getScreenMetrics(this);
        int screenWidth = point.x;
        // 80 dp is taken off the screen height for the requested image size. On a 2000 px screen
        // at density 3 that leaves 1760 px.
        int screenHeight = point.y - DisplayUtil.dip2px(this, 80);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("102743288")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .build();
        //统计展示个数
        recordAdShowLog();
        //记录上次展示的广告索引
        recordLastAdIndex();
        //广告统计
        uploadAdRequestLog(currentAdName, Constants.adType, Constants.adUuid + "");
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd splashAd) {
                adLoadSuccessFromAdDelegate();
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                ttErrorFun(currentAdName, csjAdError.getCode(), csjAdError.getMsg());
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                ttShowSplashAd(currentAdName, splashAd);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError csjAdError) {

            }

        },timeout);
        // The same setting also drives a separate watchdog on the main thread. If no callback
        // finishes the flow, loadAdTimeout runs after maxTime seconds, 3 by default.
        AppConfsV2 adTimeoutConf = MiscUtil.appConfMap.get("ad_network_timeout");
        int maxTime = 3;
        if (adTimeoutConf != null) {
            try {
                maxTime = Integer.parseInt(adTimeoutConf.getKeyValue());
            } catch (Exception e) {
            }
        }
        // A new Handler is created on every call and replaces the previous one in adHandler.
        adHandler = new Handler();
        adHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAdTimeout();
            }
        }, maxTime * 1000);

    }

    /**
     * loadTTAdV2 only delegates to doLoadTTAdV2.
     */
    void loadTTAdV2(String adName) {
        doLoadTTAdV2(adName);
    }

    /**
     * Loads one bidding slot for adName and reports through the V2 delegates. It counts down
     * adLatch once, on either load failure or render success.
     */
    void doLoadTTAdV2(String adName) {
        int timeout = 3000;
        AppConfsV2 confV2 = MiscUtil.appConfMap.get("ad_network_timeout");
        if (confV2 != null) {
            try {
                timeout =  Integer.parseInt(confV2.getKeyValue());
                timeout = timeout * 1000;
            } catch (Exception e) {
            }
        }
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        Point point = DisplayUtil.getScreenMetrics(this);
        int screenWidth = point.x;
        // The V2 path subtracts 50 dp instead of the 80 dp used by loadTTAdBidding.
        int screenHeight = point.y - DisplayUtil.dip2px(this, 50);
        String splashAdId = "814975519";
        // Names ending in "bd" use a second code id. The rendered ad is also kept in ttSplashAdBd
        // instead of ttSplashAd, so both slots can be held at once.
        if (adName.endsWith("bd")) {
            splashAdId = "891523599";
        }
        boolean adShake = MiscUtil.getAdShake(getApplicationContext());
        MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                .setSplashShakeButton(adShake)
                .build();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(splashAdId)
                .setSupportDeepLink(true).setImageAcceptedSize(screenWidth, screenHeight)
                .setMediationAdSlot(mediationAdSlot)
                .build();
        uploadAdRequestLogV2(adName, Constants.adType, "");
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd splashAd) {
                System.out.println();

                try {
                    // The lock is the adName String object itself, so only callbacks holding the
                    // same String instance exclude each other. The check and the set share one
                    // code, so each callback kind acts at most once per adName.
                    synchronized (adName) {
                        // getAdIsShowV2 and setAdIsShowV2 take the same second argument here. A
                        // repeated onSplashLoadSuccess for this adName returns early and does not
                        // report success a second time.
                        if (getAdIsShowV2(adName, 11) == 1) {
                            return;
                        }
                        setAdIsShowV2(1, adName, 11);
                        adLoadSuccessFromAdDelegateV2(adName, 0);
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 10) == 1) {
                        return;
                    }
                    setAdIsShowV2(1, adName, 10);
                    adLoadFailFromAdDelegateV2(adName, csjAdError.getCode() + " " + csjAdError.getMsg());
                    // Load failure and render success are the paths in this listener that count
                    // down adLatch. A waiter on the latch is released once this slot has either
                    // rendered or failed.
                    adLatch.countDown();
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                // The rendered ad is stored before the price lookup so it stays available even if
                // the lookup throws.
                if (adName.endsWith("bd")) {
                    ttSplashAdBd = splashAd;
                } else {
                    ttSplashAd = splashAd;
                }
                int ecpm = 0;
                try {
                    if (adName.endsWith("jj")) {
                        MediationBaseManager mGMAdManager = splashAd.getMediationManager();
                        if (mGMAdManager != null) {
                            MediationAdEcpmInfo bestEcpm = mGMAdManager.getShowEcpm();
                            if (bestEcpm != null) {
                                // The mediation manager reports the eCPM as a string. A
                                // non-numeric value throws, is caught below, and leaves ecpm at 0.
                                ecpm = Integer.parseInt(bestEcpm.getEcpm());
                            }
                        }
                    } else if (adName.endsWith("bd")) {
                        // Names ending in "bd" take a price from adFixPriceMap instead of asking
                        // the SDK. If no entry exists, ecpm stays 0.
                        Integer price = adFixPriceMap.get(adName);
                        if (price != null) {
                            ecpm = price;
                        }
                    }
                    // adPriceMap is filled before the guarded render callback, so the price is
                    // already stored when adRenderFromAdDelegateV2 runs.
                    adPriceMap.put(adName, ecpm);
                } catch (Exception e) {

                }
                // Rendering is guarded by its own code, separate from the load-success code. A
                // slot can therefore report both load and render, but each only once.
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 15) == 1) {
                        return;
                    }
                    setAdIsShowV2(1, adName, 15);
                    adRenderFromAdDelegateV2(adName, ecpm);
                    adLatch.countDown();
                }

            }

            @Override
            public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError csjAdError) {
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 16) == 1) {
                        return;
                    }
                    setAdIsShowV2(1, adName, 16);
                    adRenderFailFromAdDelegateV2(adName, csjAdError.getCode() + " " + csjAdError.getMsg());
                }
            }

        },timeout);


    }

    @Override
    void loadBDAd() {

        // This uses the same one-shot isAdShow guard as loadTTAdBidding.
        if (isAdShow) {
            return;
        }
        isAdShow = true;
        currentAdName =  "bd";
        // Skip, dismiss and landing-page close all end the ad through adClosedFromAdDelegate.
        bdSplashAd = new com.baidu.mobads.sdk.api.SplashAd(this, "6194308", new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
                adLoadSuccessFromAdDelegate();
            }

            @Override
            public void onAdFailed(String s) {
                adLoadFailFromAdDelegate(s);
            }

            @Override
            public void onLpClosed() {
                adClosedFromAdDelegate();
            }

            @Override
            public void onAdExposed() {
                adExposureFromAdDelegate();
            }

            @Override
            public void onAdSkip() {
                adClosedFromAdDelegate();
            }

            @Override
            public void onAdDismissed() {
                adClosedFromAdDelegate();
            }

            @Override
            public void onAdClick() {
                adClickedFromAdDelegate();
            }

            @Override
            public void onAdCacheFailed() {

            }

            @Override
            public void onAdPresent() {

            }

            @Override
            public void onAdCacheSuccess() {

            }
        });
        //统计展示个数
        recordAdShowLog();
        //记录上次展示的广告索引
        recordLastAdIndex();
        //广告统计
        uploadAdRequestLog(currentAdName, Constants.adType, Constants.adUuid + "");

        // The watchdog is posted before loadAndShow, so the timeout is counted from the request.
        int maxTime = 3;
        AppConfsV2 adTimeoutConf = MiscUtil.appConfMap.get("ad_network_timeout");
        if (adTimeoutConf != null) {
            try {
                maxTime = Integer.parseInt(adTimeoutConf.getKeyValue());
            } catch (Exception e) {
            }
        }
        adHandler = new Handler();
        adHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAdTimeout();
            }
        }, maxTime * 1000);

        // loadAndShow both fetches and displays the ad in mSplashContainer. mSplashContainer must
        // already be set when this runs.
        bdSplashAd.loadAndShow(mSplashContainer);

    }

    /**
     * If the SDK is not yet initialised, the calling thread sleeps once for 500 ms and checks
     * again. If it is still not ready, the latch is counted down so a waiter does not stall on
     * this slot.
     */
    void loadZYAdV2(String adName) {
        if (Constants.adInitZy) {
            doLoadZyAdV2(adName);
        } else {
            try {
                // This blocks the calling thread, so it should not run on the main thread.
                Thread.sleep(500);
            } catch (Exception e) {
            }
            if (Constants.adInitZy) {
                doLoadZyAdV2(adName);
            } else {
                adLatch.countDown();
            }
        }
    }

    void loadYDAdV2(String adName) {
        if (Constants.adInitYd) {
            doLoadYdAdV2(adName);
        } else {
            try {
                Thread.sleep(500);
            } catch (Exception e) {
            }
            if (Constants.adInitYd) {
                doLoadYdAdV2(adName);
            } else {
                adLatch.countDown();
            }
        }
    }

    void loadYTAdV2(String adName) {
        if (Constants.adInitYt) {
            doLoadYtAdV2(adName);
        } else {
            try {
                Thread.sleep(500);
            } catch (Exception e) {
            }
            if (Constants.adInitYt) {
                doLoadYtAdV2(adName);
            } else {
                adLatch.countDown();
            }
        }
    }

    /**
     * The load timeout is fixed at 3000 ms here and does not read ad_network_timeout.
     */
    void doLoadYtAdV2(String adName) {
        boolean adShake = MiscUtil.getAdShake(getApplicationContext());
        SAAllianceAdParams saAllianceAdParams = new SAAllianceAdParams();
        saAllianceAdParams.setPosId("110008183");
        saAllianceAdParams.setMute(true); // 静音
        saAllianceAdParams.setEnableShake(adShake); // 摇
        ytAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd(this);
        // The interaction listener is attached inside onSplashAdLoad, before the price is read.
        // Show and click events therefore go through the guards even if the price parse fails.
        ytAd.loadSASplashAd(saAllianceAdParams, null, 3000, new SASplashAdLoadListener() {
            @Override
            public void onSplashAdLoad(SASplashAd saSplashAd) {
                ytSplashAd = saSplashAd;
                ytSplashAd.setSplashAdInteractionListener(new SASplashAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        synchronized (adName) {
                            if (getAdIsShowV2(adName, 24) == 1) {
                                return;
                            }
                            setAdIsShowV2(1, adName, 24);
                            adExposureFromAdDelegateV2(adName);
                        }
                    }

                    @Override
                    public void onAdClick() {
                        synchronized (adName) {
                            if (getAdIsShowV2(adName, 30) == 1) {
                                return;
                            }
                            setAdIsShowV2(1, adName, 30);
                            adClickedFromAdDelegateV2(adName);
                        }
                    }

                    @Override
                    public void onAdSkip() {
                        synchronized (adName) {
                            // Skip and time-over both close the flow and release ytSplashAd, so
                            // the ad is destroyed at most once.
                            adClosedFromAdDelegate();
                            if (ytSplashAd != null) {
                                ytSplashAd.destroy();
                                ytSplashAd = null;
                            }
                        }
                    }

                    @Override
                    public void onAdTimeOver() {
                        synchronized (adName) {
                            adClosedFromAdDelegate();
                            if (ytSplashAd != null) {
                                ytSplashAd.destroy();
                                ytSplashAd = null;
                            }
                        }
                    }
                });
                try {
                    // getECPM returns a string. If it does not parse, the catch swallows the error
                    // and neither the success report nor the countDown runs for this load.
                    int ecpm = Integer.parseInt(ytSplashAd.getECPM());
                    adPriceMap.put(adName, ecpm);
                    synchronized (adName) {
                        if (getAdIsShowV2(adName, 11) == 1) {
                            return;
                        }
                        setAdIsShowV2(1, adName, 11);
                        adLoadSuccessFromAdDelegateV2(adName, ecpm);
                        adLatch.countDown();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(int i, String s) {
                // onError and onTimeOut share the load-failure code, so whichever fires first
                // counts down the latch and the other returns early.
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 10) == 1) {
                        return;
                    }
                    setAdIsShowV2(1, adName, 10);
                    adLoadFailFromAdDelegateV2(adName, "");
                    adLatch.countDown();
                }
            }

            @Override
            public void onTimeOut() {
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 10) == 1) {
                        return;
                    }
                    setAdIsShowV2(1, adName, 10);
                    adLoadFailFromAdDelegateV2(adName, "");
                    adLatch.countDown();
                }
            }

            @Override
            public void onResourceLoad() {

            }
        });
        uploadAdRequestLogV2(adName, Constants.adType, "");
    }

    void doLoadYdAdV2(String adName) {
        boolean adShake = MiscUtil.getAdShake(getApplicationContext());
        Map<String, Object> options = new HashMap<>();
        // The option is inverted: the SDK takes a disable flag, while the stored preference
        // enables shake.
        options.put("disableShake", !adShake);
        Point point = DisplayUtil.getScreenMetrics(getApplicationContext());
        int screenWidth = point.x;
        int screenHeight = point.y - DisplayUtil.dip2px(getApplicationContext(), 50);
        AdRequest splashAdRequest = new AdRequest.Builder()
                .setCodeId("11001980")
                .setWidth(screenWidth)
                .setHeight(screenHeight)
                .setExtOption(options)
                .build();
        // fetchDelay is a fixed 5000 ms and does not follow the configured network timeout.
        long fetchDelay = 5 * 1000;
        ydSplashAd = new SplashAd(splashAdRequest, new SplashAdListener() {
            @Override
            public void onAdLoadSuccess() {
                try {
                    synchronized (adName) {
                        if (getAdIsShowV2(adName, 11) == 1) {
                            return;
                        }
                        setAdIsShowV2(1, adName, 11);
                        adLoadSuccessFromAdDelegateV2(adName, 0);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onAdCacheSuccess() {
                int ecpm = 0;
                try {
                    if (adName.endsWith("jj")) {
                        // For names ending in "jj" the price is the bid price of this ydSplashAd.
                        // The price is read in onAdCacheSuccess, not in onAdLoadSuccess.
                        ecpm = ydSplashAd.getBidPrice();
                    } else if (adName.endsWith("bd")) {
                        Integer price = adFixPriceMap.get(adName);
                        if (price != null) {
                            ecpm = price;
                        }
                    }
                    adPriceMap.put(adName, ecpm);
                } catch (Exception e) {

                }
                // For this network, caching counts as render. It is the success path that counts
                // down adLatch, while onAdLoadSuccess does not.
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 15) == 1) {
                        return;
                    }
                    setAdIsShowV2(1, adName, 15);
                    adRenderFromAdDelegateV2(adName, ecpm);
                    adLatch.countDown();
                }
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 10) == 1) {
                        return;
                    }
                    setAdIsShowV2(1, adName, 10);
                    adLoadFailFromAdDelegateV2(adName, "");
                    adLatch.countDown();
                }
            }

            @Override
            public void onSplashAdClose(boolean b) {
                adClosedFromAdDelegate();
                // The ad is destroyed and cleared after close, so a later close callback skips the
                // destroy.
                if (ydSplashAd != null) {
                    ydSplashAd.destroyAd();
                    ydSplashAd = null;
                }
            }

            @Override
            public void onSplashAdShow() {
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 24) == 1) {
                        return;
                    }
                    setAdIsShowV2(1, adName, 24);
                    adExposureFromAdDelegateV2(adName);
                }
            }

            @Override
            public void onSplashAdClick() {
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 30) == 1) {
                        return;
                    }
                    setAdIsShowV2(1, adName, 30);
                    adClickedFromAdDelegateV2(adName);
                }
            }

            @Override
            public void onSplashAdShowError(AdError adError) {
                synchronized (adName) {
                    // A show error has its own code but reports through
                    // adExposureFromAdDelegateV2, the same delegate as a successful show.
                    if (getAdIsShowV2(adName, 25) == 1) {
                        return;
                    }
                    setAdIsShowV2(1, adName, 25);
                    adExposureFromAdDelegateV2(adName);
                }
            }


        }, fetchDelay);
        // The request is logged before loadAd starts, matching the order used by the other V2
        // loaders.
        uploadAdRequestLogV2(adName, Constants.adType, "");
        ydSplashAd.loadAd();

    }

    /**
     * This follows the same pattern as loadZYAdV2: one 500 ms retry, then a countDown if the SDK
     * is still not initialised.
     */
    void loadFWAdV2(String adName) {
        if (Constants.adInitFw) {
            doLoadFwAdV2(adName);
        } else {
            try {
                Thread.sleep(500);
            } catch (Exception e) {
            }
            if (Constants.adInitFw) {
                doLoadFwAdV2(adName);
            } else {
                adLatch.countDown();
            }
        }
    }


}
