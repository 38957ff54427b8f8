package com.quatevel.projphoto;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.SplashAdExtraData;
import com.quatevel.projphoto.model.AppConfsV2;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.MiscUtil;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Splash ad host that loads and shows ads from the KS and Dalrilor SDKs. V1 methods load and show one
 * ad, guarded by isAdShow. V2 methods load several named ads in parallel, count down adLatch once
 * per ad, and present one later.
 */
public class BaseAdActivity extends BaseActivity {

    private String currentAdName;
    protected ViewGroup mSplashContainer;
    protected SplashAdListenerBz bzSplashAdListenerBD;
    protected SplashAdListenerBz bzSplashAdListenerJJ;
    private KsSplashScreenAd ksSplashScreenAd;
    private KsSplashScreenAd ksSplashScreenAdBD;
    private KsSplashScreenAd ksSplashScreenAdJJ;

    Map<String, Integer> adPriceMap;
    Map<String, Integer> adFixPriceMap;
    CountDownLatch adLatch;



    private Handler adHandler;

    void doLoadKsAdBidding() {
        boolean adBidding = MiscUtil.getAdShake(getApplicationContext());
        SplashAdExtraData splashAdExtraData = new SplashAdExtraData();
        // Shake interaction is disabled whenever the shake setting from MiscUtil.getAdShake is
        // off.
        splashAdExtraData.setDisableShakeStatus(!adBidding);
        final KsScene scene = new KsScene.Builder(7249000015L)
                .setSplashExtraData(splashAdExtraData)
                .build();

        recordAdShowLog();
        recordLastAdIndex();
        uploadAdRequestLog(currentAdName, Constants.adType, Constants.adUuid + "");

        int adShowsTimeoutMs = 3 * 1000;
        AppConfsV2 appConf = MiscUtil.appConfMap.get("ad_network_timeout");
        if (appConf != null) {
            try {
                adShowsTimeoutMs = Integer.parseInt(appConf.getKeyValue());
            } catch (Exception e) {
            }
        }
        adHandler = new Handler();
        adHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAdTimeout();
            }
        }, adShowsTimeoutMs * 1000);

        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                System.out.println();
                adLoadFailFromAdDelegate(code + " " + msg);
            }

            @Override
            public void onRequestResult(int adNumber) {
                System.out.println();
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {
                adLoadSuccessFromAdDelegate();
                ksAddView(currentAdName, splashScreenAd);
            }
        });
    }

    /**
     * Loads a KS splash ad for one V2 bidding slot. It reports exactly one outcome, success or
     * failure, for adName and counts adLatch down once for it. adPriceMap, adFixPriceMap and
     * adLatch must be set before this is called.
     */
    void doLoadKsAdV2(final String adName) {
        long positionId;

        positionId = 7249000001L;
        // Slot by name suffix: "bd" and "jj" get their own position ids, and any other name uses
        // the default id. presentKSAdV2 and the load callback must use the same suffix rule.
        if (adName.endsWith("bd")) {
            positionId = 7249000015L;
        } else if (adName.endsWith("jj")) {
            positionId = 7249000018L;
        }
        boolean adBidding = MiscUtil.getAdShake(getApplicationContext());
        SplashAdExtraData splashAdExtraData = new SplashAdExtraData();
        splashAdExtraData.setDisableShakeStatus(!adBidding);
        final KsScene scene = new KsScene.Builder(positionId)
                .setSplashExtraData(splashAdExtraData)
                .build();

        uploadAdRequestLogV2(adName, Constants.adType, "");

        int adShowsTimeoutMs = 3 * 1000;
        AppConfsV2 appConf = MiscUtil.appConfMap.get("ad_network_timeout");
        if (appConf != null) {
            try {
                adShowsTimeoutMs = Integer.parseInt(appConf.getKeyValue());
            } catch (Exception e) {
            }
        }

        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                System.out.println();
                // report the load result of this ad network only once
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 10) == 1) {
                        return;
                    }
                    setAdIsShowV2(1, adName, 10);
                    adLoadFailFromAdDelegateV2(adName, code + " " + msg);
                    // The count down happens inside the guard, so a repeated SDK callback cannot
                    // release the latch for another ad.
                    adLatch.countDown();
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
                System.out.println();
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {

                // "jj" is tested before "bd", and every other name shares the default slot. A
                // second default-slot load therefore replaces the first ad.
                if (adName.endsWith("jj")) {
                    ksSplashScreenAdJJ = splashScreenAd;
                } else if (adName.endsWith("bd")) {
                    ksSplashScreenAdBD = splashScreenAd;
                } else {
                    ksSplashScreenAd = splashScreenAd;
                }

                int price = 0;
                try {
                    // Names ending in "j" or "jj" bid with the eCPM reported by the SDK. Names
                    // ending in "b" or "bd" use a configured fixed price. Any other name, a
                    // missing fixed price, or an exception gives price 0.
                    if (adName.endsWith("j") || adName.endsWith("jj")) {
                        price = splashScreenAd.getECPM();
                    } else if (adName.endsWith("b") || adName.endsWith("bd")) {
                        Integer fixPrice = adFixPriceMap.get(adName);
                        if (fixPrice != null) {
                            price = fixPrice;
                        }
                    }
                } catch (Exception e) {
                    //
                }

                // The price is recorded before the once-only guard, so a repeated load callback
                // still overwrites the map entry.
                adPriceMap.put(adName, price);

                // Event code 11 marks a reported success for this ad, and code 10 marks a reported
                // failure. The two are tracked separately.
                synchronized (adName) {
                    // A second success callback for the same ad is ignored, so the delegate and
                    // adLatch see it once.
                    if (getAdIsShowV2(adName, 11) == 1) {
                        return;
                    }
                    setAdIsShowV2(1, adName, 11);
                    adLoadSuccessFromAdDelegateV2(adName, price);
                    adLatch.countDown();
                    return;
                }
            }
        });
    }

    void doLoadKsAdV2Bak(final String adName) {
        long positionId;

        positionId = 7249000001L;
        if (adName.endsWith("bd")) {
            positionId = 7249000015L;
        } else if (adName.endsWith("jj")) {
            positionId = 7249000018L;
        }
        final KsScene scene = new KsScene.Builder(positionId)
                .build();

        uploadAdRequestLogV2(adName, Constants.adType, "");

        int adShowsTimeoutMs = 3 * 1000;
        AppConfsV2 appConf = MiscUtil.appConfMap.get("ad_network_timeout");
        if (appConf != null) {
            try {
                adShowsTimeoutMs = Integer.parseInt(appConf.getKeyValue());
            } catch (Exception e) {
            }
        }

        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                System.out.println();
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 10) == 1) {
                        return;
                    }
                    setAdIsShowV2(1, adName, 10);
                    adLoadFailFromAdDelegateV2(adName, code + " " + msg);
                    adLatch.countDown();
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
                System.out.println();
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {

                // This variant always stores into the default slot, whatever the suffix of adName.
                ksSplashScreenAd = splashScreenAd;

                int price = 0;
                try {
                    if (adName.endsWith("j") || adName.endsWith("jj")) {
                        price = ksSplashScreenAd.getECPM();
                    } else if (adName.endsWith("b") || adName.endsWith("bd")) {
                        Integer fixPrice = adFixPriceMap.get(adName);
                        if (fixPrice != null) {
                            price = fixPrice;
                        }
                    }
                } catch (Exception e) {
                    //
                }

                adPriceMap.put(adName, price);

                synchronized (adName) {
                    if (getAdIsShowV2(adName, 11) == 1) {
                        return;
                    }
                    setAdIsShowV2(1, adName, 11);
                    adLoadSuccessFromAdDelegateV2(adName, price);
                    adLatch.countDown();
                    return;
                }
            }
        });
    }

    @Override
    void loadKSAd() {
        // Only one V1 load may start per activity. Later calls return without reporting anything.
        if (isAdShow) {
            return;
        }
        isAdShow = true;
        currentAdName = "ks";

        if (Constants.adInitKs) {
            doLoadKSAd();
            return;
        }
        // If the KS SDK is not initialised yet, retry once after 500 ms. If it is still not ready,
        // report a load failure so the flow does not wait forever.
        new Handler().
                postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // wait 0.5s for the sdk init, and check again
                        if (Constants.adInitKs) {
                            doLoadKSAd();
                        } else {
                            adLoadFailFromAdDelegate("");
                        }
                    }
                }, 500L);
    }

    void doLoadKSAd() {
        final KsScene scene = new KsScene.Builder(7249000001L)
                .build();

        recordAdShowLog();
        recordLastAdIndex();
        uploadAdRequestLog(currentAdName, Constants.adType, Constants.adUuid + "");

        int adShowsTimeoutMs = 3 * 1000;
        AppConfsV2 appConf = MiscUtil.appConfMap.get("ad_network_timeout");
        if (appConf != null) {
            try {
                adShowsTimeoutMs = Integer.parseInt(appConf.getKeyValue());
            } catch (Exception e) {
            }
        }
        adHandler = new Handler();
        adHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAdTimeout();
            }
        }, adShowsTimeoutMs * 1000);

        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                System.out.println();
                adLoadFailFromAdDelegate(code + " " + msg);
            }

            @Override
            public void onRequestResult(int adNumber) {
                System.out.println();
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {
                adLoadSuccessFromAdDelegate();
                ksAddView(currentAdName, splashScreenAd);
            }
        });
    }

    /**
     * Builds the KS view and routes its events to the V1 delegate callbacks. Show errors, end and
     * skip all count as a close.
     */
    public void ksAddView(final String adName, final KsSplashScreenAd splashScreenAd) {
        View view = splashScreenAd.getView(this, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                adClickedFromAdDelegate();
            }

            @Override
            public void onAdShowError(int code, String extra) {
                adClosedFromAdDelegate();
            }

            @Override
            public void onAdShowEnd() {
                System.out.println();
                adClosedFromAdDelegate();
            }

            @Override
            public void onAdShowStart() {
                adExposureFromAdDelegate();
            }

            @Override
            public void onSkippedAd() {
                adClosedFromAdDelegate();
            }

            @Override
            public void onDownloadTipsDialogShow() {
                Toast.makeText(BaseAdActivity.this, "haha", Toast.LENGTH_SHORT).show();
            }


            @Override
            public void onDownloadTipsDialogCancel() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }
        });
        // The load callback may arrive off the main thread, so the container is changed on the UI
        // thread. Removing old views first keeps a single ad in the container.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(view);
            }
        });
    }

    /**
     * Shows a previously loaded V2 KS ad, picked by the same suffix rule used when loading. If
     * that slot is empty, for example because it was already shown and cleared, this reports a
     * close straight away.
     */
    public void presentKSAdV2(final String adName) {
        KsSplashScreenAd ksSplashScreenAdThis = ksSplashScreenAd;
        if (adName.endsWith("jj")) {
            ksSplashScreenAdThis = ksSplashScreenAdJJ;
        } else if (adName.endsWith("bd")) {
            ksSplashScreenAdThis = ksSplashScreenAdBD;
        }
        if (ksSplashScreenAdThis == null) {
            adClosedFromAdDelegate();
            return;
        }
        View view = ksSplashScreenAdThis.getView(this, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                // Each interaction event is reported at most once per currentAdName: click uses
                // code 30, show error 25 and exposure 24.
                synchronized (currentAdName) {
                    if (getAdIsShowV2(currentAdName, 30) == 1) {
                        return;
                    }
                    setAdIsShowV2(1, currentAdName, 30);
                    int finalTimeout = 5 * 1000;
                    AppConfsV2 tmpConf = MiscUtil.appConfMap.get("ad_clicked_timeout");
                    if (tmpConf != null) {
                        try {
                            // The setting is in seconds. For example, "8" gives 8000 ms. A missing
                            // or unparsable value keeps 5000 ms.
                            finalTimeout = Integer.parseInt(tmpConf.getKeyValue()) * 1000;
                        } catch (Exception e) {
                        }
                    }
                    int finalTimeout1 = finalTimeout;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The Handler is created inside runOnUiThread so that it binds to the
                            // main looper even if the SDK calls back on another thread. After the
                            // delay the slot is emptied, and a later present of the same name then
                            // closes instead of reusing the ad.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (adName.endsWith("jj")) {
                                        if (ksSplashScreenAdJJ != null) {
                                            ksSplashScreenAdJJ = null;
                                        }
                                    } else if (adName.endsWith("bd")) {
                                        if (ksSplashScreenAdBD != null) {
                                            ksSplashScreenAdBD = null;
                                        }
                                    } else {
                                        if (ksSplashScreenAd != null) {
                                            ksSplashScreenAd = null;
                                        }
                                    }
                                }
                            }, finalTimeout1);
                        }
                    });
                    adClickedFromAdDelegateV2(currentAdName);
                }
            }

            @Override
            public void onAdShowError(int code, String extra) {
                synchronized (currentAdName) {
                    if (getAdIsShowV2(currentAdName, 25) == 1) {
                        return;
                    }
                    setAdIsShowV2(1, currentAdName, 25);
                    adExposureFailFromAdDelegateV2(currentAdName, code + " " + extra);
                }
            }

            @Override
            public void onAdShowEnd() {
                System.out.println();
                adClosedFromAdDelegate();
                // Emptying the slot after the ad ends means this ad object is never shown twice.
                if (adName.endsWith("jj")) {
                    if (ksSplashScreenAdJJ != null) {
                        ksSplashScreenAdJJ = null;
                    }
                } else if (adName.endsWith("bd")) {
                    if (ksSplashScreenAdBD != null) {
                        ksSplashScreenAdBD = null;
                    }
                } else {
                    if (ksSplashScreenAd != null) {
                        ksSplashScreenAd = null;
                    }
                }
            }

            @Override
            public void onAdShowStart() {
                synchronized (currentAdName) {

                    if (getAdIsShowV2(currentAdName, 24) == 1) {
                        return;
                    }
                    setAdIsShowV2(1, currentAdName, 24);

                    adExposureFromAdDelegateV2(currentAdName);
                }
            }

            @Override
            public void onSkippedAd() {
                adClosedFromAdDelegate();
                if (adName.endsWith("jj")) {
                    if (ksSplashScreenAdJJ != null) {
                        ksSplashScreenAdJJ = null;
                    }
                } else if (adName.endsWith("bd")) {
                    if (ksSplashScreenAdBD != null) {
                        ksSplashScreenAdBD = null;
                    }
                } else {
                    if (ksSplashScreenAd != null) {
                        ksSplashScreenAd = null;
                    }
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {
                Toast.makeText(BaseAdActivity.this, "haha", Toast.LENGTH_SHORT).show();
            }


            @Override
            public void onDownloadTipsDialogCancel() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }
        });
        // Unlike ksAddView, the container is changed directly here, so the caller has to be on the
        // UI thread.
        mSplashContainer.removeAllViews();
        mSplashContainer.addView(view);
    }

    @Override
    void loadDalrilorAd() {
        if (isAdShow) {
            return;
        }
        isAdShow = true;
        currentAdName = "bz";
        int adShowsTimeoutMs = 3 * 1000;
        AppConfsV2 appConf = MiscUtil.appConfMap.get("ad_network_timeout");
        if (appConf != null) {
            try {
                // The Dalrilor SDK takes its timeout in milliseconds. The config value is in seconds,
                // so "4" becomes 4000.
                adShowsTimeoutMs = Integer.parseInt(appConf.getKeyValue()) * 1000;
            } catch (Exception e) {
            }
        }
        int width = DisplayUtil.getScreenMetrics(this).x;
        int height = DisplayUtil.getScreenMetrics(this).y;

        dalrilorSplashAd = new com.dalrilor.fusion.SplashAd(this,
                null, "105419", new com.dalrilor.fusion.AdListener() {
            @Override
            public void onAdLoaded() {
                adLoadSuccessFromAdDelegate();
                // add sub view
                if (null == dalrilorSplashAd) return;
                dalrilorSplashAd.show(mSplashContainer);
            }

            @Override
            public void onAdShown() {
                adExposureFromAdDelegate();
            }

            @Override
            public void onAdFailedToLoad(int code) {
                adLoadFailFromAdDelegate("" + code);

            }

            @Override
            public void onAdClosed() {
                adClosedFromAdDelegate();
            }

            @Override
            public void onAdClicked() {
                adClickedFromAdDelegate();
            }

            @Override
            public void onAdTick(long millisUntilFinished) {

            }
        }, adShowsTimeoutMs);

        recordAdShowLog();
        recordLastAdIndex();

        uploadAdRequestLog(currentAdName, Constants.adType, Constants.adUuid + "");

        appConf = MiscUtil.appConfMap.get("ad_network_timeout");
        if (appConf != null) {
            try {
                adShowsTimeoutMs = Integer.parseInt(appConf.getKeyValue());
            } catch (Exception e) {
            }
        }
        adHandler = new Handler();
        adHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAdTimeout();
            }
        }, adShowsTimeoutMs * 1000);

        dalrilorSplashAd.loadAd(width, height);
    }

    void loadBZAdV2(final String adName) {
        doLoadBZAdV2(adName);
    }

    /**
     * Creates the Dalrilor ad for a V2 slot. Names ending in "jj" get their own position id, listener
     * and ad object. All other names share the "bd" set, so a second such load replaces the first.
     */
    void doLoadBZAdV2(final String adName) {
        int adShowsTimeoutMs = 3 * 1000;
        AppConfsV2 appConf = MiscUtil.appConfMap.get("ad_network_timeout");
        String bzPosId = adName.endsWith("jj") ? "115992" : "105419";
        if (appConf != null) {
            try {
                adShowsTimeoutMs = Integer.parseInt(appConf.getKeyValue()) * 1000;
            } catch (Exception e) {
            }
        }
        if (adName.endsWith("jj")) {
            bzSplashAdListenerJJ = new SplashAdListenerBz(adName, this);
            dalrilorSplashAdJJ = new com.dalrilor.fusion.SplashAd(this,
                    null, bzPosId, bzSplashAdListenerJJ, adShowsTimeoutMs);
        } else {
            bzSplashAdListenerBD = new SplashAdListenerBz(adName, this);
            dalrilorSplashAdBD = new com.dalrilor.fusion.SplashAd(this,
                    null, bzPosId, bzSplashAdListenerBD, adShowsTimeoutMs);
        }
        uploadAdRequestLogV2(adName, Constants.adType, "");
        // loadAd is called on the UI thread. The height is reduced by 50 from the full screen
        // height.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int width = DisplayUtil.getScreenWidth(getApplicationContext());
                int height = DisplayUtil.getScreenHeight(getApplicationContext()) - 50;
                if (adName.endsWith("jj")) {
                    dalrilorSplashAdJJ.loadAd(width, height);
                } else {
                    dalrilorSplashAdBD.loadAd(width, height);
                }
            }
        });
    }

}
