package com.quatevel.projphoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.view.ViewGroup;

import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.ad.splash.SplashAdLoader;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.model.AppConfsV2;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.MiscUtil;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import pub.devrel.easypermissions.EasyPermissions;

public class BaseAdActivity extends BaseActivity {

    protected SplashAD qqSplashADBD;
    protected SplashAD qqSplashADJJ;
    protected SplashAdListenerQq qqSplashAdListenerBD;
    protected SplashAdListenerQq qqSplashAdListenerJJ;
    CountDownLatch adLatch;
    Map<String, Integer> adPriceMap;
    protected SplashAD qqSplashAD;
    protected SplashAdListenerQq qqSplashAdListener;
    Map<String, Integer> adFixPriceMap;

    protected SplashAdListenerBz bzSplashAdListenerBD;
    protected SplashAdListenerBz bzSplashAdListenerJJ;

    protected SplashAdListenerMs2 msSplashAdListenerBD2;
    protected SplashAdListenerMs2 msSplashAdListenerJJ2;

    protected SplashAdLoader msSplashAdLoaderBD2 = null;
    protected SplashAdLoader msSplashAdLoaderJJ2 = null;

    protected ViewGroup mSplashContainer;
    private int requestCnt = 0;
    private Handler adHandler;
    private String currentAdName;


    /**
     * Requests a Dalrilor splash ad for adName and counts adLatch down once for this ad when it loads
     * or fails. Names ending in "jj" use the bidding slot and report the live eCPM; other names
     * use the fixed price from adFixPriceMap, or 0 when no price is set.
     */
    void doLoadBZAdV2_20250912(String adName) {
        int networkTimeout = 3000;
        AppConfsV2 ct = MiscUtil.appConfMap.get("ad_network_timeout");
        if (ct != null) {
            try {
                networkTimeout = Integer.parseInt(ct.getKeyValue()) * 1000;
            } catch (Exception ex) {
            }
        }
        String adId = "105419";
        if (adName.endsWith("jj"))
            adId = "115992";
        if (adName.endsWith("jj")) {
            bzSplashAdListenerJJ = new SplashAdListenerBz(adName, this);
            dalrilorSplashAdJJ = new com.dalrilor.fusion.SplashAd(this, null, adId, bzSplashAdListenerJJ, networkTimeout);
        } else {
            bzSplashAdListenerBD = new SplashAdListenerBz(adName, this);
            dalrilorSplashAdBD = new com.dalrilor.fusion.SplashAd(this, null, adId, bzSplashAdListenerBD, networkTimeout);
        }
        // Three SplashAd objects are built here, but only dalrilorSplashAd is loaded. The per-slot
        // objects built above are kept in fields, yet this method never calls loadAd on them.
        dalrilorSplashAd = new com.dalrilor.fusion.SplashAd(this, null, adId, new com.dalrilor.fusion.AdListener() {
            @Override
            public void onAdLoaded() {
                int p = 0;
                if (adName.endsWith("jj")) {
                    p = dalrilorSplashAd.getECPM();
                } else {
                    Integer p0 = adFixPriceMap.get(adName);
                    if (p0 != null) {
                        p = p0;
                    }
                }
                adLoadSuccessFromAdDelegateV2(adName, p);
                adPriceMap.put(adName, p);
                // The lock is adLatch, which every listener on this instance shares. The show flag
                // under code 11 makes the first load report count the latch down, and later
                // duplicate reports return without counting again.
                synchronized (adLatch) {
                    if (getAdIsShowV2(adName, 11) == 1)
                        return;
                    setAdIsShowV2(1, adName, 11);
                    adLatch.countDown();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                adLoadFailFromAdDelegateV2(adName, "" + i);
                synchronized (adLatch) {
                    // Failure uses the older adIsShow/setAdIsShow flag rather than the V2 flag
                    // under code 11. So one load report and one failure report for the same name
                    // can each count the latch down once.
                    if (adIsShow(adName) == 1)
                        return;
                    setAdIsShow(1, adName);
                    adLatch.countDown();
                }
            }

            @Override
            public void onAdShown() {
                adExposureFromAdDelegateV2(adName);
            }

            @Override
            public void onAdClicked() {
                adClickedFromAdDelegateV2(adName);
            }

            @Override
            public void onAdClosed() {
                adClosedFromAdDelegate();
            }

            @Override
            public void onAdTick(long l) {

            }
        }, networkTimeout);
        uploadAdRequestLogV2(adName, Constants.adType, "");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int w = DisplayUtil.getScreenWidth(getApplicationContext());
                // The requested height is the screen height minus 50 pixels.
                int h = DisplayUtil.getScreenHeight(getApplicationContext()) - 50;
                // loadAd is posted to the UI thread, so this method may be called from a worker
                // thread that later waits on adLatch.
                dalrilorSplashAd.loadAd(w, h);
            }
        });
    }

    /**
     * Same flow as doLoadBZAdV2_20250912, but it builds only the shared dalrilorSplashAd. It also
     * records a show log before the request log is uploaded.
     */
    void doLoadBZAdV2_20250909(String adName) {
        int networkTimeout = 3000;
        AppConfsV2 ct = MiscUtil.appConfMap.get("ad_network_timeout");
        if (ct != null) {
            try {
                networkTimeout = Integer.parseInt(ct.getKeyValue()) * 1000;
            } catch (Exception ex) {
            }
        }
        String adId = "105419";
        if (adName.endsWith("jj"))
            adId = "115992";
        dalrilorSplashAd = new com.dalrilor.fusion.SplashAd(this, null, adId, new com.dalrilor.fusion.AdListener() {
            @Override
            public void onAdLoaded() {
                int p = 0;
                if (adName.endsWith("jj")) {
                    p = dalrilorSplashAd.getECPM();
                } else {
                    Integer p0 = adFixPriceMap.get(adName);
                    if (p0 != null) {
                        p = p0;
                    }
                }
                adLoadSuccessFromAdDelegateV2(adName, p);
                adPriceMap.put(adName, p);
                synchronized (adLatch) {
                    if (getAdIsShowV2(adName, 11) == 1)
                        return;
                    setAdIsShowV2(1, adName, 11);
                    adLatch.countDown();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                adLoadFailFromAdDelegateV2(adName, "" + i);
                synchronized (adLatch) {
                    if (adIsShow(adName) == 1)
                        return;
                    setAdIsShow(1, adName);
                    adLatch.countDown();
                }
            }

            @Override
            public void onAdShown() {
                adExposureFromAdDelegateV2(adName);
            }

            @Override
            public void onAdClicked() {
                adClickedFromAdDelegateV2(adName);
            }

            @Override
            public void onAdClosed() {
                adClosedFromAdDelegate();
            }

            @Override
            public void onAdTick(long l) {

            }
        }, networkTimeout);
        recordAdShowLogV2(adName);
        uploadAdRequestLogV2(adName, Constants.adType, "");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int w = DisplayUtil.getScreenWidth(getApplicationContext());
                int h = DisplayUtil.getScreenHeight(getApplicationContext()) - 50;
                dalrilorSplashAd.loadAd(w, h);
            }
        });
    }


    void loadMSAdV2(String adName){
        doLoadMSAdV2(adName);
    }

    /**
     * Mirrors the Dalrilor loader for the Meishu SDK. Only the exact name "ms" goes to the BD loader;
     * every other name, not just those ending in "jj", goes to the JJ loader.
     */
    void doLoadMSAdV2(String adName){
        int networkTimeout = 3000;
        AppConfsV2 ct = MiscUtil.appConfMap.get("ad_network_timeout");
        if (ct != null) {
            try {
                // The config value is in seconds. For example, "5" gives 5000 ms. A missing or
                // unparsable value keeps the 3000 ms default.
                networkTimeout = Integer.parseInt(ct.getKeyValue()) * 1000;
            } catch (Exception ex) {
            }
        }
        String adId = "1042419";
        if (adName.endsWith("jj"))
            adId = "1071802";

        Point screenMetrics = DisplayUtil.getScreenMetrics(this);
        int w = screenMetrics.x;
        // The height leaves 80 dp of the screen free for content below the splash.
        int h = screenMetrics.y-DisplayUtil.dip2px(this, 80);

        MsAdSlot adSlot = new MsAdSlot.Builder()
                .setPid(adId) // 开屏广告pid
                .setFetchCount(1)
                .setWidth(w)
                .setHeight(h)
                .setIsHideSkipBtn(false)
                .build();
        if(adName.equals("ms")) {
            msSplashAdListenerBD2 = new SplashAdListenerMs2(adName, this);
            msSplashAdLoaderBD2 = new SplashAdLoader(this, mSplashContainer, adSlot, msSplashAdListenerBD2, networkTimeout);
        }else {
            msSplashAdListenerJJ2 = new SplashAdListenerMs2(adName, this);
            msSplashAdLoaderJJ2 = new SplashAdLoader(this, mSplashContainer, adSlot, msSplashAdListenerJJ2, networkTimeout);
        }

        uploadAdRequestLogV2(adName, Constants.adType, "");
        // Both loader fields are assigned above on the same branch condition, so the field used
        // here has just been set.
        if(adName.equals("ms")) {
            msSplashAdLoaderBD2.loadAd();
        }else {
            msSplashAdLoaderJJ2.loadAd();
        }
    }

    /**
     * Single-bidding splash path. The isAdShow flag makes repeat calls do nothing until something
     * clears it.
     */
    @Override
    public void loadQQAdBidding() {
        if (isAdShow) {
            return;
        }
        isAdShow = true;
        currentAdName = "qqb";
        int networkTimeout = 3000;
        AppConfsV2 ct = MiscUtil.appConfMap.get("ad_network_timeout");
        if (ct != null) {
            try {
                networkTimeout = Integer.parseInt(ct.getKeyValue()) * 1000;
            } catch (Exception ex) {
            }
        }

        // requestCnt counts how many of the two permissions, phone state and location, are still
        // missing. It ends at 0, 1 or 2.
        requestCnt = 0;
        if (!EasyPermissions.hasPermissions(this, READ_PHONE_STATE)) {
            requestCnt++;
        }
        if (!EasyPermissions.hasPermissions(this, LOCATION)) {
            requestCnt++;
        }

        qqSplashAD = new SplashAD(this, "3078606074989097", new SplashADListener() {
            @Override
            public void onADLoaded(long l) {
                adLoadSuccessFromAdDelegate();
                // showAd runs straight from onADLoaded, so a loaded ad is shown at once and never
                // compared against other bids.
                qqSplashAD.showAd(mSplashContainer);
                qqSplashAD.setDownloadConfirmListener(new DownloadConfirmListener() {
                    @Override
                    public void onDownloadConfirm(Activity activity, int i, String s, DownloadConfirmCallBack downloadConfirmCallBack) {
                        new DownloadApkConfirmDialogWebView(activity, s, downloadConfirmCallBack).show();
                    }
                });
            }

            @Override
            public void onADPresent() {

            }

            @Override
            public void onADTick(long l) {

            }

            @Override
            public void onADClicked() {
                adClickedFromAdDelegate();
                try {
                    Intent intent1 = new Intent("com.quatevel.projphoto.AdClickedBroadcast");
                    // An adSource of 1 switches the broadcast to the "...2" action name. Receivers
                    // must listen for the action that matches the current source.
                    if (Constants.adSource == 1) {
                        intent1 = new Intent("com.quatevel.projphoto.AdClickedBroadcast2");
                    }
                    sendBroadcast(intent1);
                } catch (Exception ex) {

                }
            }

            @Override
            public void onADExposure() {
                adExposureFromAdDelegate();
            }

            @Override
            public void onADDismissed() {
                try {
                    Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                    if (Constants.adSource == 1) {
                        intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                    }
                    sendBroadcast(intent);
                    // When the ad is dismissed, two broadcasts go out in order: dismiss, then end.
                    intent = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                    if (Constants.adSource == 1) {
                        intent = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                    }
                    sendBroadcast(intent);
                } catch (Exception ex) {
                }
            }

            @Override
            public void onNoAD(com.qq.e.comm.util.AdError adError) {
                adLoadFailFromAdDelegate(adError.getErrorCode() + " " + adError.getErrorMsg());
            }
        }, networkTimeout);

        // preload at most once a day
        long lastPreload = 0;
        Conf dbConf = null;
        try {
            ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
            List<Conf> confs = confDao.findAllOrderByIdDesc();
            if (confs != null && confs.size() > 0) {
                dbConf = confs.get(0);
                lastPreload = dbConf.getLastQqPreload();
            }
            long nowTick = System.currentTimeMillis();
            // This is a 24-hour window: 86400 * 1000 = 86,400,000 ms. The int product fits, and it
            // is widened to long in the addition.
            if (lastPreload + 86400 * 1000 < nowTick) {
                qqSplashAD.preLoad();
                if (dbConf != null) {
                    dbConf.setLastQqPreload(nowTick);
                    confDao.update(dbConf);
                } else {
                    dbConf = new Conf();
                    dbConf.setLastQqPreload(nowTick);
                    confDao.insert(dbConf);
                }
            }
        } catch (Exception ex) {
        }

        recordAdShowLog();
        recordLastAdIndex();
        uploadAdRequestLog(currentAdName, Constants.adType, "" + Constants.adUuid);
        // fetchAdOnly requests the ad without showing it. Showing happens in onADLoaded above.
        qqSplashAD.fetchAdOnly();

        // This reads the same config key as the network timeout, here kept in seconds. So the
        // fallback timer fires at the same moment the SDK request times out. The default is 3 s.
        int delaySec = 3;
        ct = MiscUtil.appConfMap.get("ad_network_timeout");
        if (ct != null) {
            try {
                delaySec = Integer.parseInt(ct.getKeyValue());
            } catch (Exception ex) {
            }
        }
        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one, usually the main thread.
        adHandler = new Handler();
        adHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAdTimeout();
            }
        }, delaySec * 1000);
    }

    /**
     * If the Tencent SDK is not initialised yet, this waits once for 500 ms. If it is still not
     * ready, it counts the latch down so the waiter is not held for a result that will never come.
     * The sleep blocks the calling thread, so this should not run on the UI thread.
     */
    void loadQQAdV2(String adName) {
        if (Constants.adInitQq) {
            doLoadQQAdV2(adName);
        } else {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            if (Constants.adInitQq) {
                doLoadQQAdV2(adName);
            } else {
                adLatch.countDown();
            }
        }
    }

    void doLoadQQAdV2(String adName) {
        int networkTimeout = 3000;
        AppConfsV2 ct = MiscUtil.appConfMap.get("ad_network_timeout");
        if (ct != null) {
            try {
                networkTimeout = Integer.parseInt(ct.getKeyValue()) * 1000;
            } catch (Exception ex) {
            }
        }
        String adId = "6020352172798200";
        // A suffix of "bd" or "b" picks the BD slot, and "jj" or "j" picks the JJ slot. Any other
        // name uses the default slot.
        if (adName.endsWith("bd") || adName.endsWith("b")) {
            adId = "3078606074989097";
        } else if (adName.endsWith("jj") || adName.endsWith("j")) {
            adId = "1092311646226924";
        }
        // The listener and SplashAD are stored per suffix so that concurrent loads for "bd", "jj"
        // and other names do not overwrite each other's objects.
        if (adName.endsWith("jj")) {
            qqSplashAdListenerJJ = new SplashAdListenerQq(adName, this);
            qqSplashADJJ = new SplashAD(this, adId, qqSplashAdListenerJJ, networkTimeout);
        } else if (adName.endsWith("bd")) {
            qqSplashAdListenerBD = new SplashAdListenerQq(adName, this);
            qqSplashADBD = new SplashAD(this, adId, qqSplashAdListenerBD, networkTimeout);
        } else {
            qqSplashAdListener = new SplashAdListenerQq(adName, this);
            qqSplashAD = new SplashAD(this, adId, qqSplashAdListener, networkTimeout);
        }
        uploadAdRequestLogV2(adName, Constants.adType, "");
        if (adName.endsWith("jj")) {
            qqSplashADJJ.fetchAdOnly();
        } else if (adName.endsWith("bd")) {
            qqSplashADBD.fetchAdOnly();
        } else {
            qqSplashAD.fetchAdOnly();
        }
    }

    /**
     * Single-object variant: every name shares qqSplashAD, so two overlapping calls replace each
     * other's ad.
     */
    void doLoadQQAdV2Bak(String adName) {
        int networkTimeout = 3000;
        AppConfsV2 ct = MiscUtil.appConfMap.get("ad_network_timeout");
        if (ct != null) {
            try {
                networkTimeout = Integer.parseInt(ct.getKeyValue()) * 1000;
            } catch (Exception ex) {
            }
        }
        String adId = "6020352172798200";
        if (adName.endsWith("bd") || adName.endsWith("b")) {
            adId = "3078606074989097";
        } else if (adName.endsWith("jj") || adName.endsWith("j")) {
            adId = "1092311646226924";
        }
        qqSplashAD = new SplashAD(this, adId, new SplashADListener() {
            @Override
            public void onADLoaded(long l) {
                int p = 0;
                if (adName.endsWith("jj") || adName.endsWith("j")) {
                    p = qqSplashAD.getECPM();
                } else if (adName.endsWith("bd") || adName.endsWith("b")) {
                    Integer p0 = adFixPriceMap.get(adName);
                    if (p0 != null) {
                        p = p0;
                    }
                }
                adPriceMap.put(adName, p);
                // The lock here is the adName string instance, not adLatch. Each callback uses its
                // own event code with the show flag so it fires at most once per name: 11 for
                // loaded, 22 for present, 30 for clicked, 24 for exposure and 10 for no ad.
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 11) == 1)
                        return;
                    setAdIsShowV2(1, adName, 11);
                    adLoadSuccessFromAdDelegateV2(adName, p);
                    adLatch.countDown();
                }
            }

            @Override
            public void onADPresent() {
                synchronized (adName) {
                    // onADPresent also counts the latch down, so one ad can count down twice, once
                    // under code 11 and once under code 22.
                    if (getAdIsShowV2(adName, 22) == 1)
                        return;
                    setAdIsShowV2(1, adName, 22);
                    adPresentFromAdDelegateV2(adName);
                    adLatch.countDown();
                }
            }

            @Override
            public void onADTick(long l) {

            }

            @Override
            public void onADClicked() {
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 30) == 1)
                        return;
                    setAdIsShowV2(1, adName, 30);
                    adClickedFromAdDelegateV2(adName);
                }
            }

            @Override
            public void onADExposure() {
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 24) == 1)
                        return;
                    setAdIsShowV2(1, adName, 24);
                    adExposureFromAdDelegateV2(adName);
                }
            }

            @Override
            public void onADDismissed() {
                adClosedFromAdDelegate();
            }

            @Override
            public void onNoAD(com.qq.e.comm.util.AdError adError) {
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 10) == 1)
                        return;
                    setAdIsShowV2(1, adName, 10);
                    adLoadFailFromAdDelegateV2(adName, "");
                    adLatch.countDown();
                }
            }
        }, networkTimeout);
        uploadAdRequestLogV2(adName, Constants.adType, "");
        qqSplashAD.fetchAdOnly();
    }

    /**
     * Tencent-only splash path with the same isAdShow guard as loadQQAdBidding.
     */
    @Override
    void loadQQAd() {
        if (isAdShow) {
            return;
        }
        isAdShow = true;
        currentAdName = "qq";
        if (Constants.adInitQq) {
            doLoadQQAd();
        } else {
            // Unlike loadQQAdV2, this retries once after 500 ms through a Handler instead of
            // blocking the thread. If the SDK is still not ready, it reports the load as failed.
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Constants.adInitQq) {
                        doLoadQQAd();
                    } else {
                        adLoadFailFromAdDelegate("");
                    }
                }
            }, 500);
        }
    }
}
