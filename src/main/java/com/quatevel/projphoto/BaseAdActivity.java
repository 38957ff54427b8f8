/*
 * Shows splash ads, plus a few interstitial and full-screen video ads, from several ad SDKs in the
 * activities that extend this class. showAd starts doShowAdParallelV5 on a background thread. That
 * pass reads server settings from MiscUtil.appConfMap and drops ad names that failed or showed too
 * often according to the local log tables. It then queues a loadAd task per name on adExecutor and
 * waits on the shared adLatch, which each SDK callback counts down after writing a price into
 * adPriceMap. The highest price wins, biddingResult notifies the SDKs, and presentAd shows the
 * winner on the UI thread. doShowAdSerial instead tries one name at a time from
 * Constants.serialAdNameArr, and loadAdFail moves on after a failure or timeout.
 */
package com.quatevel.projphoto;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.milavex.sdk.api.SplashAd;
import com.alliance.ssp.ad.api.SAAllianceAd;
import com.alliance.ssp.ad.api.splash.SASplashAd;
import com.baidu.mobads.sdk.api.BiddingListener;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.meishu.sdk.core.ad.splash.SplashAdLoader;
import com.torvalia.adsdk.lib.interf.PtgSplashAd;
import com.torvalia.adsdk.lib.model.AdBidLossReason;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.quatevel.projphoto.dao.AdBidLogDao;
import com.quatevel.projphoto.dao.AdFailBidLogDao;
import com.quatevel.projphoto.model.AdBidLog;
import com.quatevel.projphoto.model.AdFailBidLog;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import com.quatevel.projphoto.dao.AdControlLogDao;
import com.quatevel.projphoto.dao.AdFailLogDao;
import com.quatevel.projphoto.dao.AdSuccessLogDao;
import com.quatevel.projphoto.model.AdControlLog;
import com.quatevel.projphoto.model.AdFailLog;
import com.quatevel.projphoto.model.AdSuccessLog;
import com.quatevel.projphoto.model.AppConfsV2;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import com.quatevel.projphoto.dao.AdLogDao;
import com.quatevel.projphoto.model.AdLog;
import android.content.Intent;
import com.quatevel.projphoto.dao.AdRequestLogDao;
import com.quatevel.projphoto.dao.AdShowLogDao;
import com.quatevel.projphoto.model.AdRequestLog;
import com.quatevel.projphoto.model.AdShowLog;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;
import android.view.View;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.quatevel.projphoto.util.HttpUtils;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.quatevel.projphoto.util.DisplayUtil;
import com.milavex.sdk.api.AdRequest;
import com.milavex.sdk.api.SplashAdListener;
import com.alliance.ssp.ad.api.SAAllianceAdParams;
import com.alliance.ssp.ad.api.SAAllianceAdSdk;
import com.alliance.ssp.ad.api.splash.SASplashAdInteractionListener;
import com.alliance.ssp.ad.api.splash.SASplashAdLoadListener;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.torvalia.adsdk.lib.PtgAdSdk;
import com.torvalia.adsdk.lib.provider.PtgAdNative;
import android.widget.Toast;
import com.kwad.sdk.api.model.SplashAdExtraData;
import com.meishu.sdk.core.ad.MsAdSlot;
import com.qq.e.ads.splash.SplashADListener;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.model.Conf;
import pub.devrel.easypermissions.EasyPermissions;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

// Base activity for splash ads: shows and loads ads from several ad networks
// and reports bidding results to them.
public class BaseAdActivity extends BaseActivity {
    private static final String TAG = BaseAdActivity.class.getName();
    private final int CODE_PERMISSION_READ_PHONE_STATE = 100;
    // 广告加载的handler对象
    private Handler adHandler = null;
    /**
     * Name of the ad being loaded or shown. The single-ad loaders set it before their request, the
     * show passes set it to the winning name, and loadAdFail and recordLastAdIndex look it up in
     * the configured name lists.
     */
    private String currentAdName = "";
    /**
     * Price of the chosen ad, or -1 while none is chosen. Every biddingResult* method reads it,
     * sending it or it minus one to the SDK, so a pass must set it before calling biddingResult;
     * with 3000 here a win is reported as 2999 where the method subtracts one.
     */
    private int currentAdPrice = -1;
    private final Object currentAdLock = new Object();

    /**
     * Codes for reportQQBiddingResult: 0 sends a win notice, and 1, 2, 101 and 10001 send a loss
     * notice with the code as the loss reason. -1 matches neither branch, so nothing is sent for
     * it.
     */
    public static final int REPORT_BIDDING_WIN = 0;
    public static final int REPORT_BIDDING_LOSS_LOW_PRICE = 1;
    public static final int REPORT_BIDDING_LOSS_NO_AD = 2;
    public static final int REPORT_BIDDING_LOSS_NOT_COMPETITION = 101;
    public static final int REPORT_BIDDING_LOSS_OTHER = 10001;
    public static final int REPORT_BIDDING_DISABLE = -1;

    /**
     * Pool that the loadAd tasks run on. Each show pass replaces it with a fixed pool of
     * ad_parallel_max threads and shuts it down before returning, so loadAd is only valid between
     * those two points.
     */
    ExecutorService adExecutor;

    /**
     * Listeners for the two Dalrilor slots of doLoadBZAdV2: the JJ one serves names ending in
     * "jj", the BD one every other name. Each load replaces the listener, so a callback always
     * goes to the listener of the latest request for that slot.
     */
    protected SplashAdListenerBz bzSplashAdListenerBD;
    protected SplashAdListenerBz bzSplashAdListenerJJ;
    /**
     * Set in doLoadFwAdV2's load callback and destroyed and cleared on dismiss; presentFWAdV2
     * closes the ad and biddingResultFW returns when it is null.
     */
    protected PtgSplashAd fwSplashAd;
    /**
     * doLoadKsAdV2 stores loaded ads here by suffix: JJ for names ending in "jj", BD for "bd", and
     * the plain field for all others. biddingResultKS and presentKSAdV2 read them back.
     */
    private KsSplashScreenAd ksSplashScreenAd;
    private KsSplashScreenAd ksSplashScreenAdBD;
    private KsSplashScreenAd ksSplashScreenAdJJ;
    // 开屏页面的广告布局容器, 以及标记布局
    protected LinearLayout llLogo;
    /**
     * 开屏相关
     */
    protected ViewGroup mSplashContainer;//开屏容器
    /**
     * Listener and loader pairs for doLoadMSAdV2; each call replaces the pair for its slot, so
     * only the latest request of a slot keeps a reference.
     */
    protected SplashAdListenerMs2 msSplashAdListenerBD2;
    protected SplashAdListenerMs2 msSplashAdListenerJJ2;
    /**
     * SplashAD objects for the three qq slots. doLoadQQAdV2 fills qqSplashADJJ for names ending in
     * "jj", qqSplashADBD for "bd" and qqSplashAD for the rest, and loadQQAdBidding and doLoadQQAd
     * also write qqSplashAD.
     */
    protected SplashAD qqSplashAD;
    protected SplashAD qqSplashADBD;
    protected SplashAD qqSplashADJJ;
    protected SplashAdListenerQq qqSplashAdListener;
    protected SplashAdListenerQq qqSplashAdListenerBD;
    protected SplashAdListenerQq qqSplashAdListenerJJ;
    protected TextView skipView;
    /**
     * Splash ads kept once rendered: ttSplashAdBd holds names ending in "bd" and ttSplashAd every
     * other name. presentTTAdV2 clears them when the ad closes, or ad_clicked_timeout seconds
     * after a click.
     */
    protected CSJSplashAd ttSplashAd;
    protected CSJSplashAd ttSplashAdBd;
    /**
     * Replaced on each doLoadYdAdV2 call and destroyed and cleared when the ad closes;
     * presentYDAdV2 closes the ad when it is null.
     */
    protected SplashAd ydSplashAd;
    /**
     * ytAd is the manager that loads and shows; ytSplashAd is the loaded ad whose eCPM is read and
     * which is destroyed on skip or time-over.
     */
    protected SAAllianceAd ytAd;
    protected SASplashAd ytSplashAd;
    /**
     * Built by doLoadZyAdV2 and destroyed and cleared on close; biddingResultZY and presentZYAdV2
     * both check it for null first.
     */
    protected com.octopus.ad.SplashAd zySplashAd;
    /**
     * Loaders start as null; doLoadMSAdV2 builds one per request and calls loadAd on it straight
     * away.
     */
    protected SplashAdLoader msSplashAdLoaderBD2 = null;
    protected SplashAdLoader msSplashAdLoaderJJ2 = null;
    /**
     * Three slots picked by name suffix as in doLoadBDAdV2: JJ for "jj", BD for "bd", the plain
     * field otherwise. loadBDAd and loadBDAdBidding also write the plain field.
     */
    protected com.baidu.mobads.sdk.api.SplashAd bdSplashAd = null;
    protected com.baidu.mobads.sdk.api.SplashAd bdSplashAdJJ = null;
    protected com.baidu.mobads.sdk.api.SplashAd bdSplashAdBD = null;
    protected SplashAdListenerBd bdSplashAdListenerJJ = null;
    protected SplashAdListenerBd bdSplashAdListenerBD = null;
    protected SplashAdListenerBd bdSplashAdListener = null;
    /**
     * Reset to 0 in loadQQAdBidding and raised by one for each of the phone-state and location
     * permissions not yet granted.
     */
    private int requestCnt = 0;
    // 插屏/全屏视频广告及其自动关闭
    protected Handler mHandler2 = new Handler();
    /**
     * Set when the full-screen video loads and set back to null right after showFullScreenVideoAd,
     * so each loaded video is shown at most once by onFullScreenVideoCached.
     */
    protected com.bytedance.sdk.openadsdk.TTFullScreenVideoAd mTTFullVideoAd;
    protected boolean isInterstitialAdShow = false;

    protected boolean canJumpImmediately = true;
    //广告加载倒计时;
    CountDownLatch adLatch = null;
    //定价价格保存map;
    Map<String, Integer> adFixPriceMap = new HashMap<>();
    /**
     * Price each ad reported in the current pass. The passes write -1 before a request, so -1
     * means no answer yet, 0 means loaded without a price, and a positive value is an SDK eCPM or
     * the configured fixed price. The selection loops read it only after adLatch.await returns or
     * times out.
     */
    Map<String, Integer> adPriceMap = new HashMap<>();
    //竞价价格保存map;
    Map<String, Integer> adBidPriceMap = new HashMap<>();
    /**
     * Reset to false before the fixed-price and fall loops; once it reads true those loops stop
     * sending requests and count down the latch slots left in the batch.
     */
    protected boolean isAdLoaded = false;

    /**
     * Event codes also passed as literals to uploadAdRequestLogV2 and getAdIsShowV2/setAdIsShowV2:
     * 10 load fail, 11 load success, 15 and 16 render, 22 and 23 present, 24 and 25 exposure, 30
     * click.
     */
    protected final int AD_LOAD_FAIL = 10;
    protected final int AD_LOAD_SUCCESS = 11;
    protected final int AD_PRESENT_FAIL = 23;
    protected final int AD_PRESENT_SUCCESS = 22;
    protected final int AD_RENDER_FAIL = 16;
    protected final int AD_RENDER_SUCCESS = 15;
    protected final int AD_EXPOSURE_FAIL = 25;
    protected final int AD_EXPOSURE_SUCCESS = 24;
    protected final int AD_CLICKED = 30;
    protected final int LOGO_HEIGHT = 50;
    int price = 0;

    /** Display time of an auto-closing ad in ms: "ad_timeout" (seconds), 8000 by default. */
    protected int getAdTimeout() {
        int adTimeout = 8000;
        AppConfsV2 appConf = MiscUtil.appConfMap.get("ad_timeout");
        if (appConf != null) {
            try {
                // Any parse failure keeps the 8000 default; the value is in seconds, so "5"
                // becomes 5000 ms.
                adTimeout = Integer.parseInt(appConf.getKeyValue()) * 1000;
            } catch (Exception e) {
            }
        }
        return adTimeout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    /**
     * Runs the V5 pass on a new thread because it blocks on adLatch.await and Thread.sleep. The
     * type ends up in Constants.adType and adSource, and adSource 1 sends every broadcast under
     * its "2" action name.
     */
    public void showAd(int type) {
        // With no Constants.oaid yet, the pass starts only when MiscUtil.getOaid calls oaidGiven,
        // so no request goes out before that callback.
        if (Constants.oaid == null || Constants.oaid.equals("")) {
            MiscUtil.getOaid(getApplicationContext(), new MiscUtil.GetOaidListener() {
                @Override
                public void oaidGiven() {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            doShowAdParallelV5(type);
                        }
                    }).start();
                }
            });

        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    doShowAdParallelV5(type);
                }
            }).start();
        }
    }


    /**
     * Sets Constants.adShow and logs event 20 on the calling thread, then switches to the UI
     * thread because every SDK show call adds views to mSplashContainer.
     */
    public void presentAd(String adName) {
        Constants.adShow = true;
        uploadAdRequestLogV2(adName, 20, "");

        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // The first two characters pick the SDK; suffixes such as "jj" or "bd" are
                // resolved inside each present method. "zy", "yd", "yt" and "fw" keep one ad
                // object each, so their present methods take no name, and an unknown prefix shows
                // nothing and sends no broadcast.
                String adType = adName.substring(0, 2);
                switch (adType) {
                    case "bd":
                        presentBDAdV2(adName);
                        break;
                    case "bz":
                        presentBZAdV2(adName);
                        break;
                    case "ms":
                        presentMSAdV2(adName);
                        break;
                    case "qq":
                        presentQQAdV2(adName);
                        break;
                    case "zy":
                        presentZYAdV2();
                        break;
                    case "yd":
                        presentYDAdV2();
                        break;
                    case "yt":
                        presentYtAdV2();
                        break;
                    case "tt":
                        presentTTAdV2(adName);
                        break;
                    case "ks":
                        presentKSAdV2(adName);
                        break;
                    case "fw":
                        presentFWAdV2();
                        break;
                    default:
                        break;

                }
            }
        });
    }

    /**
     * Only the exact name "ms" uses the BD2 ad, the same rule doLoadMSAdV2 uses for its loaders; a
     * null ad ends through adClosedFromAdDelegate, so the host still gets its end broadcast.
     */
    public void presentMSAdV2(String adName) {
        if (adName.equals("ms")) {
            if (msSplashAdBD2 == null) {
                adClosedFromAdDelegate();
                return;
            }

            msSplashAdBD2.showAd(mSplashContainer);

        } else {
            if (msSplashAdJJ2 == null) {
                adClosedFromAdDelegate();
                return;
            }

            msSplashAdJJ2.showAd(mSplashContainer);

        }

    }

    /**
     * The exact name "bz" shows the BD ad and any other name the JJ ad; a null ad ends through
     * adClosedFromAdDelegate instead of showing.
     */
    public void presentBZAdV2(String adName) {
        if (adName.equals("bz")) {
            if (dalrilorSplashAdBD == null) {
                adClosedFromAdDelegate();
                return;
            }


            dalrilorSplashAdBD.show(mSplashContainer);
        } else {
            if (dalrilorSplashAdJJ == null) {
                adClosedFromAdDelegate();
                return;
            }

            dalrilorSplashAdJJ.show(mSplashContainer);
        }
    }


    /**
     * Suffix "jj" picks qqSplashADJJ, "bd" picks qqSplashADBD, and anything else qqSplashAD,
     * matching how doLoadQQAdV2 stores them.
     */
    public void presentQQAdV2(String adName) {
        if (adName.endsWith("jj")) {
            if (qqSplashADJJ == null) {
                adClosedFromAdDelegate();
                return;
            }

            qqSplashADJJ.showAd(mSplashContainer);

            // Every branch routes the SDK's app download confirmation to
            // DownloadApkConfirmDialogWebView, which gets the activity, the SDK's string and the
            // callback to answer.
            qqSplashADJJ.setDownloadConfirmListener(new DownloadConfirmListener() {
                @Override
                public void onDownloadConfirm(Activity activity, int i, String s, DownloadConfirmCallBack downloadConfirmCallBack) {
                    new DownloadApkConfirmDialogWebView(activity, s, downloadConfirmCallBack).show();
                }
            });
        } else if (adName.endsWith("bd")) {
            if (qqSplashADBD == null) {
                adClosedFromAdDelegate();
                return;
            }

            qqSplashADBD.showAd(mSplashContainer);
            qqSplashADBD.setDownloadConfirmListener(new DownloadConfirmListener() {
                @Override
                public void onDownloadConfirm(Activity activity, int i, String s, DownloadConfirmCallBack downloadConfirmCallBack) {
                    new DownloadApkConfirmDialogWebView(activity, s, downloadConfirmCallBack).show();
                }
            });
        } else {
            if (qqSplashAD == null) {
                adClosedFromAdDelegate();
                return;
            }

            qqSplashAD.showAd(mSplashContainer);
            qqSplashAD.setDownloadConfirmListener(new DownloadConfirmListener() {
                @Override
                public void onDownloadConfirm(Activity activity, int i, String s, DownloadConfirmCallBack downloadConfirmCallBack) {
                    new DownloadApkConfirmDialogWebView(activity, s, downloadConfirmCallBack).show();

                }
            });
        }
    }

    /**
     * Same suffix rule as presentQQAdV2: "jj", then "bd", then the plain field; show attaches the
     * ad to mSplashContainer.
     */
    public void presentBDAdV2(String adName) {
        if (adName.endsWith("jj")) {
            if (bdSplashAdJJ == null) {
                adClosedFromAdDelegate();
                return;
            }
            bdSplashAdJJ.show(mSplashContainer);
        } else if (adName.endsWith("bd")) {
            if (bdSplashAdBD == null) {
                adClosedFromAdDelegate();
                return;
            }
            bdSplashAdBD.show(mSplashContainer);
        } else {
            if (bdSplashAd == null) {
                adClosedFromAdDelegate();
                return;
            }
            bdSplashAd.show(mSplashContainer);
        }
    }



    /**
     * Queues the SDK request on adExecutor, so several loads run at once up to the pool size.
     * Every loader must count adLatch down once, on success or on failure, or the pass waits the
     * whole ad_fall_timeout; an unknown prefix counts nothing down.
     */
    public void loadAd(String finalAdName) {
        adExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on a pool thread, so a loader that sleeps 500 ms waiting for SDK init
                // blocks only its own task; with ad_parallel_max 1 that sleep also delays the next
                // queued load.
                String adType = finalAdName.substring(0, 2);
                switch (adType) {
                    case "bd":
                        loadBDAdV2(finalAdName);
                        break;
                    case "bz":
                        loadBZAdV2(finalAdName);
                        break;
                    case "ms":
                        loadMSAdV2(finalAdName);
                        break;
                    case "qq":
                        loadQQAdV2(finalAdName);
                        break;
                    case "zy":
                        loadZYAdV2(finalAdName);
                        break;
                    case "yd":
                        loadYDAdV2(finalAdName);
                        break;
                    case "yt":
                        loadYTAdV2(finalAdName);
                        break;
                    case "tt":
                        loadTTAdV2(finalAdName);
                        break;
                    case "ks":
                        loadKSAdV2(finalAdName);
                        break;
                    case "fw":
                        loadFWAdV2(finalAdName);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Adds one row per lost bid holding the ad's price and the price it lost to.
     * doShowAdParallelV5 counts these rows per name to drop names that keep losing. Database
     * errors are swallowed.
     */
    public void saveAdFailBidLog(String adName, int price, int myGreaterPrice) {
        try {
            AdFailBidLogDao adFailBidLogDao = DbUtils.getDbV2(getApplicationContext()).adFailBidLogDao();


            AdFailBidLog log = new AdFailBidLog();
            log.setAdName(adName);
            log.setPrice(price);
            log.setGreaterPrice(myGreaterPrice);
            log.setCreateDate(new Date());
            adFailBidLogDao.insert(log);
        } catch (Exception e) {
        }
    }

    /**
     * Keeps the latest positive price seen for an ad so doShowAdParallelV3 to V5 can sort their
     * bidding lists by it through findByHour.
     */
    public void saveAdBidLog(String adName, int price) {
        try {
            AdBidLogDao adBidLogDao = DbUtils.getDbV2(getApplicationContext()).adBidLogDao();

            // With no row returned by findByAdNameHour a new one is inserted; otherwise only the
            // first row returned gets the new price.
            List<AdBidLog> list = adBidLogDao.findByAdNameHour(adName);
            if (list == null || list.size() <= 0) {
                AdBidLog log = new AdBidLog();
                log.setAdName(adName);
                log.setPrice(price);
                log.setCreateDate(new Date());
                adBidLogDao.insert(log);
            } else {
                AdBidLog log = list.get(0);
                log.setPrice(price);
                adBidLogDao.update(log);
            }
        } catch (Exception e) {
        }
    }

    /**
     * biddingResult 1 is a win and any other value a loss.
     */
    public void biddingResult(String adName, int biddingResult) {
        if (adName.length() < 3) {
            return;
        }
        // Names shorter than three characters or not ending in "j" return without reporting, so
        // "ms", "bz" and "qqbd" are never reported while "qqjj" is. tt, yd, yt and ms have no case
        // below.
        if (!adName.endsWith("j")) {
            return;
        }
        String adType = adName.substring(0, 2);
        switch (adType) {
            case "zy":
                biddingResultZY(biddingResult);
                break;
            case "bd":
                biddingResultBD(biddingResult);
                break;
            case "bz":
                biddingResultBZ(biddingResult);
                break;
            case "qq":
                biddingResultQQ(biddingResult);
                break;
            case "ks":
                biddingResultKS(biddingResult);
                break;
            case "fw":
                biddingResultFW(biddingResult);
                break;
            default:
                break;
        }
    }

    /**
     * Reports on ksSplashScreenAd only and returns when it is null.
     */
    public void biddingResultKS(int biddingResult) {
        if (ksSplashScreenAd == null) {
            return;
        }

        // A win passes currentAdPrice and currentAdPrice - 1, e.g. 3000 and 2999; a loss passes
        // currentAdPrice as the winning eCPM with reason code 2.
        if (biddingResult == 1) {
            ksSplashScreenAd.setBidEcpm(currentAdPrice, currentAdPrice - 1);
        } else {
            AdExposureFailedReason reason = new AdExposureFailedReason();
            reason.setWinEcpm(currentAdPrice);

            ksSplashScreenAd.reportAdExposureFailed(2, reason);
        }
    }

    /**
     * A win sends currentAdPrice - 1; a loss sends currentAdPrice with reason 1 and an empty
     * string as the last argument.
     */
    public void biddingResultQQ(int biddingResult) {
        if (qqSplashAD == null) {
            return;
        }

        if (biddingResult == 1) {
            qqSplashAD.sendWinNotification(currentAdPrice - 1);
        } else {
            qqSplashAD.sendLossNotification(currentAdPrice, 1, "");
        }
    }

    /**
     * Reports on bdSplashAd only; the listener just logs what the SDK answers.
     */
    public void biddingResultBD(int biddingResult) {
        if (bdSplashAd == null) {
            return;
        }

        if (biddingResult == 1) {
            // Win and loss both send one "ecpm" entry: currentAdPrice - 1 on a win, currentAdPrice
            // on a loss.
            LinkedHashMap<String, Object> biddingKv = new LinkedHashMap<String, Object>();
            biddingKv.put("ecpm", currentAdPrice - 1);
            BiddingListener biddingListener = new BiddingListener() {
                @Override
                public void onBiddingResult(boolean success, String msg, HashMap<String, Object> extMap) {
                    Log.i(TAG, "onBiddingResult-win: " + success + " msg信息：" + msg);
                }
            };
            bdSplashAd.biddingSuccess(biddingKv, biddingListener);
        } else {
            LinkedHashMap<String, Object> biddingKv = new LinkedHashMap<String, Object>();
            biddingKv.put("ecpm", currentAdPrice);
            BiddingListener biddingListener = new BiddingListener() {
                @Override
                public void onBiddingResult(boolean success, String msg, HashMap<String, Object> extMap) {
                    Log.i(TAG, "onBiddingResult-loss: " + success + " msg信息：" + msg);
                }
            };
            bdSplashAd.biddingFail(biddingKv, biddingListener);
        }
    }

    /**
     * A win passes currentAdPrice and currentAdPrice - 1; a loss passes loss code "1002" and
     * currentAdPrice as the winning price.
     */
    public void biddingResultFW(int biddingResult) {
        if (fwSplashAd == null) {
            return;
        }

        if (biddingResult == 1) {
            fwSplashAd.notifyBidWin(currentAdPrice, currentAdPrice - 1);
        } else {
            // AdBidLossReason carries only the code and the winning price here.
            AdBidLossReason reason = new AdBidLossReason();
            reason.setLossCode("1002");
            reason.setWinPrice(currentAdPrice);

            fwSplashAd.notifyBidLoss(reason);
        }
    }

    /**
     * A win sends currentAdPrice - 1; a loss sends currentAdPrice with code "1002" and an empty
     * string.
     */
    public void biddingResultZY(int biddingResult) {
        if (zySplashAd == null) {
            return;
        }

        if (biddingResult == 1) {
            zySplashAd.sendWinNotice(currentAdPrice - 1);
        } else {
            zySplashAd.sendLossNotice(currentAdPrice, "1002", "");
        }
    }

    /**
     * Reports on dalrilorSplashAd and returns when it is null.
     */
    public void biddingResultBZ(int biddingResult) {
        if (dalrilorSplashAd == null) {
            return;
        }

        // Both notices send adnId "9999" and currentAdPrice as a string under "winPrice"; a win
        // adds highestLossPrice as currentAdPrice - 1, a loss adds lossReason "1".
        Map map = new HashMap();

        if (biddingResult == 1) {
            map.put("winPrice", currentAdPrice + "");
            map.put("adnId", "9999");
            map.put("highestLossPrice", (currentAdPrice - 1) + "");
            dalrilorSplashAd.sendWinNotificationWithInfo(map);
        } else {
            map.put("winPrice", currentAdPrice + "");
            map.put("adnId", "9999");
            map.put("lossReason", "1");
            dalrilorSplashAd.sendLossNotificationWithInfo(map);
        }
    }

    /**
     * Loads every bidding ad at once, keeps the highest price, then tries fixed-price ads one
     * after another while their configured price is not below that bid, and shows whichever ends
     * highest. Holds Constants.showAdLock for the whole pass, so passes that take the lock never
     * share adLatch, adPriceMap or adExecutor at the same time.
     */
    public void doShowAdParallelV2(int adType) {
        synchronized (Constants.showAdLock) {

            // In debug mode the configured lists are not read and the retry and count filters
            // below are skipped, so the arrays keep their current values.
            boolean adDebug = Constants.debugMode;
            if (!adDebug) {
                AppConfsV2 appConf = MiscUtil.appConfMap.get("ad_name_arr_bidding");
                if (appConf != null) {
                    try {
                        // An empty value splits into a one-element array holding "", so it still
                        // passes the both-empty check below.
                        adNameArrBidding = appConf.getKeyValue().split(",");
                    } catch (Exception ex) {}
                }
            }
            if (!adDebug) {
                AppConfsV2 appConf = MiscUtil.appConfMap.get("ad_name_arr_fix_price");
                if (appConf != null) {
                    try {
                        adNameArrFixPrice = appConf.getKeyValue().split(",");
                    } catch (Exception ex) {}
                }
            }

            // Nothing configured in either list ends the pass with an empty broadcast before any
            // pool or log row is created.
            if (adNameArrBidding.length <= 0 && adNameArrFixPrice.length <= 0) {
                adEmptyFromAdDelegate();
                return;
            }

            int adRetryHour = 1;
            AppConfsV2 appConf = MiscUtil.appConfMap.get("ad_retry_hour");
            if (appConf != null) {
                try {
                    adRetryHour = Integer.parseInt(appConf.getKeyValue());
                } catch (Exception ex) {}
            }
            // Look-back window for the DAO queries as text, e.g. "-1 hour" by default or "-2 hour"
            // for ad_retry_hour 2.
            String adRetryHourMinus = "" + (-1 * adRetryHour) + " hour";

            int adMaxHour = 1;
            appConf = MiscUtil.appConfMap.get("max_ad_hour");
            if (appConf != null) {
                try {
                    adMaxHour = Integer.parseInt(appConf.getKeyValue());
                } catch (Exception ex) {}
            }
            String adMaxHourMinus = "" + (-1 * adMaxHour) + " hour";

            int adRetryCnt = 2;
            appConf = MiscUtil.appConfMap.get("ad_retry_cnt");
            if (appConf != null) {
                try {
                    adRetryCnt = Integer.parseInt(appConf.getKeyValue());
                } catch (Exception ex) {}
            }

            int adMaxCount = 5;
            appConf = MiscUtil.appConfMap.get("max_ad_count");
            if (appConf != null) {
                try {
                    adMaxCount = Integer.parseInt(appConf.getKeyValue());
                } catch (Exception ex) {}
            }

            int adFallTimeout = 4000;
            appConf = MiscUtil.appConfMap.get("ad_fall_timeout");
            if (appConf != null) {
                try {
                    // ad_fall_timeout is in seconds; "5" gives 5000 ms for each adLatch.await of
                    // this pass.
                    adFallTimeout = 1000 * Integer.parseInt(appConf.getKeyValue());
                } catch (Exception ex) {}
            }

            float adBottomPrice = 0f;
            int adParallelMax = 1;
            int adWaiting = 1000;

            appConf = MiscUtil.appConfMap.get("ad_parallel_max");
            if (appConf != null) {
                try {
                    adParallelMax = Integer.parseInt(appConf.getKeyValue());
                } catch (Exception ex) {}
            }

            int fixPrice = 3500;
            appConf = MiscUtil.appConfMap.get("bd_fix_price");
            if (appConf != null) {
                try {
                    fixPrice = Integer.parseInt(appConf.getKeyValue());
                } catch (Exception ex) {}
            }
            // Fixed prices are keyed by full name ("bdbd", "qqbd", "ttbd", "ksbd", "bz", "ms");
            // the loaders and the fixed-price cut both look names up in this map.
            adFixPriceMap.put("bdbd", fixPrice);

            fixPrice = 2500;
            appConf = MiscUtil.appConfMap.get("qq_fix_price");
            if (appConf != null) {
                try {
                    fixPrice = Integer.parseInt(appConf.getKeyValue());
                } catch (Exception ex) {}
            }
            adFixPriceMap.put("qqbd", fixPrice);

            fixPrice = 2000;
            appConf = MiscUtil.appConfMap.get("tt_fix_price");
            if (appConf != null) {
                try {
                    fixPrice = Integer.parseInt(appConf.getKeyValue());
                } catch (Exception ex) {}
            }
            adFixPriceMap.put("ttbd", fixPrice);

            fixPrice = 3000;
            appConf = MiscUtil.appConfMap.get("ks_fix_price");
            if (appConf != null) {
                try {
                    fixPrice = Integer.parseInt(appConf.getKeyValue());
                } catch (Exception ex) {}
            }
            adFixPriceMap.put("ksbd", fixPrice);

            fixPrice = 1700;
            appConf = MiscUtil.appConfMap.get("bz_fix_price");
            if (appConf != null) {
                try {
                    fixPrice = Integer.parseInt(appConf.getKeyValue());
                } catch (Exception ex) {}
            }
            adFixPriceMap.put("bz", fixPrice);

            fixPrice = 2800;
            appConf = MiscUtil.appConfMap.get("ms_fix_price");
            if (appConf != null) {
                try {
                    fixPrice = Integer.parseInt(appConf.getKeyValue());
                } catch (Exception ex) {}
            }
            adFixPriceMap.put("ms", fixPrice);

            appConf = MiscUtil.appConfMap.get("ad_bottom_price");
            if (appConf != null) {
                try {
                    adBottomPrice = Integer.parseInt(appConf.getKeyValue());
                } catch (Exception ex) {}
            }

            appConf = MiscUtil.appConfMap.get("ad_waiting");
            if (appConf != null) {
                try {
                    adWaiting = Integer.parseInt(appConf.getKeyValue());
                } catch (Exception ex) {}
            }

            AdFailLogDao adFailLogDao = DbUtils.getDbV2(getApplicationContext()).adFailLogDao();
            AdSuccessLogDao adSuccessLogDao = DbUtils.getDbV2(getApplicationContext()).adSuccessLogDao();
            AdControlLogDao adControlLogDao = DbUtils.getDbV2(getApplicationContext()).adControlLogDao();

            String adNameArrStrBidding = "";
            // Drops names that failed at least ad_retry_cnt times in the retry window or showed at
            // least max_ad_count times in the max-hour window. With the defaults, an ad that
            // failed twice in the last hour is skipped.
            for (int i = 0; i < adNameArrBidding.length; i ++) {
                String adShowSavedKey = adNameArrBidding[i];
                if (!adDebug) {
                    List<AdFailLog> adFailLogs = adFailLogDao.findByAdName(adShowSavedKey, adRetryHourMinus);
                    if (adFailLogs != null && adFailLogs.size() >= adRetryCnt) {  //1小时内不允许超过2次不能打开连接的情况
                        continue;
                    }
                    List<AdSuccessLog> adSuccessLogs = adSuccessLogDao.findByAdName(adShowSavedKey, adMaxHourMinus);
                    if (adSuccessLogs != null && adSuccessLogs.size() >= adMaxCount) {  //1小时内成功不允许超过5次
                        continue;
                    }
                }
                if (!adNameArrStrBidding.equals("")) {
                    adNameArrStrBidding += ",";
                }
                adNameArrStrBidding += adShowSavedKey;
            }
            // Rebuilds the array from the joined string; an empty result becomes a zero-length
            // array, not [""].
            if (!adNameArrStrBidding.equals("")) {
                adNameArrBidding = adNameArrStrBidding.split(",");
            } else {
                adNameArrBidding = new String[0];
            }

            String adNameArrStrFixPrice = "";
            for (int i = 0; i < adNameArrFixPrice.length; i ++) {
                String adShowSavedKey = adNameArrFixPrice[i];
                if (!adDebug) {
                    List<AdFailLog> adFailLogs = adFailLogDao.findByAdName(adShowSavedKey, adRetryHourMinus);
                    if (adFailLogs != null && adFailLogs.size() >= adRetryCnt) {  //1小时内不允许超过2次不能打开连接的情况
                        continue;
                    }
                    List<AdSuccessLog> adSuccessLogs = adSuccessLogDao.findByAdName(adShowSavedKey, adMaxHourMinus);
                    if (adSuccessLogs != null && adSuccessLogs.size() >= adMaxCount) {  //1小时内成功不允许超过5次
                        continue;
                    }
                }
                if (!adNameArrStrFixPrice.equals("")) {
                    adNameArrStrFixPrice += ",";
                }
                adNameArrStrFixPrice += adShowSavedKey;
            }
            if (!adNameArrStrFixPrice.equals("")) {
                adNameArrFixPrice = adNameArrStrFixPrice.split(",");
            } else {
                adNameArrFixPrice = new String[0];
            }


            // Stamps the pass start both in Constants.lastAdDate and as an AdControlLog row;
            // insert errors are ignored.
            Constants.lastAdDate = new Date();
            try {
                AdControlLog adControlLog = new AdControlLog();
                adControlLog.setLastAdDate(new Date());
                adControlLogDao.insert(adControlLog);
            } catch (Exception ex) {}

            try {
                // A non-positive ad_parallel_max makes newFixedThreadPool throw
                // IllegalArgumentException, which ends the ad as closed.
                adExecutor = Executors.newFixedThreadPool(adParallelMax);
            } catch (Exception ex) {
                adClosedFromAdDelegate();
                return;
            }

            Constants.adType = adType;
            Constants.adSource = adType;
            String adNameArrBiddingStr = "";
            for (int i = 0; i < adNameArrBidding.length; i ++) {
                if (!adNameArrBiddingStr.equals("")) {
                    adNameArrBiddingStr += ",";
                }
                adNameArrBiddingStr += adNameArrBidding[i];
            }
            String adNameArrFixPriceStr = "";
            for (int i = 0; i < adNameArrFixPrice.length; i ++) {
                if (!adNameArrFixPriceStr.equals("")) {
                    adNameArrFixPriceStr += ",";
                }
                adNameArrFixPriceStr += adNameArrFixPrice[i];
            }
            // Event code -adType - 10, so type 0 logs -10 and type 1 logs -11; the comment lists
            // the bidding names, then ";", then the fixed-price names.
            uploadAdRequestLogV2("", -adType - 10, adNameArrBiddingStr + ";" + adNameArrFixPriceStr);

            //竞价广告并行请求，取最高价
            String biddingAdName = "";
            int biddingPrice = -1;
            int adBiddingCount = adNameArrBidding.length;
            // One count per bidding ad; await returns as soon as all have counted down, or after
            // ad_fall_timeout.
            adLatch = new CountDownLatch(adBiddingCount);
            for (int i = 0; i < adBiddingCount; i ++) {
                String adShowSavedKey = adNameArrBidding[i];
                // Written before the requests so a missing or late callback reads as -1, not as a
                // price left from an earlier pass.
                adPriceMap.put(adShowSavedKey, -1);
            }
            for (int i = 0; i < adBiddingCount; i ++) {
                String adShowSavedKey = adNameArrBidding[i];
                loadAd(adShowSavedKey);
            }

            try {
                // An interrupt ends the wait early and the pass carries on with whatever prices
                // have arrived.
                adLatch.await(adFallTimeout, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Keeps the highest positive price; biddingPrice starts at -1 and only positive prices
            // change it. With 2000, 3000, 1500 the 2000 ad leads, 3000 takes over, and 1500 gets a
            // loss notice at once.
            for (int j = 0; j < adBiddingCount; j ++) {
                String adShowSavedKey = adNameArrBidding[j];
                Integer adPrice = adPriceMap.get(adShowSavedKey);
                if (adPrice == null) {
                    adPrice = 0;
                }
                if (adPrice > 0) {
                    saveAdBidLog(adShowSavedKey, adPrice);
                    // Ties go to the later ad, because only a strictly lower price is sent a loss
                    // here.
                    if (adPrice < biddingPrice) {  //废标
                        biddingResult(adShowSavedKey, 0);
                        continue;
                    } else {
                        biddingAdName = adShowSavedKey;
                        biddingPrice = adPrice;
                    }
                }
            }

            //过滤hcpm底价低于biddingPrice的
            String adNameArrFixPriceOrdered = "";
            // Keeps fixed-price ads in list order up to the first one priced below the best bid;
            // nothing after that point is kept. With a bid of 2600 and prices 3500, 2500, 3000
            // only the 3500 ad stays.
            for (int j = 0; j < adNameArrFixPrice.length; j ++) {
                String adShowSavedKey = adNameArrFixPrice[j];
                fixPrice = adFixPriceMap.get(adShowSavedKey);
                if (fixPrice < biddingPrice) {
                    break;
                }
                if (!adNameArrFixPriceOrdered.equals("")) {
                    adNameArrFixPriceOrdered += ",";
                }
                adNameArrFixPriceOrdered += adShowSavedKey;
            }
            if (!adNameArrFixPriceOrdered.equals("")) {
                adNameArrFixPrice = adNameArrFixPriceOrdered.split(",");
            } else {
                adNameArrFixPrice = new String[0];
            }

            // biddingPrice >= 0 means a bidding ad returned a positive price; with no fixed-price
            // ad left to beat it, the bid winner is reported and shown straight away.
            if (adNameArrFixPrice.length <= 0 && biddingPrice >= 0) {  //直接竞价获胜
                currentAdName = biddingAdName;
                currentAdPrice = biddingPrice;
                biddingResult(biddingAdName, 1);
                presentAd(biddingAdName);
                adExecutor.shutdown();
                return;
            }

            //依次请求固定价广告，有一个加载成功即停止
            isAdLoaded = false;
            int adFixPriceCount = adNameArrFixPrice.length;
            // A new latch for the fixed-price ads; the loop below requests them one at a time.
            adLatch = new CountDownLatch(adFixPriceCount);
            for (int i = 0; i < adFixPriceCount; i ++) {
                String adShowSavedKey = adNameArrFixPrice[i];
                adPriceMap.put(adShowSavedKey, -1);
            }

            for (int i = 0; i < adFixPriceCount; i ++) {
                String adShowSavedKey = adNameArrFixPrice[i];

                // Latch count before this request, so the wait below can tell when this ad has
                // answered.
                long latch0Top = adLatch.getCount();
                loadAd(adShowSavedKey);

                long startTime = System.currentTimeMillis();
                long endTime = 0;
                long latchTemp = adLatch.getCount();
                // Polls every 100 ms until the count drops or adWaiting ms (ad_waiting, default
                // 1000) pass, then goes on to the next fixed-price ad even if this one has not
                // answered.
                while (latch0Top == latchTemp && endTime < adWaiting) {
                    try {
                        Thread.sleep(100);
                    } catch (Exception ex) {}

                    latchTemp = adLatch.getCount();
                    endTime = System.currentTimeMillis() - startTime;
                }

                // After a load, counts down one slot per ad from this one to the end of the list,
                // so the await below does not wait for ads never requested; with 4 ads and a hit
                // at i = 1 that is 3 countdowns.
                if (isAdLoaded) {  //说明这个广告成功了
                    int needCountDown = adFixPriceCount - i;
                    if (adLatch != null) {
                        synchronized (adLatch) {
                            while (needCountDown > 0) {
                                adLatch.countDown();
                                needCountDown -= 1;
                            }
                        }
                    }
                    break;
                }
            }
            // Waits for fixed-price requests still pending; returns at once when the count is
            // already zero.
            try {
                adLatch.await(adFallTimeout, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            currentAdName = "";
            currentAdPrice = -1;
            // The highest price among the fixed-price ads wins; -1 entries cannot, because
            // currentAdPrice starts at -1 and the test is strict.
            for (int j = 0; j < adFixPriceCount; j ++) {
                String adShowSavedKey = adNameArrFixPrice[j];
                Integer adPrice = adPriceMap.get(adShowSavedKey);
                if (adPrice == null) {
                    adPrice = 0;
                }

                if (adPrice > currentAdPrice) {
                    currentAdPrice = adPrice;
                    currentAdName = adShowSavedKey;
                }
            }
            // A fixed-price ad won, so the best bidding ad gets a loss notice carrying the fixed
            // price in currentAdPrice; with no bidding winner the empty name makes biddingResult
            // return.
            if (!currentAdName.equals("")) {
                biddingResult(biddingAdName, 0);
                presentAd(currentAdName);
                adExecutor.shutdown();
                return;
            } else {
                // No fixed-price ad loaded: fall back to the bid winner when it had a positive
                // price, else report empty.
                if (biddingPrice > 0) {
                    currentAdName = biddingAdName;
                    currentAdPrice = biddingPrice;
                    biddingResult(biddingAdName, 1);
                    presentAd(biddingAdName);
                    adExecutor.shutdown();
                    return;
                } else {
                    // The pool is shut down on every exit that follows its creation.
                    adExecutor.shutdown();
                    adEmptyFromAdDelegate();
                    return;
                }
            }
        }
    }

    /**
     * Like doShowAdParallelV2, but sorts the bidding list by the prices logged in the last hour
     * before requesting. It also requests fixed-price ads one at a time, each with its own
     * one-count latch and the full ad_fall_timeout, stopping at the first positive price.
     */
    public void doShowAdParallelV3(final int type) {
        synchronized (Constants.showAdLock){

            // Debug mode keeps the current lists and skips the retry and count filters.
            if (Constants.debugMode) {
            } else {
                AppConfsV2 appConfs = MiscUtil.appConfMap.get("ad_name_arr_bidding");

                if (appConfs != null) {
                    try {
                        adNameArrBidding = appConfs.getKeyValue().split(",");
                    } catch (Exception e) {
                    }
                }
            }

            if (Constants.debugMode) {
            } else {
                AppConfsV2 appConfs = MiscUtil.appConfMap.get("ad_name_arr_fix_price");

                if (appConfs != null) {
                    try {
                        adNameArrFixPrice = appConfs.getKeyValue().split(",");
                    } catch (Exception e) {
                    }
                }
            }

            if (adNameArrBidding.length <= 0 && adNameArrFixPrice.length <= 0) {
                adEmptyFromAdDelegate();
                return;
            }


            //广告重试频率;
            int ad_retry_hour = 1;

            AppConfsV2 adRetryHour = MiscUtil.appConfMap.get("ad_retry_hour");

            if (adRetryHour != null) {
                try {
                    ad_retry_hour = Integer.parseInt(adRetryHour.getKeyValue());
                } catch (Exception e) {
                }
            }

            // Unary minus binds before string concatenation, so the default gives "-1 hour".
            String adRetryHourPara = -ad_retry_hour + " " + "hour";

            //广告查询时间;
            int max_ad_hour = 1;

            AppConfsV2 maxAdHour = MiscUtil.appConfMap.get("max_ad_hour");

            if (maxAdHour != null) {
                try {
                    max_ad_hour = Integer.parseInt(maxAdHour.getKeyValue());
                } catch (Exception e) {
                }
            }

            String adQueryHourPara = -max_ad_hour + " " + "hour";

            //广告重试次数;
            int ad_retry_cnt = 2;
            AppConfsV2 adRetryCnt = MiscUtil.appConfMap.get("ad_retry_cnt");

            if (adRetryCnt != null) {
                try {
                    ad_retry_cnt = Integer.parseInt(adRetryCnt.getKeyValue());
                } catch (Exception e) {
                }
            }

            //查询时间内广告成功累积次数;
            int max_ad_count = 5;
            AppConfsV2 maxAdCount = MiscUtil.appConfMap.get("max_ad_count");

            if (maxAdCount != null) {
                try {
                    max_ad_count = Integer.parseInt(maxAdCount.getKeyValue());
                } catch (Exception e) {
                }
            }

            //广告加载超时(毫秒);
            int ad_fall_timeout = 4000;
            AppConfsV2 adFallTimeout = MiscUtil.appConfMap.get("ad_fall_timeout");

            if (adFallTimeout != null) {
                try {
                    // Seconds in config, milliseconds here: "4" becomes 4000.
                    ad_fall_timeout = Integer.parseInt(adFallTimeout.getKeyValue()) * 1000;
                } catch (Exception e) {
                }
            }

            //广告热加载线程数
            int ad_parallel_max = 1;

            AppConfsV2 adParallelMax = MiscUtil.appConfMap.get("ad_parallel_max");

            if (adParallelMax != null) {
                try {
                    ad_parallel_max = Integer.parseInt(adParallelMax.getKeyValue());
                } catch (Exception e) {
                }
            }
            //百度框框固定eCPM;
            int adFixPriceBD = 3500;
            AppConfsV2 appConf = MiscUtil.appConfMap.get("bd_fix_price");
            if(appConf != null) {
                try {
                    adFixPriceBD = Integer.parseInt(appConf.getKeyValue());
                } catch (Exception e) {
                }
            }
            adFixPriceMap.put("bdbd", adFixPriceBD);
            //腾讯框框固定eCPM;
            int adFixPriceQQ = 2500;
            AppConfsV2 appConfQQ = MiscUtil.appConfMap.get("qq_fix_price");
            if(appConfQQ != null) {
                try {
                    adFixPriceQQ = Integer.parseInt(appConfQQ.getKeyValue());
                } catch (Exception e) {
                }
            }
            adFixPriceMap.put("qqbd", adFixPriceQQ);
            //头条框框固定eCPM;
            int adFixPriceTT = 2000;
            AppConfsV2 appConfTT = MiscUtil.appConfMap.get("tt_fix_price");
            if(appConfTT != null) {
                try {
                    adFixPriceTT = Integer.parseInt(appConfTT.getKeyValue());
                } catch (Exception e) {
                }
            }
            adFixPriceMap.put("ttbd", adFixPriceTT);
            //快手框框固定eCPM;
            int adFixPriceKS = 3000;
            AppConfsV2 appConfKS = MiscUtil.appConfMap.get("ks_fix_price");
            if(appConfKS != null) {
                try {
                    adFixPriceKS = Integer.parseInt(appConfKS.getKeyValue());
                } catch (Exception e) {
                }
            }
            adFixPriceMap.put("ksbd", adFixPriceKS);
            //巴掌框框固定eCPM;
            int adFixPriceBZ = 1700;
            AppConfsV2 appConfBZ = MiscUtil.appConfMap.get("bz_fix_price");
            if(appConfBZ != null) {
                try {
                    adFixPriceBZ = Integer.parseInt(appConfBZ.getKeyValue());
                } catch (Exception e) {
                }
            }
            adFixPriceMap.put("bz", adFixPriceBZ);
            //ms框框固定eCPM;
            int adFixPriceMS = 2800;
            AppConfsV2 appConfMS = MiscUtil.appConfMap.get("ms_fix_price");
            if(appConfMS != null) {
                try {
                    adFixPriceMS = Integer.parseInt(appConfMS.getKeyValue());
                } catch (Exception e) {
                }
            }
            adFixPriceMap.put("ms", adFixPriceMS);
            //广告底价;
            int ad_bottom_price = 0;
            AppConfsV2 adBottomPrice = MiscUtil.appConfMap.get("ad_bottom_price");
            if (adBottomPrice != null) {
                try {
                    ad_bottom_price = Integer.parseInt(adBottomPrice.getKeyValue());
                } catch (Exception e) {
                }
            }
            //广告等待;
            int adWaiting = 0;
            AppConfsV2 adWaitingConf = MiscUtil.appConfMap.get("ad_waiting");
            if (adWaitingConf != null) {
                try {
                    adWaiting= Integer.parseInt(adWaitingConf.getKeyValue());
                } catch (Exception e) {
                }
            }

            AdFailLogDao adFailLogDao = DbUtils.getDbV2(this.getApplicationContext()).adFailLogDao();
            AdSuccessLogDao adSuccessLogDao = DbUtils.getDbV2(this.getApplicationContext()).adSuccessLogDao();
            AdControlLogDao adControlLogDao = DbUtils.getDbV2(this.getApplicationContext()).adControlLogDao();
            String adNameListStr = "";
            String adName = "";

            for (int i = 0; i < adNameArrBidding.length; i++) {
                adName = adNameArrBidding[i];
                if (Constants.debugMode) {

                } else {
                    List<AdFailLog> adFails = adFailLogDao.findByAdName(adName, adRetryHourPara);

                    if ((adFails != null) && (adFails.size() >= ad_retry_cnt)) {
                        continue;
                    }

                    List<AdSuccessLog> adSuccesses = adSuccessLogDao.findByAdName(adName, adQueryHourPara);

                    if ((adSuccesses != null) && (adSuccesses.size() >= max_ad_count)) {
                        continue;
                    }
                }

                if (!adNameListStr.equals("")) {
                    adNameListStr += ",";
                }

                adNameListStr += adName;
            }

            if (!adNameListStr.equals("")) {
                adNameArrBidding = adNameListStr.split(",");
            } else {
                adNameArrBidding = new String[]{};
            }

            // Set by the first row of findByHour; without any row the bidding list keeps its
            // configured order.
            boolean findAdBidLog = false;

            for (int i = 0; i < adNameArrBidding.length; i++) {
                adName = adNameArrBidding[i];
                // Every bidding name starts at 0, so names with no recent log sort last; log rows
                // then overwrite these, and rows for names outside the list are added too.
                adBidPriceMap.put(adName, 0);
            }

            try {
                // findByHour errors leave every price at 0 and findAdBidLog false.
                List<AdBidLog> adBidLogs = DbUtils.getDbV2(this.getApplicationContext()).adBidLogDao().findByHour();

                if(adBidLogs != null) {
                    for(int i =0; i < adBidLogs.size(); i++) {
                        findAdBidLog = true;
                        AdBidLog adBidLog = adBidLogs.get(i);
                        String adNameLt= adBidLog.getAdName();
                        int price = adBidLog.getPrice();
                        adBidPriceMap.put(adNameLt, price);
                    }
                }
            } catch (Exception e) {
            }

            // Bubble sort over logged prices; it swaps only on strictly lower, so equal prices
            // keep config order. Logged a=1000, b=3000, c=0 gives b, a, c.
            if(findAdBidLog) {
                String tmp;
                String adNameI;
                String adNameIPlus;
                Integer priceI;
                int priceIInt;
                Integer priceIPlus;
                int priceIPlusInt;

                // 按最近竞价价格从高到低排序
                for (int i = 0; i < adNameArrBidding.length - 1; i++) {

                    // Names missing from the map count as 0, the same as names without a log.
                    for (int j = 0; j < adNameArrBidding.length - i - 1; j++) {
                        adNameI = adNameArrBidding[j];
                        adNameIPlus = adNameArrBidding[j + 1];
                        priceI = adBidPriceMap.get(adNameI);
                        if(priceI != null) {
                            priceIInt = priceI;
                        } else {
                            priceIInt = 0;
                        }

                        priceIPlus = adBidPriceMap.get(adNameIPlus);

                        if(priceIPlus != null) {
                            priceIPlusInt = priceIPlus;
                        } else {
                            priceIPlusInt = 0;
                        }

                        if (priceIInt< priceIPlusInt) {
                            tmp = adNameArrBidding[j];
                            adNameArrBidding[j] = adNameArrBidding[j+1];
                            adNameArrBidding[j+1] = tmp;
                        }
                    }
                }
            }

            adNameListStr ="";

            for (int i = 0; i < adNameArrFixPrice.length; i++) {
                adName = adNameArrFixPrice[i];
                if (Constants.debugMode) {

                } else {
                    List<AdFailLog> adFails = adFailLogDao.findByAdName(adName, adRetryHourPara);

                    if ((adFails != null) && (adFails.size() >= ad_retry_cnt)) {
                        continue;
                    }

                    List<AdSuccessLog> adSuccesses = adSuccessLogDao.findByAdName(adName, adQueryHourPara);

                    if ((adSuccesses != null) && (adSuccesses.size() >= max_ad_count)) {
                        continue;
                    }
                }

                if (!adNameListStr.equals("")) {
                    adNameListStr += ",";
                }

                adNameListStr += adName;
            }

            if (!adNameListStr.equals("")) {
                adNameArrFixPrice = adNameListStr.split(",");
            } else {
                adNameArrFixPrice = new String[]{};
            }

            Constants.lastAdDate = new Date();
            try {
                AdControlLog adControlLog = new AdControlLog();
                adControlLog.setLastAdDate(new Date());
                adControlLogDao.insert(adControlLog);
            } catch (Exception e) {
            }
            try {
                this.adExecutor = Executors.newFixedThreadPool(ad_parallel_max);
            } catch (Exception e)  {
                adClosedFromAdDelegate();
                return;
            }

            Constants.adType = type;
            Constants.adSource = type;

            adNameListStr = "";

            for (int i = 0; i < adNameArrBidding.length; i++) {
                if (!adNameListStr.equals("")) {
                    adNameListStr += ",";
                }

                adName = adNameArrBidding[i];
                adNameListStr += adName;
                Integer adPrice = adBidPriceMap.get(adName);
                int adPriceInt;
                if(adPrice != null) {
                    adPriceInt = adPrice;
                } else  {
                    adPriceInt = 0;
                }
                // The logged price is appended right after each name with no separator, e.g.
                // "ksjj3000,qqjj0".
                adNameListStr += adPriceInt;
            }

            String adNameListStrFix = "";
            for (int i = 0; i < adNameArrFixPrice.length; i++) {
                if (!adNameListStrFix.equals("")) {
                    adNameListStrFix += ",";
                }

                adName = adNameArrFixPrice[i];
                adNameListStrFix += adName;
            }

             // Same event code as V2: -type - 10.
             uploadAdRequestLogV2("", -type - 10, adNameListStr + ";" + adNameListStrFix);
    //竞价广告清零;
            Integer adPrice;
            int adPriceInt;
            int cnt = adNameArrBidding.length;

            // One count per bidding ad; await returns early once every loader has reported.
            adLatch = new CountDownLatch(cnt);

            for (int i = 0; i < cnt; i++) {
                adName = adNameArrBidding[i];
                adPriceMap.put(adName, -1);
            }

            for (int i = 0; i < cnt; i++) {
                loadAd(adNameArrBidding[i]);
            }

            try {
                adLatch.await(ad_fall_timeout, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            int maxPrice = -1;
            String maxAdName = "";

            for (int i = 0; i < cnt; i++) {
                adName = adNameArrBidding[i];
                adPrice = adPriceMap.get(adName);

                if(adPrice != null) {
                    adPriceInt = adPrice;
                } else {
                    adPriceInt = 0;
                }

                if (adPriceInt > 0) {
                    saveAdBidLog(adName, adPriceInt);
                    // Same rule as V2: a price below the running best gets a loss notice at once,
                    // and ties go to the later ad.
                    if(adPriceInt < maxPrice) {
                        biddingResult(adName, 0);
                    } else {
                        maxPrice = adPriceInt;
                        maxAdName = adName;
                    }
                }
            }

            adNameListStrFix = "";

            for (int i = 0; i < adNameArrFixPrice.length; i++) {
                adName = adNameArrFixPrice[i];
                // Same cut as V2: fixed-price names stay while their configured price is at least
                // the best bid, and the first lower one ends the list.
                if(adFixPriceMap.get(adName) < maxPrice) {
                    break;
                } else {
                    if (!adNameListStrFix.equals("")) {
                        adNameListStrFix += ",";
                    }

                    adNameListStrFix += adName;
                }
            }

            if (!adNameListStrFix.equals("")) {
                adNameArrFixPrice = adNameListStrFix.split(",");
            } else {
                adNameArrFixPrice = new String[]{};
            }

            // maxPrice >= 0 here means some bidding ad returned a positive price.
            if(adNameArrFixPrice.length <= 0 && maxPrice >= 0) {
            currentAdName = maxAdName;
            currentAdPrice = maxPrice;
            biddingResult(maxAdName, 1);
            presentAd(maxAdName);
            adExecutor.shutdown();
            return;
                }

            cnt = adNameArrFixPrice.length;

            for (int i = 0; i < cnt; i++) {
                adName = adNameArrFixPrice[i];
                adPriceMap.put(adName, -1);
            }

            for (int i = 0; i < cnt; i++) {
                // Each fixed-price ad gets its own one-count latch, so await returns when this ad
                // answers or after ad_fall_timeout.
                adLatch = new CountDownLatch(1);
                adName= adNameArrFixPrice[i];
                loadAd(adName);
                try {
                    adLatch.await(ad_fall_timeout, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                adPrice = adPriceMap.get(adName);

                if(adPrice != null) {
                    adPriceInt = adPrice;
                } else  {
                    adPriceInt = 0;
                }

                // The first fixed-price ad with a positive price ends the loop, so later ones are
                // never requested.
                if(adPriceInt > 0) {
                    break;
                }
            }

            currentAdName = "";
            currentAdPrice = -1;

            for (int i = 0; i < cnt; i++) {
                adName = adNameArrFixPrice[i];
                adPrice = adPriceMap.get(adName);

                if(adPrice != null) {
                    adPriceInt = adPrice;
                } else  {
                    adPriceInt = 0;
                }

                // Among the fixed-price ads, the highest price above -1 wins; unanswered ads keep
                // the -1 written before the loop.
                if(adPriceInt > currentAdPrice) {
                    currentAdName = adName;
                    currentAdPrice = adPriceInt;
                }
            }

            // The fixed-price ad wins, so the bid winner gets a loss; an empty maxAdName makes
            // biddingResult return.
            if(!currentAdName.equals("")){
                biddingResult(maxAdName, 0);
                presentAd(currentAdName);
                adExecutor.shutdown();
                return;
            } else {
                // Falls back to the bid winner only for a positive price.
                if(maxPrice > 0) {
                    currentAdName = maxAdName;
                    currentAdPrice = maxPrice;
                    biddingResult(maxAdName, 1);
                    presentAd(maxAdName);
                    adExecutor.shutdown();
                    return;
                }
            }

            // Neither list produced an ad.
            adExecutor.shutdown();
            adEmptyFromAdDelegate();
        }
    }


    /**
     * Requests ads in rounds of up to two bidding and two fixed-price names. It stops once the
     * best price of a round beats the logged bid of the next bidding name and the configured price
     * of the next fixed-price name. When recent bid logs exist, the bidding list is sorted by
     * them. Otherwise every bidding ad is loaded once up front and the rounds run with the bidding
     * length set to 0.
     */
    public void doShowAdParallelV4(int type) {
        synchronized (Constants.showAdLock) {
            if (!Constants.debugMode) {
                AppConfsV2 adConf = MiscUtil.appConfMap.get("ad_name_arr_bidding");
                if (adConf != null) {
                    try {
                        adNameArrBidding = adConf.getKeyValue().split(",");
                    } catch (Exception ex) {
                    }
                }
            }
            if (!Constants.debugMode) {
                AppConfsV2 adConf1 = MiscUtil.appConfMap.get("ad_name_arr_fix_price");
                if (adConf1 != null) {
                    try {
                        adNameArrFixPrice = adConf1.getKeyValue().split(",");
                    } catch (Exception ex) {
                    }
                }
            }

            // Both lists empty ends with an empty broadcast; every other path runs inside the
            // else.
            if ((adNameArrBidding.length <= 0) && (adNameArrFixPrice.length <= 0)) {
                adEmptyFromAdDelegate();
            } else {
                int adRetryHour = 1;
                AppConfsV2 adConf1 = MiscUtil.appConfMap.get("ad_retry_hour");
                if (adConf1 != null) {
                    try {
                        adRetryHour = Integer.parseInt(adConf1.getKeyValue());
                    } catch (Exception ex) {
                    }
                }
                String adRetryHourStr = (-adRetryHour) + " hour";
                int maxAdHour = 1;
                AppConfsV2 adConf2 = MiscUtil.appConfMap.get("max_ad_hour");
                if (adConf2 != null) {
                    try {
                        maxAdHour = Integer.parseInt(adConf2.getKeyValue());
                    } catch (Exception ex) {
                    }
                }
                String maxAdHourStr = (-maxAdHour) + " hour";
                int adRetryCount = 2;
                AppConfsV2 adConf3 = MiscUtil.appConfMap.get("ad_retry_cnt");
                if (adConf3 != null) {
                    try {
                        adRetryCount = Integer.parseInt(adConf3.getKeyValue());
                    } catch (Exception ex) {
                    }
                }
                int maxAdCount = 5;
                AppConfsV2 adConf6 = MiscUtil.appConfMap.get("max_ad_count");
                if (adConf6 != null) {
                    try {
                        maxAdCount = Integer.parseInt(adConf6.getKeyValue());
                    } catch (Exception ex) {
                    }
                }
                int adFallTimeout = 4000;
                AppConfsV2 adFallTimeoutConf = MiscUtil.appConfMap.get("ad_fall_timeout");
                if (adFallTimeoutConf != null) {
                    try {
                        adFallTimeout = Integer.parseInt(adFallTimeoutConf.getKeyValue()) * 1000;
                    } catch (Exception ex) {
                    }
                }

                int adParallelMax = 1;
                AppConfsV2 adConf4 = MiscUtil.appConfMap.get("ad_parallel_max");
                if (adConf4 != null) {
                    try {
                        adParallelMax = Integer.parseInt(adConf4.getKeyValue());
                    } catch (Exception ex) {
                    }
                }
                int adBdFixPrice = 3500;
                AppConfsV2 adConfBdFixPrice = MiscUtil.appConfMap.get("bd_fix_price");
                if (adConfBdFixPrice != null) {
                    try {
                        adBdFixPrice = Integer.parseInt(adConfBdFixPrice.getKeyValue());
                    } catch (Exception ex) {
                    }
                }
                adFixPriceMap.put("bdbd", adBdFixPrice);
                int adQqFixPrice = 2500;
                AppConfsV2 adConfQqFixPrice = MiscUtil.appConfMap.get("qq_fix_price");
                if (adConfQqFixPrice != null) {
                    try {
                        adQqFixPrice = Integer.parseInt(adConfQqFixPrice.getKeyValue());
                    } catch (Exception ex) {
                    }
                }
                adFixPriceMap.put("qqbd", adQqFixPrice);
                int adTtFixPrice = 2000;
                AppConfsV2 adConfTtFixPrice = MiscUtil.appConfMap.get("tt_fix_price");
                if (adConfTtFixPrice != null) {
                    try {
                        adTtFixPrice = Integer.parseInt(adConfTtFixPrice.getKeyValue());
                    } catch (Exception ex) {
                    }
                }
                adFixPriceMap.put("ttbd", adTtFixPrice);
                int adKsFixPrice = 3000;
                AppConfsV2 adConfKsFixPrice = MiscUtil.appConfMap.get("ks_fix_price");
                if (adConfKsFixPrice != null) {
                    try {
                        adKsFixPrice = Integer.parseInt(adConfKsFixPrice.getKeyValue());
                    } catch (Exception ex) {
                    }
                }
                adFixPriceMap.put("ksbd", adKsFixPrice);
                int adBzFixPrice = 1700;
                AppConfsV2 adConfBzFixPrice = MiscUtil.appConfMap.get("bz_fix_price");
                if (adConfBzFixPrice != null) {
                    try {
                        adBzFixPrice = Integer.parseInt(adConfBzFixPrice.getKeyValue());
                    } catch (Exception ex) {
                    }
                }
                adFixPriceMap.put("bz", adBzFixPrice);
                int adMsFixPrice = 2800;
                AppConfsV2 adConfMsFixPrice = MiscUtil.appConfMap.get("ms_fix_price");
                if (adConfMsFixPrice != null) {
                    try {
                        adMsFixPrice = Integer.parseInt(adConfMsFixPrice.getKeyValue());
                    } catch (Exception ex) {
                    }
                }
                adFixPriceMap.put("ms", adMsFixPrice);
                int adBottomPrice = 0;
                AppConfsV2 adConfBottomPrice = MiscUtil.appConfMap.get("ad_bottom_price");
                if (adConfBottomPrice != null) {
                    try {
                        adBottomPrice = Integer.parseInt(adConfBottomPrice.getKeyValue());
                    } catch (Exception ex) {
                    }
                }
                int adWaiting = 0;
                AppConfsV2 adConfWaiting = MiscUtil.appConfMap.get("ad_waiting");
                if (adConfWaiting != null) {
                    try {
                        adWaiting = Integer.parseInt(adConfWaiting.getKeyValue());
                    } catch (Exception ex) {
                    }
                }

                AdFailLogDao adFailLogDao = DbUtils.getDbV2(getApplicationContext()).adFailLogDao();
                AdSuccessLogDao adSuccessLogDao = DbUtils.getDbV2(getApplicationContext()).adSuccessLogDao();
                AdControlLogDao adControlLogDao = DbUtils.getDbV2(getApplicationContext()).adControlLogDao();

                String adNameArrBiddingTmp = "";
                for (int i = 0; i < adNameArrBidding.length; i++) {
                    String adName = adNameArrBidding[i];
                    // pureV2 is a per-name skip flag here; the later pureV2 declared after this
                    // loop marks that bid logs were found.
                    boolean pureV2 = false;
                    if (!Constants.debugMode) {
                        List<AdFailLog> adFailLogList = adFailLogDao.findByAdName(adName, adRetryHourStr);
                        if (adFailLogList != null) {
                            if (adFailLogList.size() >= adRetryCount) {
                                pureV2 = true;
                            }
                        }
                    }
                    if (pureV2)
                        continue;
                    if (!Constants.debugMode) {
                        List<AdSuccessLog> adSuccessLogList = adSuccessLogDao.findByAdName(adName, maxAdHourStr);
                        if (adSuccessLogList != null) {
                            if (adSuccessLogList.size() >= maxAdCount) {
                                pureV2 = true;
                            }
                        }
                    }
                    if (pureV2)
                        continue;

                    if (!adNameArrBiddingTmp.equals("")) {
                        adNameArrBiddingTmp += ",";
                    }
                    adNameArrBiddingTmp += adName;
                }
                if (!adNameArrBiddingTmp.equals("")) {
                    adNameArrBidding = adNameArrBiddingTmp.split(",");
                } else {
                    adNameArrBidding = new String[]{};
                }

                String adNameArrFixPriceTmp = "";
                for (int i = 0; i < adNameArrFixPrice.length; i++) {
                    String adName = adNameArrFixPrice[i];
                    boolean pureV2 = false;
                    if (!Constants.debugMode) {
                        List<AdFailLog> adFailLogList = adFailLogDao.findByAdName(adName, adRetryHourStr);
                        if (adFailLogList != null) {
                            if (adFailLogList.size() >= adRetryCount) {
                                pureV2 = true;
                            }
                        }
                    }
                    if (pureV2)
                        continue;
                    if (!Constants.debugMode) {
                        List<AdSuccessLog> adSuccessLogList = adSuccessLogDao.findByAdName(adName, maxAdHourStr);
                        if (adSuccessLogList != null) {
                            if (adSuccessLogList.size() >= maxAdCount) {
                                pureV2 = true;
                            }
                        }
                    }
                    if (pureV2)
                        continue;
                    if (!adNameArrFixPriceTmp.equals("")) {
                        adNameArrFixPriceTmp += ",";
                    }
                    adNameArrFixPriceTmp += adName;
                }
                if (!adNameArrFixPriceTmp.equals("")) {
                    adNameArrFixPrice = adNameArrFixPriceTmp.split(",");
                } else {
                    adNameArrFixPrice = new String[]{};
                }

                Constants.lastAdDate = new Date();

                try {
                    AdControlLog adControlLog = new AdControlLog();
                    adControlLog.setLastAdDate(new Date());
                    adControlLogDao.insert(adControlLog);
                } catch (Exception ex) {
                }

                try {
                    adExecutor = Executors.newFixedThreadPool(adParallelMax);
                } catch (Exception ex) {
                    adClosedFromAdDelegate();
                    return;
                }

                Constants.adType = type;
                Constants.adSource = type;

                // Every bidding name starts at a logged price of 0, so names without a recent log
                // sort last.
                for (int i = 0; i < adNameArrBidding.length; i++) {
                    String adName = adNameArrBidding[i];
                    adBidPriceMap.put(adName, 0);
                }

                // True once findByHour returns at least one row; it decides both the sort and
                // whether the up-front bidding load runs.
                boolean pureV2 = false;
                try {
                    List<AdBidLog> adBidLogList = DbUtils.getDbV2(getApplicationContext()).adBidLogDao().findByHour();
                    if (adBidLogList != null) {
                        for (int i = 0; i < adBidLogList.size(); i++) {
                            pureV2 = true;
                            AdBidLog adBidLog = adBidLogList.get(i);
                            String adName = adBidLog.getAdName();
                            int adPrice = adBidLog.getPrice();
                            adBidPriceMap.put(adName, adPrice);
                        }
                    }
                } catch (Exception ex) {
                }
                // Bubble sort from highest logged price to lowest, keeping config order on ties.
                if (pureV2) {
                    for (int i = 0; i < adNameArrBidding.length - 1; i++) {
                        for (int j = 0; j < adNameArrBidding.length - i - 1; j++) {
                            String adName1 = adNameArrBidding[j];
                            String adName2 = adNameArrBidding[j + 1];
                            int adPrice1 = adBidPriceMap.get(adName1) != null ? adBidPriceMap.get(adName1).intValue() : 0;
                            int adPrice2 = adBidPriceMap.get(adName2) != null ? adBidPriceMap.get(adName2).intValue() : 0;
                            if (adPrice1 < adPrice2) {
                                adNameArrBidding[j] = adNameArrBidding[j + 1];
                                adNameArrBidding[j + 1] = adName1;
                            }
                        }
                    }
                }

                {
                    String adNameArrBiddingLog = "";
                    for (int i = 0; i < adNameArrBidding.length; i++) {
                        if (!adNameArrBiddingLog.equals("")) {
                            adNameArrBiddingLog += ",";
                        }
                        adNameArrBiddingLog += adNameArrBidding[i];
                        // Each name is followed directly by its logged price, e.g. "ksjj3000".
                        adNameArrBiddingLog += (adBidPriceMap.get(adNameArrBidding[i]) != null ? adBidPriceMap.get(adNameArrBidding[i]) : 0);
                    }
                    String adNameArrFixPriceLog = "";
                    for (int i = 0; i < adNameArrFixPrice.length; i++) {
                        if (!adNameArrFixPriceLog.equals("")) {
                            adNameArrFixPriceLog += ",";
                        }
                        adNameArrFixPriceLog += adNameArrFixPrice[i];
                    }
                    final String logStr = adNameArrBiddingLog + ";" + adNameArrFixPriceLog;
                    uploadAdRequestLogV2("", -type - 10, logStr);
                }

                // Without bid logs, every bidding ad is loaded once here to learn live prices.
                if (!pureV2) {
                    adLatch = new CountDownLatch(adNameArrBidding.length);
                    for (int i = 0; i < adNameArrBidding.length; i++) {
                        String adName = adNameArrBidding[i];
                        loadAd(adName);
                    }
                    try {
                        adLatch.await(adFallTimeout, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    for (int i = 0; i < adNameArrBidding.length; i++) {
                        String adName = adNameArrBidding[i];
                        // Positive live prices are saved so the next pass can sort by them.
                        int adPrice = adPriceMap.get(adName) != null ? adPriceMap.get(adName).intValue() : 0;
                        if (adPrice > 0) {
                            saveAdBidLog(adName, adPrice);
                        }
                    }
                }

                int adNameArrBiddingLength = adNameArrBidding.length;
                int adNameArrFixPriceLength = adNameArrFixPrice.length;
                int i = 0;
                int j = 0;
                // Without logs, the bidding list is taken out of the rounds below after this
                // block.
                if (!pureV2) {
                    int maxBidPrice = -1;
                    for (int k = 0; k < adNameArrBidding.length; k++) {
                        String adName = adNameArrBidding[k];
                        int adPrice = adPriceMap.get(adName) != null ? adPriceMap.get(adName).intValue() : 0;
                        if (adPrice > maxBidPrice) {
                            maxBidPrice = adPrice;
                        }
                    }
                    // Counts fixed-price ads priced at or above the best live bid, stopping at the
                    // first one below it, and adds that count to adNameArrFixPriceLength.
                    for (int k = 0; k < adNameArrFixPrice.length; k++) {
                        String adName = adNameArrFixPrice[k];
                        int adBasePrice = adFixPriceMap.get(adName) != null ? adFixPriceMap.get(adName).intValue() : 0;
                        if (adBasePrice < maxBidPrice) {
                            break;
                        }
                        adNameArrFixPriceLength++;
                    }
                    // The rounds below then request fixed-price ads only.
                    adNameArrBiddingLength = 0;
                }

                // Each round loads up to two bidding and two fixed-price ads, and stops once the best
                // loaded price beats the next candidates of both lists.
                while (i < adNameArrBiddingLength || j < adNameArrFixPriceLength) {
                    String adName1 = "";
                    String adName2 = "";
                    String adName3 = "";
                    String adName4 = "";
                    int adCount = 0;

                    if (i < adNameArrBiddingLength) {
                        adName1 = adNameArrBidding[i];
                        adCount++;
                    }
                    // lastBidIndex is the second bidding slot of this round, or i itself when no
                    // second name exists.
                    int lastBidIndex = i + 1;
                    if (lastBidIndex < adNameArrBiddingLength) {
                        adName2 = adNameArrBidding[lastBidIndex];
                        adCount++;
                    } else {
                        lastBidIndex = i;
                    }
                    if (j < adNameArrFixPriceLength) {
                        adName3 = adNameArrFixPrice[j];
                        adCount++;
                    }
                    // When a second fixed-price ad exists, j moves onto it here, so afterwards j
                    // points at the last fixed-price ad requested this round.
                    if ((j + 1) < adNameArrFixPriceLength) {
                        adName4 = adNameArrFixPrice[j + 1];
                        adCount++;
                        j = j + 1;
                    }

                    // Latch sized to the ads actually requested this round, from 1 to 4.
                    adLatch = new CountDownLatch(adCount);

                    if (!adName1.equals("")) {
                        loadAd(adName1);
                    }
                    if (!adName2.equals("")) {
                        loadAd(adName2);
                    }
                    if (!adName3.equals("")) {
                        loadAd(adName3);
                    }
                    if (!adName4.equals("")) {
                        loadAd(adName4);
                    }
                    try {
                        adLatch.await(adFallTimeout, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Empty slots and missing entries read as 0.
                    int adPrice1 = (!adName1.equals("") && (adPriceMap.get(adName1) != null)) ? adPriceMap.get(adName1) : 0;
                    int adPrice2 = (!adName2.equals("") && (adPriceMap.get(adName2) != null)) ? adPriceMap.get(adName2) : 0;
                    int adPrice3 = (!adName3.equals("") && (adPriceMap.get(adName3) != null)) ? adPriceMap.get(adName3) : 0;
                    int adPrice4 = (!adName4.equals("") && (adPriceMap.get(adName4) != null)) ? adPriceMap.get(adName4) : 0;
                    int maxAdPrice = adPrice1;
                    if (adPrice2 > maxAdPrice) {
                        maxAdPrice = adPrice2;
                    }
                    if (adPrice3 > maxAdPrice) {
                        maxAdPrice = adPrice3;
                    }
                    if (adPrice4 > maxAdPrice) {
                        maxAdPrice = adPrice4;
                    }
                    // biddingPrice is the logged bid of the next bidding name not yet requested,
                    // or 0 when none is left; beating it sets lastBidIndex to the list end.
                    int biddingPrice = 0;
                    if ((lastBidIndex + 1) < adNameArrBiddingLength) {
                        biddingPrice = adBidPriceMap.get(adNameArrBidding[lastBidIndex + 1]) != null ? adBidPriceMap.get(adNameArrBidding[lastBidIndex + 1]) : 0;
                    }
                    if (maxAdPrice > biddingPrice) {
                        lastBidIndex = adNameArrBiddingLength;
                    }
                    // fixPrice is the configured price of the fixed-price name after j, or 0 when
                    // none is left; beating it moves j to the list end.
                    int fixPrice = 0;
                    if ((j + 1) < adNameArrFixPriceLength) {
                        fixPrice = adFixPriceMap.get(adNameArrFixPrice[j + 1]) != null ? adFixPriceMap.get(adNameArrFixPrice[j + 1]) : 0;
                    }
                    if (maxAdPrice > fixPrice) {
                        j = adNameArrFixPriceLength;
                    }
                    // Stops when both lists are exhausted or beaten. With a best of 3200 this
                    // round, a next logged bid of 3000 and a next fixed price of 2800, both checks
                    // pass and the loop ends.
                    if ((lastBidIndex == adNameArrBiddingLength) && (j == adNameArrFixPriceLength)) {
                        break;
                    }

                    // Moves i past this round's bidding names and j past its fixed-price names.
                    i = lastBidIndex + 1;
                    j += 1;
                }

                currentAdName = "";
                currentAdPrice = -1;
                // Final pick over all bidding names; each name not above the running best gets a
                // loss notice at once.
                for (int k = 0; k < adNameArrBidding.length; k++) {
                    String adName = adNameArrBidding[k];
                    int adPrice = adPriceMap.get(adName) != null ? adPriceMap.get(adName).intValue() : 0;

                    if (adPrice > currentAdPrice) {
                        currentAdName = adName;
                        currentAdPrice = adPrice;
                    } else {
                        biddingResult(adName, 0);
                    }
                }
                int adBasePrice = -1;
                {
                    String fixAdName = "";
                    for (int k = 0; k < adNameArrFixPrice.length; k++) {
                        String adName = adNameArrFixPrice[k];
                        int adPrice = adPriceMap.get(adName) != null ? adPriceMap.get(adName).intValue() : 0;
                        if (adPrice > adBasePrice) {
                            fixAdName = adName;
                            adBasePrice = adPrice;
                        }
                    }
                    // A fixed-price ad wins only with a strictly higher price; the displaced bid
                    // winner then gets a loss notice. Otherwise the bid winner gets a win notice.
                    if (adBasePrice > currentAdPrice) {
                        String currentAdNameTmp = currentAdName;
                        currentAdName = fixAdName;
                        currentAdPrice = adBasePrice;
                        if (!currentAdNameTmp.equals(""))
                            biddingResult(currentAdNameTmp, 0);
                    } else {
                        if (!currentAdName.equals(""))
                            biddingResult(currentAdName, 1);
                    }
                }

                // An empty name means no ad answered with a price above -1.
                if (!currentAdName.equals("")) {
                    presentAd(currentAdName);
                    adExecutor.shutdown();
                    return;
                } else {
                    adExecutor.shutdown();
                    adEmptyFromAdDelegate();
                }
            }
        }
    }
    /* 并行广告：竞价池与固价池同时请求，最多两轮 */
    public void doShowAdParallelV5(final int fromType) {
        // Runs the bidding and fixed-price lists side by side. It reads both lists and the limits,
        // and sorts the bidding list by logged prices when there are enough logs. It filters both
        // lists by fail, lost-bid and show counts, and keeps only fixed-price ads priced at a
        // margin above the top logged bid. Each round then requests one batch from each list
        // together, shows the best price, or moves to the next batch when nothing answered.
        synchronized (Constants.showAdLock) {
            /*从配置中读取竞价和固价广告列表*/
            if(!Constants.debugMode) {
                AppConfsV2 temConf = MiscUtil.appConfMap.get("ad_name_arr_bidding");
                if (temConf != null) {
                    try {
                        adNameArrBidding = temConf.getKeyValue().split(",");
                    } catch (Exception e) {
                    }
                }
            }
            if(!Constants.debugMode) {
                AppConfsV2 temConf2 = MiscUtil.appConfMap.get("ad_name_arr_fix_price");
                if (temConf2 != null) {
                    try {
                        adNameArrFixPrice = temConf2.getKeyValue().split(",");
                    } catch (Exception e) {
                    }
                }
            }
            // Both lists empty ends with an empty broadcast before any pool or log row is created.
            if (adNameArrBidding.length > 0 || adNameArrFixPrice.length > 0) {
            } else {
                adEmptyFromAdDelegate();
                return;
            }

            int ad_retry_hour = 1;
            AppConfsV2 temConf = MiscUtil.appConfMap.get("ad_retry_hour");
            if (temConf != null) {
                try {
                    ad_retry_hour = Integer.parseInt(temConf.getKeyValue());
                } catch (Exception e) {
                    // A parse failure falls back to the same default explicitly.
                    ad_retry_hour = 1;
                }
            }
            String timeRangeAdRetry = -ad_retry_hour + " hour";


            int max_ad_hour = 1;
            AppConfsV2 temConf1 = MiscUtil.appConfMap.get("max_ad_hour");
            if (temConf1 != null) {
                try {
                    max_ad_hour = Integer.parseInt(temConf1.getKeyValue());
                } catch (Exception e) {
                    max_ad_hour = 1;
                }
            }
            String timeRangeMaxAd = -max_ad_hour + " hour";

            int ad_retry_cnt = 2;
            AppConfsV2 temConf2 = MiscUtil.appConfMap.get("ad_retry_cnt");
            if (temConf2 != null) {
                try {
                    ad_retry_cnt = Integer.parseInt(temConf2.getKeyValue());
                } catch (Exception e) {
                    ad_retry_cnt = 2;
                }
            }
            int max_ad_count = 5;
            AppConfsV2 temConf3 = MiscUtil.appConfMap.get("max_ad_count");
            if (temConf3 != null) {
                try {
                    max_ad_count = Integer.parseInt(temConf3.getKeyValue());
                } catch (Exception e) {
                }
            }
            int ad_fall_timeout = 4000;
            AppConfsV2 temConf4 = MiscUtil.appConfMap.get("ad_fall_timeout");
            if (temConf4 != null) {
                try {
                    ad_fall_timeout = Integer.parseInt(temConf4.getKeyValue()) * 1000;
                } catch (Exception e) {
                }
            }

            /*从配置中读取最多并行广告数*/
            int ad_parallel_max = 1;
            AppConfsV2 temConf6 = MiscUtil.appConfMap.get("ad_parallel_max");
            if (temConf6 != null) {
                try {
                    ad_parallel_max = Integer.parseInt(temConf6.getKeyValue());
                } catch (Exception e) {
                    ad_parallel_max = 1;
                }
            }
            /*设置各家广告的固定价格*/
            int bdbdPrice = 3500;
            AppConfsV2 temConf7 = MiscUtil.appConfMap.get("bd_fix_price");
            if (temConf7 != null) {
                try {
                    bdbdPrice = Integer.parseInt(temConf7.getKeyValue());
                } catch (Exception e) {
                }
            }
            adFixPriceMap.put("bdbd", bdbdPrice);

            int qqbdPrice = 2500;
            AppConfsV2 temConf8 = MiscUtil.appConfMap.get("qq_fix_price");
            if (temConf8 != null) {
                try {
                    qqbdPrice = Integer.parseInt(temConf8.getKeyValue());
                } catch (Exception e) {
                }
            }
            adFixPriceMap.put("qqbd", qqbdPrice);

            int ttbdPrice = 2000;
            AppConfsV2 temConf9 = MiscUtil.appConfMap.get("tt_fix_price");
            if (temConf9 != null) {
                try {
                    ttbdPrice = Integer.parseInt(temConf9.getKeyValue());
                } catch (Exception e) {
                }
            }
            adFixPriceMap.put("ttbd", ttbdPrice);
            int ksbdPrice = 3000;
            AppConfsV2 temConf10 = MiscUtil.appConfMap.get("ks_fix_price");
            if (temConf10 != null) {
                try {
                    ksbdPrice = Integer.parseInt(temConf10.getKeyValue());
                } catch (Exception e) {
                }
            }
            adFixPriceMap.put("ksbd", ksbdPrice);
            int bzbdPrice = 1700;
            AppConfsV2 temConf11 = MiscUtil.appConfMap.get("bz_fix_price");
            if (temConf11 != null) {
                try {
                    bzbdPrice = Integer.parseInt(temConf11.getKeyValue());
                } catch (Exception e) {
                }
            }
            adFixPriceMap.put("bz", bzbdPrice);
            int msbdPrice = 2800;
            AppConfsV2 temConf12 = MiscUtil.appConfMap.get("ms_fix_price");
            if (temConf12 != null) {
                try {
                    msbdPrice = Integer.parseInt(temConf12.getKeyValue());
                } catch (Exception e) {
                }
            }
            adFixPriceMap.put("ms", msbdPrice);
            int ad_bottom_price = 0;
            AppConfsV2 temConf13 = MiscUtil.appConfMap.get("ad_bottom_price");
            if (temConf13 != null) {
                try {
                    ad_bottom_price = Integer.parseInt(temConf13.getKeyValue());
                } catch (Exception e) {
                }
            }

            /*从配置中读取广告等待时间*/
            int ad_waiting_time = 0;
            AppConfsV2 temConf14 = MiscUtil.appConfMap.get("ad_waiting");
            if (temConf14 != null) {
                try {
                    ad_waiting_time = Integer.parseInt(temConf14.getKeyValue());
                } catch (Exception e) {
                }
            }

            // Margin a fixed-price ad must stay at or above over the top logged bid to remain in
            // the list; default 500.
            int ad_price_fix_greater_than_bid = 500;
            AppConfsV2 temConf17 = MiscUtil.appConfMap.get("ad_price_fix_greater_than_bid");
            if (temConf17 != null) {
                try {
                    ad_price_fix_greater_than_bid = Integer.parseInt(temConf17.getKeyValue());
                } catch (Exception e) {
                }
            }

            AdFailLogDao adFailLogDao = DbUtils.getDbV2(getApplicationContext()).adFailLogDao();
            AdSuccessLogDao adSuccessLogDao = DbUtils.getDbV2(getApplicationContext()).adSuccessLogDao();
            AdControlLogDao adControlLogDao = DbUtils.getDbV2(getApplicationContext()).adControlLogDao();

            AdBidLogDao adBidLogDao = DbUtils.getDbV2(getApplicationContext()).adBidLogDao();
            AdFailBidLogDao adFailBidLogDao = DbUtils.getDbV2(getApplicationContext()).adFailBidLogDao();

            // Every bidding name starts at a logged price of 0; rows from findByHour overwrite it
            // and may add names outside the list.
            for (int i = 0; i < adNameArrBidding.length; i++) {
                String adName = adNameArrBidding[i];
                adBidPriceMap.put(adName, 0);
            }
            int bidLogCount = 0;
            try {
                List<AdBidLog> adBidLogs = adBidLogDao.findByHour();
                if (adBidLogs != null) {
                    for (int i = 0; i < adBidLogs.size(); i++) {
                        AdBidLog adBidLog = adBidLogs.get(i);
                        String adName = adBidLog.getAdName();
                        int adBidPrice = adBidLog.getPrice();
                        adBidPriceMap.put(adName, adBidPrice);
                    }
                    // bidLogCount counts rows, not distinct names.
                    bidLogCount = adBidLogs.size();
                }
            } catch (Exception e) {
            }
            //标记有竞价记录
            int isBooked = 0;
            // Logs count as usable when the row count is at least half the bidding list rounded
            // down: 5 names need 2 rows, and a one-name list needs 0, so it always counts as
            // booked.
            if (bidLogCount >= adNameArrBidding.length / 2) {
                isBooked = 1;
            }

            //如果有竞价记录则按照记录排序
            if (isBooked != 0) {
                // Bubble sort from highest logged price to lowest; equal prices keep config order.
                // Logged a=1000, b=3000, c=0 gives b, a, c.
                for (int i = 0; i < adNameArrBidding.length - 1; i++) {
                    for (int j = 0; j < adNameArrBidding.length - i - 1; j++) {
                        String adNameJ = adNameArrBidding[j];
                        String adNameJ1 = adNameArrBidding[j + 1];
                        Integer adPriceO = adBidPriceMap.get(adNameJ);
                        int adPrice = adPriceO != null ? adPriceO.intValue() : 0;
                        Integer adPriceJ1O = adBidPriceMap.get(adNameJ1);
                        int adPriceJ1 = adPriceJ1O != null ? adPriceJ1O.intValue() : 0;
                        if (adPrice < adPriceJ1) {
                            adNameArrBidding[j] = adNameArrBidding[j + 1];
                            adNameArrBidding[j + 1] = adNameJ;
                        }
                    }
                }
            }

            String tempAdNameArrBidding = "";
            //过滤匹配条件的广告
            for (int i = 0; i < adNameArrBidding.length; i++) {
                String adName = adNameArrBidding[i];

                if (!Constants.debugMode) {
                    //过滤近期展示失败且达到重试次数的广告
                    List<AdFailLog> adFailLogs = adFailLogDao.findByAdName(adName, timeRangeAdRetry);
                    // Three filters, skipped in debug mode: failures in the retry window, lost
                    // bids in the same window, and shows in the max-hour window.
                    if (adFailLogs != null && ad_retry_cnt <= adFailLogs.size()) {
                        continue;
                    }
                    //过滤近期竞价失败且达到重试次数的广告
                    List<AdFailBidLog> adFailBidLogs = adFailBidLogDao.findByAdName(adName, timeRangeAdRetry);
                    // Lost bids get twice the failure limit: with ad_retry_cnt 2, four lost-bid
                    // rows in the window drop the name.
                    if (adFailBidLogs != null && ad_retry_cnt * 2 <= adFailBidLogs.size()) {
                        continue;
                    }
                    //过滤达到展示上限的广告
                    List<AdSuccessLog> adSuccessLogs = adSuccessLogDao.findByAdName(adName, timeRangeMaxAd);
                    if (adSuccessLogs != null && max_ad_count <= adSuccessLogs.size()) {
                        continue;
                    }
                }
                if (!tempAdNameArrBidding.equals("")) {
                    tempAdNameArrBidding += ",";
                }
                tempAdNameArrBidding += adName;
            }
            // An empty result leaves adNameArrBidding as it was before filtering.
            if (!tempAdNameArrBidding.equals("")) {
                adNameArrBidding = tempAdNameArrBidding.split(",");
            }
            // Size of the first bidding batch: the whole list, capped at ad_parallel_max when logs
            // exist, so 5 names with ad_parallel_max 2 give 2.
            int biddingTryTime = adNameArrBidding.length;
            //如果有竞价记录则按照竞价次数配置来
            if (isBooked != 0) {
                if (biddingTryTime > ad_parallel_max) {
                    biddingTryTime = ad_parallel_max;
                }
            }

            String tempAdNameArrFixPrice = "";
            int adBiddingMaxPrice = 0;
            // Top logged bid is the first name's price, which is the highest one after the sort
            // above.
            if (adNameArrBidding.length > 0) {
                String adName = adNameArrBidding[0];
                Integer adPriceO = adBidPriceMap.get(adName);
                adBiddingMaxPrice = adPriceO != null ? adPriceO.intValue() : 0;
            }
            for (int i = 0; i < adNameArrFixPrice.length; i++) {
                String adName = adNameArrFixPrice[i];
                Integer adPriceO = adFixPriceMap.get(adName);
                int adPrice = adPriceO != null ? adPriceO.intValue() : 0;
                // Keeps fixed-price ads in list order while each is at least the top bid plus the
                // margin, and stops at the first one below. With a top bid of 2500 and margin 500,
                // prices 3500, 3000, 2800 keep the first two.
                if (adPrice >= adBiddingMaxPrice + ad_price_fix_greater_than_bid) {
                    if (!tempAdNameArrFixPrice.equals("")) {
                        tempAdNameArrFixPrice += ",";
                    }
                    tempAdNameArrFixPrice += adName;
                } else {
                    break;
                }
            }
            if (!tempAdNameArrFixPrice.equals("")) {
                adNameArrFixPrice = tempAdNameArrFixPrice.split(",");
            } else {
                adNameArrFixPrice = new String[0];
            }

            //过滤匹配条件的广告
            tempAdNameArrFixPrice = "";
            // The fixed-price filter checks failures and shows but not lost bids.
            if (adNameArrFixPrice.length > 0) {
                for (int i = 0; i < adNameArrFixPrice.length; i++) {
                    String adName = adNameArrFixPrice[i];
                    if (!Constants.debugMode) {
                        //过滤近期展示失败且达到重试次数的广告
                        List<AdFailLog> adFailLogs = adFailLogDao.findByAdName(adName, timeRangeAdRetry);
                        if (adFailLogs != null && ad_retry_cnt <= adFailLogs.size()) {
                            continue;
                        }
                        //过滤达到展示上限的广告
                        List<AdSuccessLog> adSuccessLogs = adSuccessLogDao.findByAdName(adName, timeRangeMaxAd);
                        if (adSuccessLogs != null && max_ad_count <= adSuccessLogs.size()) {
                            continue;
                        }
                    }
                    if (!tempAdNameArrFixPrice.equals("")) {
                        tempAdNameArrFixPrice += ",";
                    }
                    tempAdNameArrFixPrice += adName;
                }
            }
            // As for the bidding list, an empty result keeps the array unchanged.
            if (!tempAdNameArrFixPrice.equals("")) {
                adNameArrFixPrice = tempAdNameArrFixPrice.split(",");
            }

            // Size of the first fixed-price batch: the whole list, or ad_parallel_max + 1 when
            // logs exist, which is 2 with the defaults.
            int adFixPriceTryTime = adNameArrFixPrice.length;

            if (isBooked != 0) {
                if (adFixPriceTryTime > ad_parallel_max + 1) {
                    adFixPriceTryTime = ad_parallel_max + 1;
                }
            }

            // Sorts the fixed-price names by configured price from low to high; this runs after
            // the batch size was set, so the first batch takes the cheapest remaining names.
            for (int i = 0; i < adNameArrFixPrice.length - 1; i++) {
                for (int j = 0; j < adNameArrFixPrice.length - i - 1; j++) {
                    String adNameJ = adNameArrFixPrice[j];
                    String adNameJ1 = adNameArrFixPrice[j + 1];
                    Integer adPriceO = adFixPriceMap.get(adNameJ);
                    int adPrice = adPriceO != null ? adPriceO.intValue() : 0;
                    Integer adPriceJ1O = adFixPriceMap.get(adNameJ1);
                    int adPriceJ1 = adPriceJ1O != null ? adPriceJ1O.intValue() : 0;
                    if (adPrice > adPriceJ1) {
                        adNameArrFixPrice[j] = adNameArrFixPrice[j + 1];
                        adNameArrFixPrice[j + 1] = adNameJ;
                    }
                }
            }

            // Stamps the pass start in Constants.lastAdDate and as an AdControlLog row; insert
            // errors are ignored.
            Constants.lastAdDate = new Date();
            try {
                AdControlLog log = new AdControlLog();
                log.setLastAdDate(new Date());
                adControlLogDao.insert(log);
            } catch (Exception e) {
            }
            /*启动并行广告线程池*/
            try {
                // A non-positive ad_parallel_max makes newFixedThreadPool throw, which ends the ad
                // as closed.
                adExecutor = Executors.newFixedThreadPool(ad_parallel_max);
            } catch (Exception ee) {
                adClosedFromAdDelegate();
                return;
            }
            /*记录广告来源*/

            Constants.adType = fromType;
            Constants.adSource = fromType;
            // A non-empty Constants.testAd replaces both lists: its names become the bidding list
            // and no fixed-price ads are requested.
            if (!Constants.testAd.equals("")) {
                adNameArrBidding = Constants.testAd.split(",");
                adNameArrFixPrice = new String[]{};
            }

            // Logs each bidding name followed by its logged price, e.g. "ksjj3000,qqjj0", then ";"
            // and the fixed-price names, under event -fromType - 10.
            String adNameBiddingWithPrice = "";
            for (int i = 0; i < adNameArrBidding.length; i++) {
                if (!adNameBiddingWithPrice.equals("")) {
                    adNameBiddingWithPrice += ",";
                }
                String adName = adNameArrBidding[i];
                adNameBiddingWithPrice += adName;
                Integer adPriceO = adBidPriceMap.get(adName);
                adNameBiddingWithPrice += (adPriceO != null ? adPriceO.intValue() : 0);
            }

            String adNameFixPriceWithPrice = "";
            for (int i = 0; i < adNameArrFixPrice.length; i++) {
                if (!adNameFixPriceWithPrice.equals("")) {
                    adNameFixPriceWithPrice += ",";
                }
                String adName = adNameArrFixPrice[i];
                adNameFixPriceWithPrice += adName;
            }

            uploadAdRequestLogV2("", -fromType - 10, adNameBiddingWithPrice + ";" + adNameFixPriceWithPrice);

            // One round without usable logs, two with them.
            int tryCount = isBooked == 0 ? 1 : 2;
            // r only advances when a round shows nothing; a shown ad returns from inside the loop.
            for (int r = 1; r <= tryCount; ) {
                //标记本轮请求的广告为默认值
                for (int i = 0; i < adNameArrBidding.length; i++) {
                    // Only the first biddingTryTime names of the current array belong to this
                    // round.
                    if (i >= biddingTryTime) {
                        break;
                    }
                    String adName = adNameArrBidding[i];
                    adPriceMap.put(adName, -1);
                }
                for (int i = 0; i < adNameArrFixPrice.length; i++) {
                    if (i >= adFixPriceTryTime) {
                        break;
                    }
                    String adName = adNameArrFixPrice[i];
                    adPriceMap.put(adName, -1);
                }
                // Every batch entry is marked -1 before any request goes out, so no fast answer
                // can be reset afterwards; the latch has one count per ad of both batches.
                adLatch = new CountDownLatch(biddingTryTime + adFixPriceTryTime);
                //加载竞价广告
                for (int i = 0; i < adNameArrBidding.length; i++) {
                    if (i >= biddingTryTime) {
                        break;
                    }
                    String adName = adNameArrBidding[i];
                    loadAd(adName);
                }
                //加载固定价格广告
                for (int i = 0; i < adNameArrFixPrice.length; i++) {
                    if (i >= adFixPriceTryTime) {
                        break;
                    }
                    String adName = adNameArrFixPrice[i];
                    loadAd(adName);
                }
                try {
                    // Waits until every ad of this round has answered or ad_fall_timeout passes.
                    adLatch.await(ad_fall_timeout, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                //如果价格大于0则记录竞价日志
                for (int i = 0; i < adNameArrBidding.length; i++) {
                    if (i >= biddingTryTime) {
                        break;
                    }
                    String adName = adNameArrBidding[i];
                    Integer adPriceO = adPriceMap.get(adName);
                    int adPrice = adPriceO != null ? adPriceO.intValue() : 0;
                    // Positive live prices are saved for the sort of later passes.
                    if (adPrice > 0) {
                        saveAdBidLog(adName, adPrice);
                    }
                }
                // Picks the best bidding price. An ad that is not strictly above the running best
                // gets a loss notice and a lost-bid row with the running best as the winning
                // price. With prices 3000 then 2000, the 2000 ad is told it lost to 3000.
                currentAdName = "";
                currentAdPrice = -1;
                //竞价广告中选出最高价，其余记为竞价失败
                for (int i = 0; i < adNameArrBidding.length; i++) {
                    if (i >= biddingTryTime) {
                        break;
                    }
                    String adName = adNameArrBidding[i];
                    Integer adPriceO = adPriceMap.get(adName);
                    // A missing entry reads as -1 here, so an unanswered first ad is not above the
                    // starting -1 and is logged as a lost bid too.
                    int adPrice = adPriceO != null ? adPriceO.intValue() : -1;
                    if (adPrice > currentAdPrice) {
                        currentAdName = adName;
                        currentAdPrice = adPrice;
                    } else {
                        biddingResult(adName, 0);
                        saveAdFailBidLog(adName, adPrice, currentAdPrice);
                    }
                }
                //固价广告中找到最高价格的广告
                String winner = "";
                int winnerPrice = -1;
                // Highest price among the fixed-price batch; -1 means no answer.
                for (int i = 0; i < adNameArrFixPrice.length; i++) {
                    if (i >= adFixPriceTryTime) {
                        break;
                    }
                    String adName = adNameArrFixPrice[i];
                    Integer adPriceO = adPriceMap.get(adName);
                    int adPrice = adPriceO != null ? adPriceO.intValue() : -1;
                    if (adPrice > winnerPrice) {
                        winner = adName;
                        winnerPrice = adPrice;
                    }
                }
                //固价广告和竞价广告比较
                int oldAdPrice = currentAdPrice;
                if (winnerPrice > currentAdPrice) {
                    String lastAdNameTemp = currentAdName;
                    currentAdName = winner;
                    currentAdPrice = winnerPrice;
                    //固价广告胜出，原竞价广告竞价失败
                    if (!winner.equals("")) {
                        biddingResult(lastAdNameTemp, 0);
                        saveAdFailBidLog(lastAdNameTemp, oldAdPrice, currentAdPrice);
                    }
                } else {
                    //竞价广告胜出

                    if (!currentAdName.equals("")) {
                        biddingResult(currentAdName, 1);
                    }
                }
                // A chosen name is shown and the pass ends; the pool is shut down only after
                // presentAd has queued its UI work.
                if (!currentAdName.equals("")) {
                    presentAd(currentAdName);
                    adExecutor.shutdown();
                    return;
                } else {

                    // Slides each list past the names just tried, capping the next bidding batch
                    // at ad_parallel_max and the next fixed-price batch at ad_parallel_max + 1.
                    // With 5 bidding names and a batch of 2, round two gets indexes 2 and 3.
                    r++;
                    String[] lastAdNameArrBidding = adNameArrBidding;
                    String[] lastAdNameArrFixPrice = adNameArrFixPrice;
                    if (adNameArrBidding.length > biddingTryTime) {
                        int nextBiddingTryTime = adNameArrBidding.length - biddingTryTime;
                        if (nextBiddingTryTime > ad_parallel_max) {
                            nextBiddingTryTime = ad_parallel_max;
                        }
                        adNameArrBidding = new String[nextBiddingTryTime];
                        for (int i = 0; i < adNameArrBidding.length; i++) {
                            adNameArrBidding[i] = lastAdNameArrBidding[i + biddingTryTime];
                        }
                        biddingTryTime = nextBiddingTryTime;
                    } else {
                        biddingTryTime = 0;
                        adNameArrBidding = new String[0];
                    }
                    // The fixed-price list slides the same way.
                    if (adNameArrFixPrice.length > adFixPriceTryTime) {
                        int nextAdFixPriceTryTime = adNameArrFixPrice.length - adFixPriceTryTime;
                        if (nextAdFixPriceTryTime > ad_parallel_max + 1) {
                            nextAdFixPriceTryTime = ad_parallel_max + 1;
                        }
                        adNameArrFixPrice = new String[nextAdFixPriceTryTime];
                        for (int i = 0; i < adNameArrFixPrice.length; i++) {
                            adNameArrFixPrice[i] = lastAdNameArrFixPrice[i + adFixPriceTryTime];
                        }
                        adFixPriceTryTime = nextAdFixPriceTryTime;
                    } else {
                        adFixPriceTryTime = 0;
                        adNameArrFixPrice = new String[0];
                    }
                    // Nothing left in either list ends the rounds early.
                    if (biddingTryTime == 0 && adFixPriceTryTime == 0) {
                        break;
                    }
                }
            }
            // Reached when every round came back empty.
            adExecutor.shutdown();
            adEmptyFromAdDelegate();
        }
    }

    // Requests the fall ads in parallel batches, picks the best bid of each batch,
    // and falls back to the next bottom ad (or the best bid seen) when none wins.
    public void doShowAdParallel(final int type) {
        // Works from the "fall" list and a rotating "bottom" list. When nothing is shown it sends
        // the closed broadcast, where the V2 to V5 passes send the empty one.
        synchronized (Constants.showAdLock) {
            if (!Constants.debugMode) {
                AppConfsV2 adNameArrConf = MiscUtil.appConfMap.get("ad_name_arr_fall");
                if (adNameArrConf != null) {
                    try {
                        adNameArrFall = adNameArrConf.getKeyValue().split(",");
                    } catch (Exception e) {

                    }
                }
            }

            // The bottom list is read even in debug mode and is never filtered.
            AppConfsV2 adNameArrBottomConf = MiscUtil.appConfMap.get("ad_name_arr_bottom");
            if (adNameArrBottomConf != null) {
                try {
                    adNameArrBottom = adNameArrBottomConf.getKeyValue().split(",");
                } catch (Exception e) {

                }
            }

            // Both lists empty closes the ad before any pool or log row is created.
            if (adNameArrFall.length <= 0 && adNameArrBottom.length <= 0) {
                adClosedFromAdDelegate();
                return;
            }

            int adRetryHour = 1;
            AppConfsV2 adRetryHourConf = MiscUtil.appConfMap.get("ad_retry_hour");
            if (adRetryHourConf != null) {
                try {
                    adRetryHour = Integer.parseInt(adRetryHourConf.getKeyValue());
                } catch (Exception e) {

                }
            }
            String startTime = -adRetryHour + " hour";

            int maxAdHour = 1;
            AppConfsV2 maxAdHourConf = MiscUtil.appConfMap.get("max_ad_hour");
            if (maxAdHourConf != null) {
                try {
                    maxAdHour = Integer.parseInt(maxAdHourConf.getKeyValue());
                } catch (Exception e) {

                }
            }
            String maxAdHourTime = -maxAdHour + " hour";

            int adRetryCnt = 2;
            AppConfsV2 adRetryCntConf = MiscUtil.appConfMap.get("ad_retry_cnt");
            if (adRetryCntConf != null) {
                try {
                    adRetryCnt = Integer.parseInt(adRetryCntConf.getKeyValue());
                } catch (Exception e) {

                }
            }

            int maxAdCount = 5;
            AppConfsV2 maxAdCountConf = MiscUtil.appConfMap.get("max_ad_count");
            if (maxAdCountConf != null) {
                try {
                    maxAdCount = Integer.parseInt(maxAdCountConf.getKeyValue());
                } catch (Exception e) {

                }
            }

            int adFallTimeout = 4000;
            AppConfsV2 adFallTimeoutConf = MiscUtil.appConfMap.get("ad_fall_timeout");
            if (adFallTimeoutConf != null) {
                try {
                    adFallTimeout = Integer.parseInt(adFallTimeoutConf.getKeyValue()) * 1000;
                } catch (Exception e) {

                }
            }

            int adParlMax = 1;
            AppConfsV2 adParlMaxConf = MiscUtil.appConfMap.get("ad_parallel_max");
            if (adParlMaxConf != null) {
                try {
                    adParlMax = Integer.parseInt(adParlMaxConf.getKeyValue());
                } catch (Exception e) {

                }
            }

            int bdFixPrice = 3500;
            AppConfsV2 bdFixPriceConf = MiscUtil.appConfMap.get("bd_fix_price");
            if (bdFixPriceConf != null) {
                try {
                    bdFixPrice = Integer.parseInt(bdFixPriceConf.getKeyValue());
                } catch (Exception e) {

                }
            }

            adFixPriceMap.put("bdbd", bdFixPrice);

            int qqFixPrice = 2500;
            AppConfsV2 qqFixPriceConf = MiscUtil.appConfMap.get("qq_fix_price");
            if (qqFixPriceConf != null) {
                try {
                    qqFixPrice = Integer.parseInt(qqFixPriceConf.getKeyValue());
                } catch (Exception e) {

                }
            }

            adFixPriceMap.put("qqbd", qqFixPrice);

            int ttFixPrice = 2000;
            AppConfsV2 ttFixPriceConf = MiscUtil.appConfMap.get("tt_fix_price");
            if (ttFixPriceConf != null) {
                try {
                    ttFixPrice = Integer.parseInt(ttFixPriceConf.getKeyValue());
                } catch (Exception e) {

                }
            }

            adFixPriceMap.put("ttbd", ttFixPrice);

            int ksFixPrice = 3000;
            AppConfsV2 ksFixPriceConf = MiscUtil.appConfMap.get("ks_fix_price");
            if (ksFixPriceConf != null) {
                try {
                    ksFixPrice = Integer.parseInt(ksFixPriceConf.getKeyValue());
                } catch (Exception e) {

                }
            }

            adFixPriceMap.put("ksbd", ksFixPrice);

            int bzFixPrice = 1700;
            AppConfsV2 bzFixPriceConf = MiscUtil.appConfMap.get("bz_fix_price");
            if (bzFixPriceConf != null) {
                try {
                    bzFixPrice = Integer.parseInt(bzFixPriceConf.getKeyValue());
                } catch (Exception e) {

                }
            }

            adFixPriceMap.put("bz", bzFixPrice);

            int msFixPrice = 2800;
            AppConfsV2 msFixPriceConf = MiscUtil.appConfMap.get("ms_fix_price");
            if (msFixPriceConf != null) {
                try {
                    msFixPrice = Integer.parseInt(msFixPriceConf.getKeyValue());
                } catch (Exception e) {

                }
            }

            adFixPriceMap.put("ms", msFixPrice);

            // Default bottom price of 500: a batch ad needs at least this price to be chosen.
            int adBottomPrice = 500;
            AppConfsV2 adBottomPriceConf = MiscUtil.appConfMap.get("ad_bottom_price");
            if (adBottomPriceConf != null) {
                try {
                    adBottomPrice = Integer.parseInt(adBottomPriceConf.getKeyValue());
                } catch (Exception e) {

                }
            }

            int adWaiting = 1000;
            AppConfsV2 adWaitingConf = MiscUtil.appConfMap.get("ad_waiting");
            if (adWaitingConf != null) {
                try {
                    adWaiting = Integer.parseInt(adWaitingConf.getKeyValue());
                } catch (Exception e) {

                }
            }

            AdFailLogDao adFailLogDao = DbUtils.getDbV2(getApplicationContext()).adFailLogDao();
            AdSuccessLogDao adSuccessLogDao = DbUtils.getDbV2(getApplicationContext()).adSuccessLogDao();
            AdControlLogDao adControlLogDao = DbUtils.getDbV2(getApplicationContext()).adControlLogDao();

            // Only the fall list goes through the fail and show-count filters.
            String adNameFallFinal = "";
            for (int i = 0; i < adNameArrFall.length; i++) {
                String adNamei = adNameArrFall[i];

                if (!Constants.debugMode) {
                    List<AdFailLog> adFailLogList = adFailLogDao.findByAdName(adNamei, startTime);
                    if (adFailLogList != null) {
                        if (adFailLogList.size() >= adRetryCnt) {
                            continue;
                        }
                    }

                    List<AdSuccessLog> adSuccessLogList = adSuccessLogDao.findByAdName(adNamei, maxAdHourTime);
                    if (adSuccessLogList != null) {
                        if (adSuccessLogList.size() >= maxAdCount) {
                            continue;
                        }
                    }
                }

                if (!adNameFallFinal.equals("")) {
                    adNameFallFinal = adNameFallFinal + ",";
                }

                adNameFallFinal = adNameFallFinal + adNamei;
            }

            if (!adNameFallFinal.equals("")) {
                adNameArrFall = adNameFallFinal.split(",");
            } else {
                adNameArrFall = new String[]{};
            }

            Constants.lastAdDate = new Date();
            try {
                AdControlLog adControlLog = new AdControlLog();
                adControlLog.setLastAdDate(new Date());
                adControlLogDao.insert(adControlLog);
            } catch (Exception e) {

            }

            try {
                adExecutor = Executors.newFixedThreadPool(adParlMax);
            } catch (Exception e) {
                adClosedFromAdDelegate();
                return;
            }

            Constants.adType = type;
            Constants.adSource = type;
            String adNameArrFallStr = "";
            for (int i = 0; i < adNameArrFall.length; i++) {
                if (!adNameArrFallStr.equals("")) {
                    adNameArrFallStr = adNameArrFallStr + ",";
                }
                adNameArrFallStr = adNameArrFallStr + adNameArrFall[i];
            }
            String adNameArrBottomStr = "";
            for (int i = 0; i < adNameArrBottom.length; i++) {
                if (!adNameArrBottomStr.equals("")) {
                    adNameArrBottomStr = adNameArrBottomStr + ",";
                }
                adNameArrBottomStr = adNameArrBottomStr + adNameArrBottom[i];
            }
            uploadAdRequestLogV2("", -type - 10, adNameArrFallStr + ";" + adNameArrBottomStr);

            int adNameArrFallLen = adNameArrFall.length;
            int adNameArrFallLoop = adNameArrFallLen / adParlMax;
            int adNameArrFallLoopLast = adNameArrFallLen % adParlMax;
            // Cleared before the batches; once it reads true, a batch stops sending requests.
            isAdLoaded = false;

            Integer maxPrice = -1;
            String maxPriceAdName = "";

            for (int i = 0; i < adNameArrFallLen; ) {
                // Batch buffer with room for ad_parallel_max names; at most one name per
                // two-letter prefix goes in, so with limit 2 and names qqjj, qqbd, ksjj the first
                // batch is qqjj and ksjj.
                String[] adNameArrFallTmp = new String[adParlMax];
                int adArrTempLength = 0;
                // A batch takes at most one ad of each two-letter network prefix.
                for (int j = 0; i + j < adNameArrFallLen; j++) {
                    int k = i + j;
                    if (k < adNameArrFallLen) {
                        String adNamek = adNameArrFall[k];

                        boolean adTypeExists = false;

                        if (adArrTempLength > 0) {
                            for (int iik = 0; iik < adArrTempLength; iik++) {
                                String adNameArrFallTmpiik = adNameArrFallTmp[iik];
                                String adNameArrFallTmpiikPre = adNameArrFallTmpiik.substring(0, 2);
                                if (adNamek.substring(0, 2).equals(adNameArrFallTmpiikPre)) {
                                    adTypeExists = true;
                                    break;
                                }
                            }
                        }

                        if (adTypeExists == false) {
                            adNameArrFallTmp[adArrTempLength] = adNamek;
                            adArrTempLength += 1;
                        } else {
                            continue;
                        }
                    }

                    if (adArrTempLength >= adParlMax) {
                        break;
                    }
                }

                // i moves forward by the number of names put in this batch; an empty batch ends
                // the loop.
                if (adArrTempLength > 0) {
                    i += adArrTempLength;

                } else {
                    break;
                }

                // One count per name in the batch; each is marked -1 before any request.
                adLatch = new CountDownLatch(adArrTempLength);
                for (int iik = 0; iik < adArrTempLength; iik++) {
                    String adNameArrFallTmpiik = adNameArrFallTmp[iik];
                    adPriceMap.put(adNameArrFallTmpiik, -1);
                }

                String lastReqAdNameArrFallTmpiik = "";
                long lastAdLatchCount = adArrTempLength;

                for (int iik = 0; iik < adArrTempLength; iik++) {
                    // Before the second request, give the first one some time to answer.
                    if (!lastReqAdNameArrFallTmpiik.equals("")
                            && iik == 1
                            && (lastReqAdNameArrFallTmpiik.endsWith("bd")
                            || lastReqAdNameArrFallTmpiik.startsWith("ms")
                            || lastReqAdNameArrFallTmpiik.startsWith("bz"))) {
                        long startTime2 = System.currentTimeMillis();
                        long dura = 0;
                        // Polls every 100 ms until the latch count drops below its value from
                        // before the first request, or adWaiting ms (default 1000) pass.
                        while (lastAdLatchCount == adLatch.getCount()) {

                            if (dura >= adWaiting) {
                                break;
                            }

                            try {
                                Thread.sleep(100);
                            } catch (Exception e) {

                            }
                            long startTime3 = System.currentTimeMillis();
                            dura = startTime3 - startTime2;
                        }
                    }

                    // Remembers the count and name before each request so the wait above can check
                    // them for the next one.
                    if (!isAdLoaded) {
                        lastAdLatchCount = adLatch.getCount();
                        final String adNameArrFallTmpiik = adNameArrFallTmp[iik];
                        lastReqAdNameArrFallTmpiik = adNameArrFallTmpiik;
                        loadAd(adNameArrFallTmpiik);
                    } else {
                        // Once isAdLoaded is true, counts down the slot of this name and of every
                        // later one in the batch and sends no more requests.
                        int adCdDownRest = adArrTempLength - iik;
                        if (adLatch != null) {
                            synchronized (adLatch) {
                                while (adCdDownRest > 0) {
                                    adLatch.countDown();
                                    adCdDownRest -= 1;
                                }
                            }
                        }
                        break;
                    }
                }

                try {
                    adLatch.await(adFallTimeout, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // The running best starts at adBottomPrice - 1, so with the default 500 a price of
                // 499 is passed over and 500 is chosen.
                currentAdName = "";
                currentAdPrice = adBottomPrice - 1;
                for (int adArrTempk = 0; adArrTempk < adArrTempLength; adArrTempk++) {
                    String adNamei2 = adNameArrFallTmp[adArrTempk];

                    Integer price = adPriceMap.get(adNamei2);
                    int adPrice = 0;
                    if (price != null) {
                        adPrice = price.intValue();
                    }

                    // A price below the running best gets a loss notice; ties go to the later
                    // name.
                    if (adPrice < currentAdPrice) {
//Cancel bidding:
                        biddingResult(adNamei2, 0);
                    } else {
                        currentAdName = adNamei2;
                        currentAdPrice = adPrice;
                    }

                    // Highest price seen in any batch, even below ad_bottom_price, kept for the
                    // fallback after the bottom ad.
                    if (maxPrice < adPrice) {
                        maxPrice = adPrice;
                        maxPriceAdName = adNamei2;
                    }
                }

//If get ad, then exit:
                if (!currentAdName.equals("")) {
//If getting ad, then confirm bidding:
                    biddingResult(currentAdName, 1);

                    presentAd(currentAdName);
                    adExecutor.shutdown();
                    return;
                }

            }

            try {

                // Rotates through the bottom list using the level-0 AdLog row, the same row
                // doShowAdSerial advances for its first group.
                AdLogDao adLogDao = DbUtils.getDbV2(getApplicationContext()).adLogDao();
                int lastIndex = -1;
                AdLog adLog = null;
                List<AdLog> adLogList = adLogDao.findByAdLevelOrderByIdDesc(0);
                if (adLogList != null && adLogList.size() > 0) {
                    adLog = adLogList.get(0);
                    lastIndex = adLog.getLastAdIndex();
                }

                // The stored index moves up by one and wraps to 0 past the end: with no row the
                // first pass uses 0, then 1, 2, 0 for three bottom names. An empty bottom list
                // throws on the index, is caught, and the ad closes.
                lastIndex = lastIndex + 1;

                if (lastIndex >= adNameArrBottom.length) {
                    lastIndex = 0;
                }

                if (adLog != null) {
                    adLog.setLastAdIndex(lastIndex);
                    adLogDao.update(adLog);
                } else {
                    adLog = new AdLog();
                    adLog.setLastAdIndex(lastIndex);
                    adLog.setAdLevel(0);
                    adLogDao.insert(adLog);
                }

                adLatch = new CountDownLatch(1);
                // Raises adType by 100 for the bottom request; the loaders pass Constants.adType
                // to uploadAdRequestLogV2.
                Constants.adType += 100;
                final String adNamei2 = adNameArrBottom[lastIndex];
                String adNameBottom = adNamei2;
                currentAdName = adNameBottom;
                currentAdPrice = -1;
                adPriceMap.put(adNameBottom, -1);
                loadAd(currentAdName);

                try {
                    adLatch.await(adFallTimeout, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                Integer price = adPriceMap.get(currentAdName);
                if (price != null) {
                    currentAdPrice = price.intValue();
                }
                // Any answer from the bottom ad, even 0, shows it; only -1 (no answer) falls
                // through to the fallback.
                if (currentAdPrice != -1) {
                    presentAd(currentAdName);
                    adExecutor.shutdown();
                    return;
                }

                // The bottom ad failed: fall back to the highest bid seen in the batches.
                if (!maxPriceAdName.equals("")) {
                    biddingResult(maxPriceAdName, 1);

                    presentAd(maxPriceAdName);
                    adExecutor.shutdown();
                    return;
                }

            } catch (Exception e) {
            }


            // Reached when the bottom ad and the fallback both failed, or an exception occurred.
            adExecutor.shutdown();
            adClosedFromAdDelegate();
        }
    }

    /**
     * 串行广告模式
     */
    public void doShowAdSerial(int _adType) {
        // Deletes log rows older than 72 hours, then picks one name per group of the ad_name_arr
        // setting, rotating within each group from its stored index. It loads the first non-empty
        // pick through its single-ad loader; loadAdFail tries the later picks in
        // Constants.serialAdNameArr when a load fails or times out.
        synchronized (Constants.showAdLock) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date d1 = new Date();
                Calendar c = Calendar.getInstance();
                c.setTime(d1);
                // The 72-hour cutoff is formatted as "yyyy-MM-dd HH:mm:ss" and passed to each
                // *LessThan query.
                c.add(Calendar.HOUR, -72);
                d1 = c.getTime();
                String tmpDate = simpleDateFormat.format(d1);
                AdShowLogDao adShowLogDao = DbUtils.getDbV2(getApplicationContext()).adShowLogDao();
                AdSuccessLogDao adSuccessLogDao = DbUtils.getDbV2(getApplicationContext()).adSuccessLogDao();
                AdFailLogDao adFailLogDao = DbUtils.getDbV2(getApplicationContext()).adFailLogDao();
                AdControlLogDao adControlLogDao = DbUtils.getDbV2(getApplicationContext()).adControlLogDao();
                AdRequestLogDao adRequestLogDao = DbUtils.getDbV2(getApplicationContext()).adRequestLogDao();

                // Each table is purged row by row; any database error skips the rest of the purge
                // but not the ad choice.
                List<AdShowLog> adShowLogList = adShowLogDao.findByCreateDateLessThan(tmpDate);
                if (adShowLogList != null && adShowLogList.size() > 0) {
                    for (int aa = 0;aa < adShowLogList.size();++aa) {
                        adShowLogDao.delete(adShowLogList.get(aa));
                    }
                }
                List<AdSuccessLog> adSuccessLogList = adSuccessLogDao.findByLastAdDateLessThan(tmpDate);
                if (adSuccessLogList != null && adSuccessLogList.size() > 0) {
                    for (int aa = 0;aa < adSuccessLogList.size();++aa) {
                        adSuccessLogDao.delete(adSuccessLogList.get(aa));
                    }
                }
                List<AdFailLog> adFailLogList = adFailLogDao.findByCreateDateLessThan(tmpDate);
                if (adFailLogList != null && adFailLogList.size() > 0) {
                    for (int aa = 0;aa < adFailLogList.size();++aa) {
                        adFailLogDao.delete(adFailLogList.get(aa));
                    }
                }
                List<AdControlLog> adControlLogList = adControlLogDao.findByLastAdDateLessThan(tmpDate);
                if (adControlLogList != null && adControlLogList.size() > 0) {
                    for (int aa = 0;aa < adControlLogList.size();++aa) {
                        adControlLogDao.delete(adControlLogList.get(aa));
                    }
                }
                List<AdRequestLog> adRequestLogList = adRequestLogDao.findByCreateDateLessThan(tmpDate);
                if (adRequestLogList != null && adRequestLogList.size() > 0) {
                    for (int aa = 0;aa < adRequestLogList.size();++aa) {
                        adRequestLogDao.delete(adRequestLogList.get(aa));
                    }
                }
            } catch (Exception e) {
            }

            try {
                int lastAdIndex;
                // Defaults: "ksb" if no groups are configured, and "ksb,bz,ks" if every group
                // comes back empty.
                String lastAdFlag = "ksb";
                String defaultAdName = "ksb,bz,ks";

                AdFailLogDao adFailLogDao = DbUtils.getDbV2(getApplicationContext()).adFailLogDao();
                AdSuccessLogDao adSuccessLogDao;
                AdLogDao adLogDao = DbUtils.getDbV2(getApplicationContext()).adLogDao();
                AdLog lastAdLog;
                List<AdLog> adLogList;

                int adMode;
                // Type 0 reads the unsuffixed keys and every other type the "2" keys, for ad_mode,
                // ad_name_default and ad_name_arr alike.
                if (_adType == 0) {
                    adMode = 4;
                    AppConfsV2 appConfs2 = MiscUtil.appConfMap.get("ad_mode");
                    try {
                        if (appConfs2 != null) {
                            adMode = Integer.parseInt(appConfs2.getKeyValue());
                        }
                    } catch (Exception e) {
                    }
                } else {
                    adMode = 4;
                    AppConfsV2 appConfs2 = MiscUtil.appConfMap.get("ad_mode2");
                    try {
                        if (appConfs2 != null) {
                            adMode = Integer.parseInt(appConfs2.getKeyValue());
                        }
                    } catch (Exception e) {
                    }
                }
                if (_adType == 0) {
                    AppConfsV2 appConfs2 = MiscUtil.appConfMap.get("ad_name_default");
                    try {
                        if (appConfs2 != null) {
                            defaultAdName = appConfs2.getKeyValue();
                        }
                    } catch (Exception e) {
                    }
                } else {
                    AppConfsV2 appConfs2 = MiscUtil.appConfMap.get("ad_name_default2");
                    try {
                        if (appConfs2 != null) {
                            defaultAdName = appConfs2.getKeyValue();
                        }
                    } catch (Exception e) {
                    }
                }
                if (_adType == 0) {
                    AppConfsV2 appConfs2 = MiscUtil.appConfMap.get("ad_name_arr");
                    try {
                        if (appConfs2 != null) {
                            String lastAdName = appConfs2.getKeyValue();
                            // Groups are split by "#" and names within a group by ","; a value
                            // without "#" splits by "," into one-name groups, so "ks,qq" gives two
                            // groups of one name each.
                            if (lastAdName.contains("#")) {
                                adNameArr = lastAdName.split("#");
                            } else {
                                adNameArr = lastAdName.split(",");
                            }
                        }
                    } catch (Exception e) {
                    }
                } else {
                    AppConfsV2 appConfs2 = MiscUtil.appConfMap.get("ad_name_arr2");
                    try {
                        if (appConfs2 != null) {
                            String lastAdName = appConfs2.getKeyValue();
                            if (lastAdName.contains("#")) {
                                adNameArr = lastAdName.split("#");
                            } else {
                                adNameArr = lastAdName.split(",");
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                int adRetryHour = 1;
                AppConfsV2 appConfs = MiscUtil.appConfMap.get("ad_retry_hour");
                try {
                    if (appConfs != null) {
                        adRetryHour = Integer.parseInt(appConfs.getKeyValue());
                    }
                } catch (Exception e) {
                }
                String startDate = String.valueOf(-adRetryHour) + " hour";

                int adRetryCnt = 2;
                appConfs = MiscUtil.appConfMap.get("ad_retry_cnt");
                try {
                    if (appConfs != null) {
                        adRetryCnt = Integer.parseInt(appConfs.getKeyValue());
                    }
                } catch (Exception e) {
                }
                appConfs = MiscUtil.appConfMap.get("ad_retry_cnt2");
                try {
                    if (appConfs != null) {
                        Integer.parseInt(appConfs.getKeyValue());
                    }
                } catch (Exception e) {
                }
                appConfs = MiscUtil.appConfMap.get("ad_retry_cnt3");
                try {
                    if (appConfs != null) {
                        Integer.parseInt(appConfs.getKeyValue());
                    }
                } catch (Exception e) {
                }

                int maxAdHour = 1;
                appConfs = MiscUtil.appConfMap.get("max_ad_hour");
                try {
                    if (appConfs != null) {
                        maxAdHour = Integer.parseInt(appConfs.getKeyValue());
                    }
                } catch (Exception e) {
                }
                String startDate2 = String.valueOf(-maxAdHour) + " hour";

                int maxAdCount = 5;
                appConfs = MiscUtil.appConfMap.get("max_ad_count");
                try {
                    if (appConfs != null) {
                        maxAdCount = Integer.parseInt(appConfs.getKeyValue());
                    }
                } catch (Exception e) {
                }
                appConfs = MiscUtil.appConfMap.get("max_ad_count2");
                try {
                    if (appConfs != null) {
                        Integer.parseInt(appConfs.getKeyValue());
                    }
                } catch (Exception e) {
                }
                appConfs = MiscUtil.appConfMap.get("max_ad_count3");
                try {
                    if (appConfs != null) {
                        Integer.parseInt(appConfs.getKeyValue());
                    }
                } catch (Exception e) {
                }

                // ad_order 1, the default, starts the search after the stored index; any other
                // value starts at the stored index itself.
                int adOrder = 1;
                appConfs = MiscUtil.appConfMap.get("ad_order");
                try {
                    if (appConfs != null) {
                        adOrder = Integer.parseInt(appConfs.getKeyValue());
                    }
                } catch (Exception e) {
                }
                appConfs = MiscUtil.appConfMap.get("ad_order2");
                try {
                    if (appConfs != null) {
                        Integer.parseInt(appConfs.getKeyValue());
                    }
                } catch (Exception e) {
                }
                appConfs = MiscUtil.appConfMap.get("ad_order3");
                try {
                    if (appConfs != null) {
                        Integer.parseInt(appConfs.getKeyValue());
                    }
                } catch (Exception e) {
                }
                // With no groups at all, lastAdFlag keeps "ksb" and that ad is loaded.
                if (adNameArr.length > 0) {
                    int firstAdLevel;
                    List<String> tmpList = new ArrayList<>();
                    for (int cc = 0; cc < adNameArr.length; ++cc) {
                        String tmpString = adNameArr[cc];
                        String[] arr = tmpString.split(",");
                        firstAdLevel = cc;

                        if (arr.length > 0) {

                            // The newest AdLog row whose level equals the group position holds the
                            // index to resume from; with no row the search starts from 0.
                            adLogList = adLogDao.findByAdLevelOrderByIdDesc(firstAdLevel);
                            if (adLogList != null && adLogList.size() > 0) {
                                lastAdLog = adLogList.get(0);
                                lastAdIndex = lastAdLog.getLastAdIndex();
                            } else {
                                lastAdLog = null;
                                lastAdIndex = 0;
                            }
                            // For group "a,b,c" with stored index 1 and ad_order 1, the loop tries
                            // c, then a, then b; with any other ad_order it tries b first.
                            if (adOrder == 1) {
                                lastAdIndex += 1;
                            }
                            lastAdIndex -= 1;

                            lastAdFlag = "";
                            for (int i = 0; i < arr.length; ++i) {
                                lastAdIndex += 1;
                                lastAdIndex %= arr.length;
                                String adNameTmp = arr[lastAdIndex];

                                List<AdFailLog> adFailLogList = adFailLogDao.findByAdName(adNameTmp, startDate);
                                // A name is passed over when it failed ad_retry_cnt times in the
                                // retry window or showed max_ad_count times in the max-hour
                                // window; the first one that passes is taken.
                                if (adFailLogList != null && adFailLogList.size() >= adRetryCnt) {
                                    continue;
                                }
                                adSuccessLogDao = DbUtils.getDbV2(getApplicationContext()).adSuccessLogDao();
                                List<AdSuccessLog> adShowLogList = adSuccessLogDao.findByAdName(adNameTmp, startDate2);
                                if (adShowLogList != null && adShowLogList.size() >= maxAdCount) {
                                    continue;
                                }

                                lastAdFlag = adNameTmp;

                                break;
                            }
                            // An empty string is added when every name in the group is passed
                            // over, so tmpList keeps one entry per group.
                            tmpList.add(lastAdFlag);
                            // Only group 0 stores its index here, as the last index the loop
                            // reached; groups 1 and 2 are stored by recordLastAdIndex when one of
                            // their names is loaded.
                            if (firstAdLevel == 0) {
                                if (lastAdLog != null) {
                                    lastAdLog.setLastAdIndex(lastAdIndex);
                                    adLogDao.update(lastAdLog);
                                } else {
                                    lastAdLog = new AdLog();
                                    lastAdLog.setLastAdIndex(lastAdIndex);
                                    lastAdLog.setAdLevel(firstAdLevel);
                                    adLogDao.insert(lastAdLog);
                                }
                            }
                        }
                    } // for
                    // When every pick is empty, the default list replaces them.
                    if (tmpList.size() > 0) {
                        Constants.serialAdNameArr = new String[tmpList.size()];
                        boolean isAdNameEmpty = true;
                        for (int k = 0;k < tmpList.size();++k) {
                            lastAdFlag = tmpList.get(k);
                            Constants.serialAdNameArr[k] = lastAdFlag;
                            if (lastAdFlag.equals("")) {
                                continue;
                            }
                            isAdNameEmpty = false;
                        }
                        if (isAdNameEmpty) {
                            String[] arr = defaultAdName.split(",");
                            Constants.serialAdNameArr = arr;
                        }
                    } else {
                        String[] arr = defaultAdName.split(",");
                        Constants.serialAdNameArr = arr;
                    }
                    lastAdFlag = "ksb";
                    // The first non-empty entry becomes the ad to load.
                    for(int k = 0;k < Constants.serialAdNameArr.length;++k) {
                        lastAdFlag = Constants.serialAdNameArr[k];
                        if (!lastAdFlag.equals("")) {
                            break;
                        }
                    }
                }

                // An empty name here ends through adEmpty before any log row or uuid is written.
                if (lastAdFlag.equals("")) {
                    adEmpty();
                    return;
                }
                Constants.lastAdDate = new Date();
                try {
                    AdControlLogDao adControlLogDao = DbUtils.getDbV2(getApplicationContext()).adControlLogDao();
                    AdControlLog adControlLog = new AdControlLog();
                    adControlLog.setLastAdDate(new Date());
                    adControlLogDao.insert(adControlLog);
                } catch (Exception e) {
                }

                adRequestIndex = 0;
                Constants.firstAdName = lastAdFlag;
                Constants.adUuid = UUID.randomUUID().toString();

                // The uuid sent with the request logs is the OAID, "#", then a random UUID.
                Constants.adUuid = Constants.oaid + "#" + Constants.adUuid;

                Constants.adType = _adType;
                Constants.adSource = _adType;

                // adMode is read by the auto-close error handlers, which only hand over to the
                // next name in mode 3.
                Constants.adMode = adMode;

                // Each case returns right after starting its load; a name with no case falls
                // through to the dismiss and end broadcasts below.
                switch (lastAdFlag) {
                    // 广点通
                    case "qq":
                        loadQQAd();
                        return;
                    case "qqb":
                        loadQQAdBidding();
                        return;
                    case "ks":
                        loadKSAd();
                        return;
                    case "ksb":
                        loadKSAdBidding();
                        return;
                    case "bz":
                        loadDalrilorAd();
                        return;
                    case "ms":
                        loadMeishuAd();
                        return;
                    case "mt":
                        loadMentoAd();
                        return;
                    case "bd":
                        loadBDAd();
                        return;
                    case "bdb":
                        loadBDAdBidding();
                        return;
                    case "tt":
                        loadTTAd();
                        return;
                    case "ttb":
                        loadTTAdBidding();
                        return;
                    case "ks2ac":
                        loadKSAd2AutoClose();
                        return;
                    default:
                        break;
                }
            } catch (Exception e) {
                // Any exception while choosing returns without sending any broadcast.
                System.out.println();
                return;
            }

            try {
                // 未识别的广告源, 发送广告结束广播
                Intent _intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                // adSource 1 selects the "2" broadcast actions, the same rule every broadcast in
                // this class follows.
                if (Constants.adSource == 1) {
                    _intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                }
                sendBroadcast(_intent);

                _intent = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                if (Constants.adSource == 1) {
                    _intent = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                }
                sendBroadcast(_intent);
            } catch (Exception e) {
            }
        }

    }


    /**
     * Runs from the adHandler timer. When adIsShow already returns 1 for the current ad, the timer
     * does nothing; otherwise it marks the ad, logs the timeout and goes on as a failure.
     */
    void loadAdTimeout() {
        if (adIsShow(currentAdName) == 1) {
            return;
        }
        setAdIsShow(1, currentAdName);
        uploadAdRequestLog(currentAdName, 10, Constants.adUuid + "#" + "超时");
        loadAdFail();
    }
    /**
     * Finds currentAdName in Constants.serialAdNameArr and starts the next non-empty name after
     * it, while getAdSerialTimeout is zero or more; otherwise sends dismiss and end broadcasts.
     * With ["ks", "", "qq"] and current "ks", the empty slot is skipped and "qq" loads.
     */
    void loadAdFail() {

        String lastAdName = currentAdName;

        String ad_i;
        if (Constants.serialAdNameArr != null) {

            String[] adNameArrTmp = Constants.serialAdNameArr;
            // 未找到当前广告时, 不再尝试后续广告
            int c1 = adNameArrTmp.length;
            for(int cc = 0;cc < adNameArrTmp.length;++cc) {
                ad_i = adNameArrTmp[cc];
                if (ad_i.equals(lastAdName)) {
                    c1 = cc;
                    break;
                }
            }

            String tmpAdName = "";
            // Starts one past the match; when the name was not found c1 is past the end and
            // nothing is tried.
            c1++;
            for(int cc = c1;cc < adNameArrTmp.length;++cc) {
                ad_i = adNameArrTmp[cc];
                if (!ad_i.equals("")) {
                    tmpAdName = ad_i;
                    break;
                }
            }
            if (!tmpAdName.equals("")) {
                // A negative getAdSerialTimeout ends the ad with the broadcasts below instead of
                // trying the next name.
                if (getAdSerialTimeout() >= 0) {
                    // Each fallback adds 100 to adType, so the second fallback logs the original
                    // type plus 200.
                    Constants.adType += 100;
                    Constants.firstAdName = tmpAdName;
                    if (Constants.adSource == 0) {
                        loadNextAd(tmpAdName);
                    } else {
                        loadNextAd(tmpAdName);
                    }
                    return;
                }
            }
        }

        try {
            // 发送广告结束广播
            Intent _intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
            if (Constants.adSource == 1) {
                _intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
            }
            sendBroadcast(_intent);

            _intent = new Intent("com.quatevel.projphoto.AdEndBroadcast");
            if (Constants.adSource == 1) {
                _intent = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
            }
            sendBroadcast(_intent);
        } catch (Exception e) {
        }
    }

    /**
     * Starts the single-ad loader for a name; names with no case, "ks2ac" among them, start
     * nothing.
     */
    void loadNextAd(String adName) {
        // Cleared first because every single-ad loader returns at once while isAdShow is true.
        isAdShow = false;
        switch (adName) {
            // 广点通
            case "qq":
                loadQQAd();
                break;
            case "qqb":
                loadQQAdBidding();
                break;
            case "ks":
                loadKSAd();
                break;
            case "ksb":
                loadKSAdBidding();
                break;
            case "bz":
                loadDalrilorAd();
                break;
            case "ms":
                loadMeishuAd();
                break;
            case "mt":
                loadMentoAd();
                break;
            case "bd":
                loadBDAd();
                break;
            case "bdb":
                loadBDAdBidding();
                break;
            case "tt":
                loadTTAd();
                break;
            case "ttb":
                loadTTAdBidding();
                break;
        } // switch
    }

    /**
     * One row per single-ad load with the current uuid and currentAdName; doShowAdSerial deletes
     * rows older than 72 hours.
     */
    void recordAdShowLog() {
        try {
            // 广告显示成功
            AdShowLogDao adShowLogDao = DbUtils.getDbV2(getApplicationContext()).adShowLogDao();
            AdShowLog adShowLog = new AdShowLog();
            adShowLog.setAdUuid(Constants.adUuid);
            adShowLog.setAdName(currentAdName);
            adShowLog.setCreateDate(new Date());
            adShowLogDao.insert(adShowLog);
        } catch (Exception e) {
        }
    }

    /**
     * Same as recordAdShowLog but for a given name, leaving currentAdName untouched.
     */
    void recordAdShowLogV2(String adName) {
        try {
            // 广告显示成功
            AdShowLogDao adShowLogDao = DbUtils.getDbV2(getApplicationContext()).adShowLogDao();
            AdShowLog adShowLog = new AdShowLog();
            adShowLog.setAdUuid(Constants.adUuid);
            adShowLog.setAdName(adName);
            adShowLog.setCreateDate(new Date());
            adShowLogDao.insert(adShowLog);
        } catch (Exception e) {
        }
    }

    /**
     * Stores where currentAdName sits in groups 1 and 2 of adNameArr, under ad levels 1 and 2, so
     * doShowAdSerial resumes the rotation there. A match in group 1 is stored and returns; with
     * fewer than two groups nothing is stored.
     */
    void recordLastAdIndex() {
        AdLog adLog ;
        if (adNameArr.length < 2) {
            return;
        }
        int firstAdIndex;
        String[] adArr;
        boolean findFlag;

        findFlag = false;
        ////////////////////////////////////////////////
        // 记录最后一个显示成功的广告在第2组中的索引
        firstAdIndex = -1;
        adArr = adNameArr[1].split(",");
        for (int i = 0;i < adArr.length;++i) {
            String adName = adArr[i];
            // When a name appears twice in a group, its last position is stored.
            if (currentAdName.equals(adName)) {
                firstAdIndex = i;
            }
        }
        if (firstAdIndex != -1) {
            findFlag = true;
        }
        if (findFlag) {
            try {
                AdLogDao adLogDao = DbUtils.getDbV2(getApplicationContext()).adLogDao();
                List<AdLog> adLogList = adLogDao.findByAdLevelOrderByIdDesc(1);
                if (adLogList != null && adLogList.size() > 0) {
                    adLog = adLogList.get(0);
                } else {
                    adLog = null;
                }

                if (adLog != null) {
                    adLog.setLastAdIndex(firstAdIndex);
                    adLogDao.update(adLog);
                } else {
                    adLog = new AdLog();
                    adLog.setLastAdIndex(firstAdIndex);
                    adLog.setAdLevel(1);
                    adLogDao.insert(adLog);
                }
            } catch (Exception e) {
            }

            return;
        }

        // Group 2 is checked only when the name is not in group 1.
        if (adNameArr.length < 3) {
            return;
        }
        firstAdIndex = -1;
        adArr = adNameArr[2].split(",");
        for (int i = 0;i < adArr.length;++i) {
            String adName = adArr[i];
            if (currentAdName.equals(adName)) {
                firstAdIndex = i;
            }
        }
        if (firstAdIndex != -1) {
            findFlag = true;
        }
        if (findFlag) {
            try {
                AdLogDao adLogDao = DbUtils.getDbV2(getApplicationContext()).adLogDao();
                List<AdLog> adLogList = adLogDao.findByAdLevelOrderByIdDesc(2);
                if (adLogList != null && adLogList.size() > 0) {
                    adLog = adLogList.get(0);
                } else {
                    adLog = null;
                }

                if (adLog != null) {
                    adLog.setLastAdIndex(firstAdIndex);
                    adLogDao.update(adLog);
                } else {
                    adLog = new AdLog();
                    adLog.setLastAdIndex(firstAdIndex);
                    adLog.setAdLevel(2);
                    adLogDao.insert(adLog);
                }
            } catch (Exception e) {
            }

        }

    }


    // 广告加载成功
    void adLoadSuccessFromAdDelegate() {
        // 移除广告加载的等待计时器
        if (null != adHandler) {
            // Cancels the timeout timer first so loadAdTimeout cannot fire after this success.
            adHandler.removeCallbacksAndMessages(null);
            adHandler = null;
        }

        // Success, failure and timeout share this check: the first to find adIsShow not 1 for the
        // ad sets it, and the later ones return.
        int adIsShow = adIsShow(currentAdName);
        if (adIsShow == 1) return;

        setAdIsShow(1, currentAdName);

        // 发送广告加载广播
        if(Constants.adSource == 0){
            // adSource 0 sends the unsuffixed action and any other value the "2" action; the later
            // methods test adSource != 1 instead, so a value of 2 takes different branches in
            // different methods.
            Intent intent = new Intent("com.quatevel.projphoto.AdLoadedBroadcast");
            sendBroadcast(intent);
        } else {
            Intent intent = new Intent("com.quatevel.projphoto.AdLoadedBroadcast2");
            sendBroadcast(intent);
        }

        // 执行广告日志上传
        uploadAdRequestLog(currentAdName, 11, ""+Constants.adUuid);
        // Logs event 11 and then 20 together, since the single-ad loaders show the ad as soon as
        // it loads.
        uploadAdRequestLog(currentAdName, 20, ""+Constants.adUuid);
    }

    // 广告加载成功
    void adLoadSuccessFromAdDelegateV2(String currentAdName, int currentAdPrice) {
        // 执行广告日志上传
        uploadAdRequestLogV2(currentAdName, 11, "", currentAdPrice);

        if(currentAdName.length() == 4 && currentAdName.endsWith("bd")){
        } else if (currentAdName.startsWith("ms")){
        } else if (currentAdName.startsWith("bz")){
        } else {
        }

        // 发送广告加载广播
        if(Constants.adSource == 0){
            // The currentAdName parameter shadows the field, so this reports the ad passed in even
            // while another ad is current.
            Intent intent = new Intent("com.quatevel.projphoto.AdLoadedBroadcast");
            sendBroadcast(intent);
        } else {
            Intent intent = new Intent("com.quatevel.projphoto.AdLoadedBroadcast2");
            sendBroadcast(intent);
        }
    }

    // 广告加载失败
    void adLoadFailFromAdDelegate(String errCode) {
        // 移除广告加载的等待计时器
        if (null != adHandler) {
            // Same timer and adIsShow gate as the success path, so a failure after a timeout does
            // nothing.
            adHandler.removeCallbacksAndMessages(null);
            adHandler = null;
        }

        int adIsShow = adIsShow(currentAdName);
        if (adIsShow == 1) return;

        setAdIsShow(1, currentAdName);

        try {
            // Fail rows feed the ad_retry_cnt filters of every pass.
            AdFailLogDao adLogDao = DbUtils.getDbV2(getApplicationContext()).adFailLogDao();

            // 入库，用于统计广告系列
            AdFailLog adLog = new AdFailLog();
            adLog.setAdName(currentAdName);
            adLog.setCreateDate(new Date());
            adLog.setErrCode(errCode);
            adLogDao.insert(adLog);
        } catch (Exception e) {

        }

        // The error code is logged after the uuid and "#".
        uploadAdRequestLog(currentAdName, 10, Constants.adUuid + "#" + errCode);
        loadAdFail();
    }

    // 广告加载失败
    void adLoadFailFromAdDelegateV2(String currentAdName, String errCode) {
        // Does not touch adLatch; the SDK callback that calls this counts it down itself.
        uploadAdRequestLogV2(currentAdName, 10, errCode);

        try {
            AdFailLogDao adLogDao = DbUtils.getDbV2(getApplicationContext()).adFailLogDao();

            // 入库，用于统计广告系列
            AdFailLog adLog = new AdFailLog();
            adLog.setAdName(currentAdName);
            adLog.setCreateDate(new Date());
            adLog.setErrCode(errCode);
            adLogDao.insert(adLog);
        } catch (Exception e) {
        }
    }

    // 广告开始展示
    void adExposureFromAdDelegate() {
        // Shows the logo bar on the UI thread and logs event 21.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                llLogo.setVisibility(View.VISIBLE);
            }
        });

        if(Constants.adSource == 0){
            uploadAdRequestLog(currentAdName, 21, ""+Constants.adUuid);
        } else {
            uploadAdRequestLog(currentAdName, 21, ""+Constants.adUuid);
        }

        // 入库，用于统计广告系列
        try {
            // Success rows feed the max_ad_count filters of every pass.
            AdSuccessLogDao adLogDao = DbUtils.getDbV2(getApplicationContext()).adSuccessLogDao();
            AdSuccessLog adLog = new AdSuccessLog();
            adLog.setAdName(currentAdName);
            adLog.setLastAdDate(new Date());
            adLogDao.insert(adLog);
        } catch (Exception e) {

        }
    }

    // 广告启动页面展示渲染成功
    void adRenderFromAdDelegateV2(String currentAdName, int currentAdPrice) {
        // Render success carries the price so the log shows what the ad was worth when it
        // rendered.
        uploadAdRequestLogV2(currentAdName, 15, "", currentAdPrice);
    }

    // 广告启动页面展示渲染成功
    void adRenderFromAdDelegateV2(String currentAdName) {
        // Same event without a price.
        uploadAdRequestLogV2(currentAdName, 15, "");
    }

    // 广告启动页面渲染失败
    void adRenderFailFromAdDelegateV2(String currentAdName, String errCode) {
        // Logs event 16 and adds a fail row; it neither closes the ad nor counts down adLatch.
        uploadAdRequestLogV2(currentAdName, 16, "");
        try {
            AdFailLogDao adLogDao = DbUtils.getDbV2(getApplicationContext()).adFailLogDao();

            // 入库，用于统计广告系列
            AdFailLog adLog = new AdFailLog();
            adLog.setAdName(currentAdName);
            adLog.setCreateDate(new Date());
            adLog.setErrCode(errCode);
            adLogDao.insert(adLog);
        } catch (Exception e) {

        }
    }

    // 广告开始展示
    void adPresentFromAdDelegateV2(String currentAdName) {
        // Logs event 22 only.
        uploadAdRequestLogV2(currentAdName, 22, "");
    }

    // 广告展示失败
    void adPresentFailFromAdDelegateV2(String currentAdName, String errCode) {
        // A present failure adds a fail row and then closes the ad.
        uploadAdRequestLogV2(currentAdName, 23, "");
        try{
            AdFailLogDao adLogDao = DbUtils.getDbV2(getApplicationContext()).adFailLogDao();

            // 入库，用于统计广告系列
            AdFailLog adLog = new AdFailLog();
            adLog.setAdName(currentAdName);
            adLog.setCreateDate(new Date());
            adLog.setErrCode(errCode);
            adLogDao.insert(adLog);
        } catch (Exception e) {

        }
        adClosedFromAdDelegate();
    }

    // 广告启动页面展示失败
    void adExposureFailFromAdDelegateV2(String currentAdName, String errCode) {
        // An exposure failure adds a fail row and then closes the ad.
        uploadAdRequestLogV2(currentAdName, 25, "");
        try {
            AdFailLogDao adLogDao = DbUtils.getDbV2(getApplicationContext()).adFailLogDao();

            // 入库，用于统计广告系列
            AdFailLog adLog = new AdFailLog();
            adLog.setAdName(currentAdName);
            adLog.setCreateDate(new Date());
            adLog.setErrCode(errCode);
            adLogDao.insert(adLog);
        } catch (Exception e) {

        }
        adClosedFromAdDelegate();
    }

    // 广告开始展示
    void adExposureFromAdDelegateV2(String currentAdName) {
        // 执行广告日志上传
        uploadAdRequestLogV2(currentAdName, 24, "", currentAdPrice);

        // The logged price is the field currentAdPrice, set by the show pass, while the name is
        // the parameter.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                llLogo.setVisibility(View.VISIBLE);
            }
        });

        // 入库，用于统计广告系列
        try {
            // Success rows feed the max_ad_count filters of every pass.
            AdSuccessLogDao adLogDao = DbUtils.getDbV2(getApplicationContext()).adSuccessLogDao();
            AdSuccessLog adLog = new AdSuccessLog();
            adLog.setAdName(currentAdName);
            adLog.setLastAdDate(new Date());
            adLogDao.insert(adLog);
        } catch (Exception e) {

        }
    }

    // 广告被点击
    void adClickedFromAdDelegate() {
        //广告点击事件
        uploadAdRequestLog(currentAdName, 30, ""+Constants.adUuid);

        // adSource 1 sends the "2" click action, anything else the plain one.
        try{
            Intent intent = new Intent("com.quatevel.projphoto.AdClickedBroadcast");
            if(Constants.adSource != 1){
                sendBroadcast(intent);
            } else {
                intent = new Intent("com.quatevel.projphoto.AdClickedBroadcast2");
                sendBroadcast(intent);
            }
        } catch (Exception e) {

        }
    }

    // 广告被点击
    void adClickedFromAdDelegateV2(String currentAdName) {
        //广告点击事件
        uploadAdRequestLogV2(currentAdName, 30, "");

        try{
            Intent intent = new Intent("com.quatevel.projphoto.AdClickedBroadcast");
            if(Constants.adSource != 1){
                sendBroadcast(intent);
            } else {
                intent = new Intent("com.quatevel.projphoto.AdClickedBroadcast2");
                sendBroadcast(intent);
            }
        } catch (Exception e) {

        }
    }

    // 广告无填充
    void adEmptyFromAdDelegate() {
        // Sends the empty broadcast only; no view or timer is touched.
        try{
            Intent intent = new Intent("com.quatevel.projphoto.AdEmptyBroadcast");
            if(Constants.adSource != 1){
                sendBroadcast(intent);
            } else {
                intent = new Intent("com.quatevel.projphoto.AdEmptyBroadcast2");
                sendBroadcast(intent);
            }
        } catch (Exception e) {

        }
    }

    // 广告被关闭
    void adClosedFromAdDelegate() {
        // Hides the logo and empties the container on the UI thread; the end broadcast goes out
        // right away, without waiting for that UI work.
        try{
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    llLogo.setVisibility(View.INVISIBLE);

                    mSplashContainer.removeAllViews();
                }
            });
        } catch (Exception e) {

        }

        // adSource 1 sends the "2" end action, anything else the plain one.
        try{
            Intent intent = new Intent("com.quatevel.projphoto.AdEndBroadcast");
            if(Constants.adSource != 1){
                sendBroadcast(intent);
            } else {
                intent = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                sendBroadcast(intent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Logs against currentAdName for callers that only know the event type.
     */
    public void simpleUploadAdRequestLog(int type, String comment){
        uploadAdRequestLog(currentAdName, type, comment);
    }

    /**
     * Loads a full-screen video under the fixed name "tt3ac". On an error it adds a fail row and,
     * in ad mode 3, hands the next serial name to the host through LoadNextAdBroadcast; otherwise
     * it ends the ad. Once the video is cached it is shown, and a mHandler2 timer of getAdTimeout
     * ms sends the end broadcasts unless a click, close or skip clears the timer first.
     */
    @Override
    void loadTTAd3AutoClose(){
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("948260365") //广告位id
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // Marks no interstitial as showing, then records the failure in the fail table and
                // the request log.
                isInterstitialAdShow = false;
                System.out.println();

                try {
                    AdFailLogDao adLogDao = DbUtils.getDbV2(getApplicationContext()).adFailLogDao();

                    // 入库，用于统计广告系列
                    AdFailLog adLog = new AdFailLog();
                    adLog.setAdName("tt3ac");
                    adLog.setCreateDate(new Date());
                    adLogDao.insert(adLog);
                } catch (Exception e) {

                }

                uploadAdRequestLog("tt3ac", 10, i + " " + s + "#" + Constants.adUuid);

                // Ad mode 3 hands over to the next name in Constants.serialAdNameArr.
                if(Constants.adMode == 3){
                    String nextAdName = "";

                    String[] sArr = Constants.serialAdNameArr;
                    if(sArr != null){
                        // 未找到时没有下一个广告
                        int pos = sArr.length;
                        for (int index = 0; index < sArr.length; index++) {
                            if(sArr[index].equals("tt3ac")){
                                pos = index;
                                break;
                            }
                        }
                        // When "tt3ac" is last or not in the array there is no next name and the
                        // ad ends with the broadcasts below.
                        if(pos + 1 < sArr.length) nextAdName = sArr[pos + 1]; //后面一个tt3ac;

                        if(!nextAdName.equals("")){
                            int delay = getAdSerialTimeout();
                            if(delay >= 0){
                                // The request log for the next name is posted from a new thread
                                // unless maintenance mode is on.
                                if(!Constants.isMaintenanceMode){
                                    String verName = Constants.STORE + "_" + MiscUtil.getAppVerName(BaseAdActivity.this);
                                    String finalAdName = nextAdName;
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            JSONObject objTmp = new JSONObject();
                                            objTmp.put("catalog", "android");
                                            objTmp.put("adName", finalAdName);
                                            objTmp.put("ver",  verName);
                                            objTmp.put("type",  Constants.adType);
                                            objTmp.put("comment",  Constants.adUuid);
                                            HttpUtils.quickPost(Constants.CLOUD_API_URL + "adRequestLog", objTmp.toJSONString());
                                        }
                                    }).start();
                                }

                                // Starts a new attempt: the next name becomes firstAdName, a new
                                // uuid is made, and the show log table is cleared to a single row
                                // with that uuid.
                                Constants.firstAdName = nextAdName;
                                Constants.adUuid = UUID.randomUUID().toString();
                                String newLyric = Constants.adUuid;
                                try {
                                    AdShowLogDao adShowLogDao = DbUtils.getDbV2(getApplicationContext()).adShowLogDao();

                                    List<AdShowLog> all = adShowLogDao.findAllOrderByIdDesc();
                                    if(all != null && all.size() > 0){
                                        for (int index = 0; index < all.size(); index++) {
                                            AdShowLog delAdShowLog = all.get(index);
                                            adShowLogDao.delete(delAdShowLog);
                                        }
                                    }

                                    AdShowLog adShowLog = new AdShowLog();
                                    adShowLog.setAdUuid(newLyric);
                                    adShowLog.setCreateDate(new Date());
                                    adShowLogDao.insert(adShowLog);
                                } catch (Exception e) {
                                }


                                // The host receives the next name as the "nextAdName" extra and is
                                // left to start its load.
                                Intent intent = new Intent("com.quatevel.projphoto.LoadNextAdBroadcast");
                                if(Constants.adSource == 1) intent = new Intent("com.quatevel.projphoto.LoadNextAdBroadcast2");
                                intent.putExtra("nextAdName", nextAdName);

                                sendBroadcast(intent);

                                return;
                            }
                        }
                    }
                }

                // Reached when there is no handover: dismiss then end broadcast.
                try{
                    Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                    if(Constants.adSource != 1){
                        sendBroadcast(intent);
                    } else {
                        intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                        sendBroadcast(intent);
                    }
                    intent = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                    if(Constants.adSource != 1){
                        sendBroadcast(intent);
                    } else {
                        intent = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                        sendBroadcast(intent);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Kept until cached; the cached callback shows it.
                mTTFullVideoAd =ttFullScreenVideoAd;
            }

            @Override
            public void onFullScreenVideoCached() {
                System.out.println();
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // A null field means nothing loaded, so the cached callback does nothing.
                if (mTTFullVideoAd != null) {
                    if(!Constants.isMaintenanceMode){
                        String verName = Constants.STORE + "_" + MiscUtil.getAppVerName(BaseAdActivity.this);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                JSONObject objTmp = new JSONObject();
                                objTmp.put("catalog", "android");
                                objTmp.put("adName", "tt3ac");
                                objTmp.put("ver",  verName);
                                objTmp.put("type",  11);
                                HttpUtils.quickPost(Constants.CLOUD_API_URL + "adRequestLog", objTmp.toJSONString());
                            }
                        }).start();
                    }

                    // Marks the ad as handled through the one-argument setAdIsShow.
                    setAdIsShow(1);

                    if(mTTFullVideoAd != null) {
                        mTTFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                //展现一定的时间，自动退出广告
                                uploadAdRequestLog("tt3ac", 21, "");

                                // getAdTimeout is in ms (default 8000); when it expires the timer
                                // sends dismiss and end broadcasts.
                                int currentTimeout = getAdTimeout();
                                mHandler2.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                                            if(Constants.adSource != 1){
                                                sendBroadcast(intent);
                                            } else {
                                                intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                                                sendBroadcast(intent);
                                            }
                                            intent = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                                            if(Constants.adSource != 1){
                                                sendBroadcast(intent);
                                            } else {
                                                intent = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                                                sendBroadcast(intent);
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                }, currentTimeout);
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                System.out.println();

                                // A click cancels the auto-close timer so it cannot end the ad
                                // while the user is on the landing page.
                                mHandler2.removeCallbacksAndMessages(null);

                                uploadAdRequestLog("tt3ac", 30, "");

                                Intent intent = new Intent("com.quatevel.projphoto.AdClickedBroadcast");
                                if(Constants.adSource != 1){
                                    sendBroadcast(intent);
                                } else {
                                    intent = new Intent("com.quatevel.projphoto.AdClickedBroadcast2");
                                    sendBroadcast(intent);
                                }
                            }

                            @Override
                            public void onAdClose() {
                                // Closing cancels the timer first so the end broadcasts go out
                                // once.
                                mHandler2.removeCallbacksAndMessages(null);

                                try {
                                    Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                                    if(Constants.adSource != 1){
                                        sendBroadcast(intent);
                                    } else {
                                        intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                                        sendBroadcast(intent);
                                    }

                                    intent = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                                    if(Constants.adSource != 1){
                                        sendBroadcast(intent);
                                    } else {
                                        intent = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                                        sendBroadcast(intent);
                                    }
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                            }

                            @Override
                            public void onSkippedVideo() {
                                mHandler2.removeCallbacksAndMessages(null);

                                Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                                if(Constants.adSource != 1){
                                    sendBroadcast(intent);
                                } else {
                                    intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                                    sendBroadcast(intent);
                                }

                                intent = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                                if(Constants.adSource != 1){
                                    sendBroadcast(intent);
                                } else {
                                    intent = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                                    sendBroadcast(intent);
                                }
                            }
                        });
                        mTTFullVideoAd.showFullScreenVideoAd(BaseAdActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, null);
                        // Cleared right after showing, so a second cached callback finds nothing
                        // to show.
                        mTTFullVideoAd = null;
                    }

                    // Logs event 20 after the show call.
                    uploadAdRequestLog("tt3ac", 20, "");
                }
            }

        });
    }


	/**
	 * Single-ad load under "tt". isAdShow blocks a second load until loadNextAd clears it. A
	 * timeout timer and the SDK request both start here; success cancels the timer through
	 * adLoadSuccessFromAdDelegate, and the render callback adds the splash view.
	 */
	@Override
	void loadTTAd() {
        if (isAdShow){
            return;
        }
		isAdShow = true;
        currentAdName = "tt";

        //tt请求广告的时长
        int adReqTime = 3000;
        AppConfsV2 ttTimeoutConf = MiscUtil.appConfMap.get("ad_network_timeout");
        if(null!=ttTimeoutConf){
            //类型转换
            try{
                // The setting is in seconds; "4" gives 4000 ms for the SDK request.
                adReqTime = Integer.parseInt(ttTimeoutConf.getKeyValue()) * 1000;
            }catch (Exception ex){
            }
        }
		
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        Point screenSize = DisplayUtil.getScreenMetrics(this);

        int x,y ;
        x = screenSize.x;
        // Accepted image height is the screen height minus 80 dp.
        y = screenSize.y - DisplayUtil.dip2px(this, 80);
        // 创建开屏广告代码
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("814975519")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(x, y)
                .build();
        // The show row and the group index are recorded before the request goes out.
        recordAdShowLog();

        recordLastAdIndex();

        // The event code is Constants.adType, so the request row carries the pass type plus 100
        // per fallback.
        uploadAdRequestLog(currentAdName, Constants.adType, "" + Constants.adUuid);

        // 设置 TT 广告加载超时，h1 秒未返回则按超时处理
        int h1 = 3000;
        AppConfsV2 handlerTimeoutConf = MiscUtil.appConfMap.get("ad_network_timeout");
        if(null!=handlerTimeoutConf){
            //类型转换
            try{
                h1 = Integer.parseInt(handlerTimeoutConf.getKeyValue());
            }catch (Exception ex){
            }
        }

        // Timer that calls loadAdTimeout; removed by the success and failure delegates.
        adHandler = new Handler();
        adHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
               loadAdTimeout();
            }
        }, h1 * 1000);

        // loadSplashAd receives adReqTime in ms as its timeout.
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // Success only cancels the timer and logs; the view is added when rendering
                // succeeds.
                adLoadSuccessFromAdDelegate();
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                ttErrorFun(currentAdName, csjAdError.getCode(), csjAdError.getMsg());
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // Rendering, not loading, puts the view into the container.
                ttShowSplashAd(currentAdName, csjSplashAd);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
            }

        }, adReqTime);
    }

    /**
     * Connects the show, click and close callbacks to the single-ad delegates and puts the splash
     * view into the container on the UI thread, replacing whatever it held.
     */
    public void ttShowSplashAd(String adName, CSJSplashAd csjSplashAd) {
        // 展示开屏广告
        csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                adExposureFromAdDelegate();
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                adClickedFromAdDelegate();
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                adClosedFromAdDelegate();
            }
        });


        View view = csjSplashAd.getSplashView();

        // The view is fetched on the calling thread and added on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(view);
            }
        });
    }

    /**
     * Names ending in "bd" show ttSplashAdBd and all others ttSplashAd; a null ad closes at once.
     */
    public void presentTTAdV2(String adName) {

        CSJSplashAd currentSplashAd = ttSplashAd;
        if(adName.endsWith("bd")){
            currentSplashAd = ttSplashAdBd;
        }
        if(null==currentSplashAd){
            adClosedFromAdDelegate();
            return;
        }
        // 展示开屏广告
        currentSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                // Exposure and click log under the field currentAdName, the pass winner, while
                // clean-up uses the adName parameter.
                adExposureFromAdDelegateV2(currentAdName);
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {

                //点击后延时释放广告对象
                int timeout_clicked = 5000;
                // ad_clicked_timeout in seconds, default 5000 ms: the ad object is dropped that
                // long after a click.
                AppConfsV2 clickTimeoutConf = MiscUtil.appConfMap.get("ad_clicked_timeout");
                if(null!=clickTimeoutConf){
                    //类型转换
                    try{
                        timeout_clicked = Integer.parseInt(clickTimeoutConf.getKeyValue()) * 1000;
                    }catch (Exception ex){
                    }
                }
                final int finalTimeOut_clicked = timeout_clicked;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Created inside runOnUiThread so the delayed clean-up runs on the main
                        // thread.
                        final Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(adName.endsWith("bd")){
                                    if(null!=ttSplashAdBd){
                                        ttSplashAdBd = null;
                                    }
                                }else{
                                    if(null!=ttSplashAd){
                                        ttSplashAd = null;
                                    }
                                }
                            }
                        }, finalTimeOut_clicked);
                    }
                });

                adClickedFromAdDelegateV2(currentAdName);
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                // Closing ends the ad and drops the object of the same slot at once.
                adClosedFromAdDelegate();
                if(adName.endsWith("bd")){
                    if(null!=ttSplashAdBd){
                        ttSplashAdBd = null;
                    }
                }else{
                    if(null!=ttSplashAd){
                        ttSplashAd = null;
                    }
                }
            }
        });

        View view = currentSplashAd.getSplashView();

        // No runOnUiThread here: presentAd already runs this method on the UI thread.
        mSplashContainer.removeAllViews();
        mSplashContainer.addView(view);
    }

    /**
     * Shows the single zy ad; a null ad closes at once.
     */
    public void presentZYAdV2() {
        if(null==zySplashAd){
            adClosedFromAdDelegate();
            return;
        }
        // runOnUiThread runs the show immediately when already on the UI thread, as it is when
        // presentAd calls this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                zySplashAd.showAd();
            }
        });
    }

    public void presentFWAdV2() {
        if(null==fwSplashAd){
            adClosedFromAdDelegate();
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fwSplashAd.showAd(mSplashContainer);
            }
        });
    }

    public void presentYDAdV2() {
        if(null==ydSplashAd){
            adClosedFromAdDelegate();
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ydSplashAd.showAd(mSplashContainer);
            }
        });
    }

    public void presentYtAdV2() {
        if(null==ytAd){
            adClosedFromAdDelegate();
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ytAd.showSplash(mSplashContainer);
            }
        });
    }

    /**
     * The code and message are joined with a space into the fail-row error code.
     */
    public void ttErrorFun(String currentAdName, int errCode, String errMsg) {
        adLoadFailFromAdDelegate(errCode + " " + errMsg);
    }

    /**
     * Interstitial under the fixed name "ks2ac". Its error path works like loadTTAd3AutoClose,
     * except that when "ks2ac" is last or missing in Constants.serialAdNameArr the next name wraps
     * to index 0.
     */
    @Override
    void loadKSAd2AutoClose() {
        if (isAdShow){
            return;
        }
        isAdShow = true;
        KsScene scene = new KsScene.Builder(7249000003L).build();
        KsLoadManager.InterstitialAdListener adListener = new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int errCode, String msg) {
                // A fail row under "ks2ac" counts toward the retry filters like any other name.
                try{
                    //保存失败广告日志
                    AdFailLogDao addao = DbUtils.getDbV2(BaseAdActivity.this.getApplicationContext()).adFailLogDao();
                    AdFailLog adfailinfo = new AdFailLog();
                    adfailinfo.setAdName("ks2ac");
                    adfailinfo.setCreateDate(new Date());
                    addao.insert(adfailinfo);
                }catch (Exception ex){
                }

                uploadAdRequestLog("ks2ac", 10, errCode + " " + msg + "#"+ Constants.adUuid);
                //轮询展示模式
                if(Constants.adMode == 3){
                    // A null serial array goes straight to the end broadcasts.
                    if(null != Constants.serialAdNameArr){
                        String cAdName = "ks2ac";
                        String nextAdName = "";
                        int i = 0;
                        for(i=0;i<Constants.serialAdNameArr.length;i++){
                            if(Constants.serialAdNameArr[i].equals(cAdName)){
                                break;
                            }
                        }
                        // Wraps to the first name when "ks2ac" is last or was not found.
                        if( (i+1) < Constants.serialAdNameArr.length ){
                            nextAdName = Constants.serialAdNameArr[i+1];
                        }else{
                            nextAdName = Constants.serialAdNameArr[0];
                        }
                        if(!nextAdName.equals("")) {
                            // getAdSerialTimeout must be zero or more to hand over; otherwise the
                            // ad ends.
                            if(getAdSerialTimeout() >= 0) {

                                if (!Constants.isMaintenanceMode) {
                                    //记录请求
                                    final String verName = Constants.STORE + "_" + MiscUtil.getAppVerName(BaseAdActivity.this);

                                    final String finalCAdName = nextAdName;
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            com.alibaba.fastjson.JSONObject jsonParam = new com.alibaba.fastjson.JSONObject();
                                            jsonParam.put("catalog", "android");
                                            jsonParam.put("adName", finalCAdName);
                                            jsonParam.put("ver", verName);
                                            jsonParam.put("type", Constants.adType);
                                            jsonParam.put("comment", Constants.adUuid);
                                            HttpUtils.quickPost(Constants.CLOUD_API_URL + "adRequestLog", jsonParam.toJSONString());
                                        }
                                    }).start();
                                }

                                // The next name and a new uuid become the current attempt.
                                Constants.firstAdName = nextAdName;

                                String adUuid = UUID.randomUUID().toString();
                                Constants.adUuid = adUuid;

                                //记录广告是否展示
                                try {
                                    // The show log table is cleared and left with one row carrying
                                    // the new uuid.
                                    AdShowLogDao asdao = DbUtils.getDbV2(BaseAdActivity.this.getApplicationContext()).adShowLogDao();

                                    List<AdShowLog> adShowLogs = asdao.findAllOrderByIdDesc();
                                    if (null != adShowLogs && adShowLogs.size() > 0) {
                                        for (int j = 0; j < adShowLogs.size(); j++) {
                                            AdShowLog tempLog = adShowLogs.get(j);
                                            asdao.delete(tempLog);
                                        }
                                    }

                                    AdShowLog adShowLog = new AdShowLog();
                                    adShowLog.setAdUuid(adUuid);
                                    adShowLog.setCreateDate(new Date());
                                    asdao.insert(adShowLog);
                                } catch (Exception ex) {
                                }
                                // The host receives the next name as the "nextAdName" extra.
                                Intent intent = new Intent("com.quatevel.projphoto.LoadNextAdBroadcast");
                                if(Constants.adSource == 1){
                                    intent = new Intent("com.quatevel.projphoto.LoadNextAdBroadcast2");
                                }
                                intent.putExtra("nextAdName", nextAdName);
                                sendBroadcast(intent);
                                return;
                            }
                        }
                    }
                }

                //发送展示失败广播
                try{
                    // Reached when there is no handover: dismiss then end broadcast.
                    Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                    if(Constants.adSource == 1){
                        intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                    }
                    sendBroadcast(intent);

                    Intent intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                    if(Constants.adSource == 1){
                        intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                    }
                    sendBroadcast(intent2);
                }catch(Exception ex){
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> ksInterstitialAdList) {
                //广告加载成功，可以获取ksInterstitialAd对象，调用相应的showAd接口进行展示
                if (ksInterstitialAdList == null || ksInterstitialAdList.size() <= 0) {
                } else {
                    // An empty or null list is ignored: no show and no end broadcast follow.
                    if (!Constants.isMaintenanceMode) {
                    //有广告，记录广告请求成功
                    String verName = Constants.STORE + "_" + MiscUtil.getAppVerName(BaseAdActivity.this);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                        com.alibaba.fastjson.JSONObject jsonParam = new com.alibaba.fastjson.JSONObject();
                        jsonParam.put("catalog", "android");
                        jsonParam.put("adName", "ks2ac");
                        jsonParam.put("ver", verName);
                        jsonParam.put("type", 11);
                        HttpUtils.quickPost(Constants.CLOUD_API_URL + "adRequestLog", jsonParam.toJSONString());
                            }
                        }).start();
                    }
                    // 基本的配置
                    mKsInterstitialAd = ksInterstitialAdList.get(0);
                    setAdIsShow(1);
                    // Sound starts off, and landscape playback follows the activity's requested
                    // orientation.
                    KsVideoPlayConfig videoPlayConfig2 = new KsVideoPlayConfig.Builder()
                            .videoSoundEnable(false) //设置视频的初始状态，是否播放声音
                            .showLandscape(BaseAdActivity.this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)  //播放视频的过程中，是否展示横屏
                            .build();

                    //播放广告
                    showKSInterstitialAd(videoPlayConfig2, BaseAdActivity.this);

                    uploadAdRequestLog("ks2ac", 20, "");
                }
            }

        };

        KsAdSDK.getLoadManager().loadInterstitialAd(scene, adListener);

    }

    /**
     * Wires the auto-close timer and the end broadcasts, then shows mKsInterstitialAd; a null ad
     * shows nothing.
     */
    private void showKSInterstitialAd(KsVideoPlayConfig videoPlayConfig2, Activity mContext){
        if (mKsInterstitialAd != null) {
            mKsInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() { //广告点击时调用
                    // A click cancels the timer and ends the ad with dismiss and end broadcasts
                    // right away.
                    mHandler2.removeCallbacksAndMessages(null);
                    uploadAdRequestLog("ks2ac", 30, "");
                    //发送广告结束广播
                    try{
                        Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                        if(Constants.adSource == 1){
                            intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                        }
                        sendBroadcast(intent);

                        Intent intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                        if(Constants.adSource == 1){
                            intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                        }
                        sendBroadcast(intent2);
                    }catch(Exception ex){
                    }
                }

                @Override
                public void onAdShow() { //成功展示时调用
                    uploadAdRequestLog("ks2ac", 21, "");
                    // getAdTimeout is in ms (default 8000).
                    int adTimeout = getAdTimeout();
                    mHandler2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try{
                                if(null != qqAd2) {
                                    qqAd2.close();
                                    qqAd2 = null;
                                    //发送广告结束广播
                                    Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                                    if(Constants.adSource == 1){
                                        intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                                    }
                                    sendBroadcast(intent);

                                    Intent intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                                    if(Constants.adSource == 1){
                                        intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                                    }
                                    sendBroadcast(intent2);
                                }
                            }catch (Exception ex){
                            }
                        }
                    }, adTimeout);
                }

                @Override
                public void onAdClosed() { //广告关闭时调用
                    // Close and skip both cancel the timer before broadcasting, so the end
                    // broadcasts go out once.
                    mHandler2.removeCallbacksAndMessages(null);
                    //发送广告结束广播
                    Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                    if(Constants.adSource == 1){
                        intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                    }
                    sendBroadcast(intent);

                    Intent intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                    if(Constants.adSource == 1){
                        intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                    }
                    sendBroadcast(intent2);
                }

                @Override
                public void onSkippedAd() { //点击跳过广告时调用
                    mHandler2.removeCallbacksAndMessages(null);
                    Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                    if(Constants.adSource == 1){
                        intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                    }
                    sendBroadcast(intent);

                    Intent intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                    if(Constants.adSource == 1){
                        intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                    }
                    sendBroadcast(intent2);
                }

                @Override
                public void onPageDismiss() {

                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                }

                @Override
                public void onVideoPlayStart() {

                }

                @Override
                public void onVideoPlayEnd() {

                }

            });
            // Shown with the activity passed in and the play config built by the caller.
            mKsInterstitialAd.showInterstitialAd(mContext, videoPlayConfig2);
        }
    }

    /**
     * Same flow as loadTTAd under the name "ttb" with a different code id, except that the timeout
     * timer starts after the request.
     */
    @Override
    void loadTTAdBidding() {
        if (isAdShow) {
            return;
        }
        isAdShow = true;
        currentAdName = "ttb";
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
        // loadSplashAd gets the setting in ms as its timeout, default 3000.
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
        // The timer uses the setting in seconds times 1000, default 3 s.
        AppConfsV2 adTimeoutConf = MiscUtil.appConfMap.get("ad_network_timeout");
        int maxTime = 3;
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

    }

    /**
     * Unlike the qq, ks, zy, yd, yt and fw loaders, this does not wait for SDK init.
     */
    void loadTTAdV2(String adName) {
        doLoadTTAdV2(adName);
    }

    /**
     * Loads a tt splash for a parallel pass. adLatch is counted down on load failure or on render
     * success, not on load success, so an ad counts as answered once it has rendered; a render
     * failure does not count down.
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
        int screenHeight = point.y - DisplayUtil.dip2px(this, 50);
        String splashAdId = "814975519";
        if (adName.endsWith("bd")) {
            splashAdId = "891523599";
        }
        // The user's shake setting is passed to the mediation slot.
        boolean adShake = MiscUtil.getAdShake(getApplicationContext());
        MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                .setSplashShakeButton(adShake)
                .build();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(splashAdId)
                .setSupportDeepLink(true).setImageAcceptedSize(screenWidth, screenHeight)
                .setMediationAdSlot(mediationAdSlot)
                .build();
        // The request is logged before the SDK call.
        uploadAdRequestLogV2(adName, Constants.adType, "");
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd splashAd) {
                System.out.println();

                try {
                    // Each callback locks on the adName string and checks getAdIsShowV2 for its
                    // own event code, so a repeated callback of the same kind logs nothing and
                    // counts down nothing again.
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
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // A load failure counts down so the pass does not wait for this ad.
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 10) == 1) {
                        return;
                    }
                    setAdIsShowV2(1, adName, 10);
                    adLoadFailFromAdDelegateV2(adName, csjAdError.getCode() + " " + csjAdError.getMsg());
                    adLatch.countDown();
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                // The ad is kept by suffix so presentTTAdV2 can find it.
                if (adName.endsWith("bd")) {
                    ttSplashAdBd = splashAd;
                } else {
                    ttSplashAd = splashAd;
                }
                int ecpm = 0;
                try {
                    // Names ending in "jj" take the mediation manager's show eCPM, "bd" names the
                    // fixed price from adFixPriceMap, and other names report 0.
                    if (adName.endsWith("jj")) {
                        MediationBaseManager mGMAdManager = splashAd.getMediationManager();
                        if (mGMAdManager != null) {
                            MediationAdEcpmInfo bestEcpm = mGMAdManager.getShowEcpm();
                            if (bestEcpm != null) {
                                ecpm = Integer.parseInt(bestEcpm.getEcpm());
                            }
                        }
                    } else if (adName.endsWith("bd")) {
                        Integer price = adFixPriceMap.get(adName);
                        if (price != null) {
                            ecpm = price;
                        }
                    }
                    // The price is written before the countdown, so the selection reads it once
                    // await returns.
                    adPriceMap.put(adName, ecpm);
                } catch (Exception e) {

                }
                // Event 15 guards the countdown, so a second render callback cannot count down
                // twice.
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
                // A render failure is logged under event 16 without counting down.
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

    /**
     * Single-ad load under "bd" with the single-ad delegates; it records, starts a timer of
     * ad_network_timeout seconds (default 3) and loads and shows in one call.
     */
    @Override
    void loadBDAd() {

        if (isAdShow) {
            return;
        }
        isAdShow = true;
        currentAdName =  "bd";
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

        // The setting is in seconds here and multiplied when the timer is posted.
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

        // loadAndShow loads and displays in one step, so this path has no separate present call.
        bdSplashAd.loadAndShow(mSplashContainer);

    }

    /**
     * When the SDK is not initialised, waits 500 ms on the pool thread and tries once more; if it
     * is still not ready it counts adLatch down so the pass does not wait for this ad.
     */
    void loadZYAdV2(String adName) {
        if (Constants.adInitZy) {
            doLoadZyAdV2(adName);
        } else {
            try {
                Thread.sleep(500);
            } catch (Exception e) {
            }
            if (Constants.adInitZy) {
                doLoadZyAdV2(adName);
            } else {
                // One countdown stands in for this ad's answer.
                adLatch.countDown();
            }
        }
    }

    /**
     * Same init wait as loadZYAdV2.
     */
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

    /**
     * Same init wait as loadZYAdV2.
     */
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
     * Loads a yt splash; the price is the ad's getECPM parsed as an integer whatever the name
     * suffix.
     */
    void doLoadYtAdV2(String adName) {
        boolean adShake = MiscUtil.getAdShake(getApplicationContext());
        SAAllianceAdParams saAllianceAdParams = new SAAllianceAdParams();
        saAllianceAdParams.setPosId("110008183");
        saAllianceAdParams.setMute(true); // 静音
        saAllianceAdParams.setEnableShake(adShake); // 摇
        // A new manager per load replaces ytAd, which presentYtAdV2 shows later.
        ytAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd(this);
        // A fixed 3000 timeout is passed to the SDK here, not the ad_network_timeout setting.
        ytAd.loadSASplashAd(saAllianceAdParams, null, 3000, new SASplashAdLoadListener() {
            @Override
            public void onSplashAdLoad(SASplashAd saSplashAd) {
                ytSplashAd = saSplashAd;
                ytSplashAd.setSplashAdInteractionListener(new SASplashAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Exposure and click are each reported once per name through their event
                        // codes.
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
                            // Skip and time-over both close the ad and destroy the loaded object.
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
                    // The price is stored before the event-11 check, so a repeated load callback
                    // can still update it.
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
                // Error and timeout share event 10, so only the first counts down.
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

    /**
     * Loads a yd splash. Load success only logs; the cache callback stores the price and counts
     * down, so the ad counts as answered once cached.
     */
    void doLoadYdAdV2(String adName) {
        boolean adShake = MiscUtil.getAdShake(getApplicationContext());
        Map<String, Object> options = new HashMap<>();
        // disableShake is the opposite of the user's shake setting.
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
        // 5000 ms passed to the SplashAd constructor.
        long fetchDelay = 5 * 1000;
        ydSplashAd = new SplashAd(splashAdRequest, new SplashAdListener() {
            @Override
            public void onAdLoadSuccess() {
                try {
                    // Guarded by event 11 so repeated load callbacks log once.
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
                // Names ending in "jj" take getBidPrice, "bd" names the fixed price, and others
                // report 0.
                int ecpm = 0;
                try {
                    if (adName.endsWith("jj")) {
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
            public void onSplashAdLoadFail(com.milavex.sdk.api.AdError adError) {
                // A load failure counts down under event 10.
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
                // Closing ends the ad and destroys and clears the object.
                adClosedFromAdDelegate();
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
            public void onSplashAdShowError(com.milavex.sdk.api.AdError adError) {
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 25) == 1) {
                        return;
                    }
                    setAdIsShowV2(1, adName, 25);
                    adExposureFromAdDelegateV2(adName);
                }
            }


        }, fetchDelay);
        uploadAdRequestLogV2(adName, Constants.adType, "");
        // loadAd runs after the request log, with the listener already attached by the
        // constructor.
        ydSplashAd.loadAd();

    }

    /**
     * Same init wait as loadZYAdV2.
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

    /**
     * Loads an fw splash. The price is set both when the ad loads and when it renders; both
     * callbacks guard the countdown with event 11, so whichever comes first counts down and the
     * other returns.
     */
    void doLoadFwAdV2(String adName) {
        int width = DisplayUtil.getScreenWidth(getApplicationContext());
        //高度预留50
        int height = DisplayUtil.getScreenHeight(getApplicationContext()) - 50;

        com.torvalia.adsdk.lib.model.AdSlot mAdSlot = new com.torvalia.adsdk.lib.model.AdSlot.Builder()
                .setPtgSlotId("YOUR_FW_SLOT_ID")
                .setExpressViewAcceptedDpSize(width, height)
                .build();

        // The request is logged before the SDK call.
        uploadAdRequestLogV2(adName, Constants.adType, "");//上报广告请求

        PtgAdSdk.get().loadSplashAd(getApplicationContext(), mAdSlot, new PtgAdNative.SplashAdListener() {
            @Override
            public void onTimeout() {
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 10) == 1) {
                        //do nothing
                        return;
                    }
                    setAdIsShowV2(1, adName, 10);
                    adLoadFailFromAdDelegateV2(adName, "");
                    adLatch.countDown();
                }
            }

            @Override
            public void onSplashAdLoad(PtgSplashAd ptgSplashAd) {

                // Kept for presentFWAdV2 and biddingResultFW.
                fwSplashAd = ptgSplashAd;

                fwSplashAd.setSplashInteractionListener(new PtgSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        synchronized (adName) {
                            if (getAdIsShowV2(adName, 30) == 1) {
                                //do nothing
                                return;
                            }
                            setAdIsShowV2(1, adName, 30);
                            adClickedFromAdDelegateV2(adName);//广告点击
                        }
                    }

                    @Override
                    public void onAdShow() {
                        synchronized (adName) {
                            if (getAdIsShowV2(adName, 24) == 1) {
                                //do nothing
                                return;
                            }
                            setAdIsShowV2(1, adName, 24);
                            adExposureFromAdDelegateV2(adName);//广告曝光
                        }
                    }

                    @Override
                    public void onRenderSuccess() {
                        int price = 0;

                        // "j" and "jj" suffixes read the SDK eCPM; Math.toIntExact throws on a
                        // long outside int range, which is caught and gives 0.
                        if (adName.endsWith("jj")||adName.endsWith("j")) {
                            try {
                                price = Math.toIntExact(ptgSplashAd.getEcpm());
                            } catch (Exception e) {
                                price = 0;
                            }
                        } else if (adName.endsWith("bd")||adName.endsWith("b")) {
                            Integer fixPrice = adFixPriceMap.get(adName);
                            if (fixPrice != null) {
                                price = fixPrice;
                            }
                        }

                        // The price is written before the event check, so a later callback can
                        // still replace it.
                        adPriceMap.put(adName, price);

                        synchronized (adName) {
                            if (getAdIsShowV2(adName, 11) == 1) {
                                //do nothing
                                return;
                            }
                            setAdIsShowV2(1, adName, 11);
                            adRenderFromAdDelegateV2(adName, price);
                            adLatch.countDown();
                        }
                    }

                    @Override
                    public void onRenderError(com.torvalia.adsdk.lib.model.AdError adError) {
                        synchronized (adName) {
                            if (getAdIsShowV2(adName, 16) == 1) {
                                //do nothing
                                return;
                            }
                            setAdIsShowV2(1, adName, 16);
                            adRenderFailFromAdDelegateV2(adName, adError.getErrorCode() + " " + adError.getMessage());
                        }
                    }

                    @Override
                    public void onDismiss(int reason) {
                        adClosedFromAdDelegate();

                        // Dismissal ends the ad and destroys and clears the object.
                        if (fwSplashAd != null) {
                            fwSplashAd.destroy();
                            fwSplashAd = null;
                        }
                    }

                    @Override
                    public void onAdSkip() {
                    }

                    @Override
                    public void onAdTimeOver() {
                    }
                });

                // Same price rule as in onRenderSuccess, computed from the stored field.
                int price = 0;

                if (adName.endsWith("jj")||adName.endsWith("j")) {
                    try {
                        price = Math.toIntExact(fwSplashAd.getEcpm());
                    } catch (Exception e) {
                        price = 0;
                    }
                } else if (adName.endsWith("bd")||adName.endsWith("b")) {
                    Integer fixPrice = adFixPriceMap.get(adName);
                    if (fixPrice != null) {
                        price = fixPrice;
                    }
                }

                adPriceMap.put(adName, price);

                // Shares event 11 with onRenderSuccess.
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 11) == 1) {
                        //do nothing
                        return;
                    }
                    setAdIsShowV2(1, adName, 11);
                    adLoadSuccessFromAdDelegateV2(adName, price);
                    adLatch.countDown();
                }
            }

            @Override
            public void onError(com.torvalia.adsdk.lib.model.AdError adError) {
                // Load error and timeout share event 10, so only the first counts down.
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 10) == 1) {
                        //do nothing
                        return;
                    }
                    setAdIsShowV2(1, adName, 10);
                    adLoadFailFromAdDelegateV2(adName, "");
                    adLatch.countDown();
                }
            }
        });
    }

    /**
     * Loads a zy splash into mSplashContainer. "j"/"jj" names take getPrice, "b"/"bd" names the
     * fixed price, and others 0.
     */
    void doLoadZyAdV2(String adName) {
        zySplashAd = new com.octopus.ad.SplashAd(this, "YOUR_ZY_SLOT_ID", mSplashContainer, new com.octopus.ad.SplashAdListener() {
            @Override
            public void onAdLoaded() {
                System.out.println();
                // Only the load callback sets the price and counts down.
                int price = 0;

                if (adName.endsWith("jj")||adName.endsWith("j")) {
                    try {
                        price = zySplashAd.getPrice();
                    } catch (Exception e) {
                        price = 0;
                    }
                } else if (adName.endsWith("bd")||adName.endsWith("b")) {
                    Integer fixPrice = adFixPriceMap.get(adName);
                    if (fixPrice != null) {
                        price = fixPrice;
                    }
                }

                adPriceMap.put(adName, price);

                synchronized (adName) {
                    if (getAdIsShowV2(adName, 11) == 1) {
                        //do nothing
                        return;
                    }
                    setAdIsShowV2(1, adName, 11);
                    adLoadSuccessFromAdDelegateV2(adName, price);
                    adLatch.countDown();
                }
            }

            @Override
            public void onAdCacheLoaded(boolean b) {
                System.out.println();
            }

            @Override
            public void onAdShown() {
                System.out.println();
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 24) == 1) {
                        //do nothing
                        return;
                    }
                    setAdIsShowV2(1, adName, 24);
                    adExposureFromAdDelegateV2(adName);//广告曝光
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                System.out.println();
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 10) == 1) {
                        //do nothing
                        return;
                    }
                    setAdIsShowV2(1, adName, 10);
                    adLoadFailFromAdDelegateV2(adName, "");
                    adLatch.countDown();
                }
            }

            @Override
            public void onAdClosed() {
                System.out.println();
                // Closing ends the ad and destroys and clears the object.
                adClosedFromAdDelegate();
                if (zySplashAd != null) {
                    zySplashAd.destroy();
                    zySplashAd = null;
                }
            }

            @Override
            public void onAdClicked() {
                System.out.println();
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 30) == 1) {
                        //do nothing
                        return;
                    }
                    setAdIsShowV2(1, adName, 30);
                    adClickedFromAdDelegateV2(adName);//广告点击
                }
            }

            @Override
            public void onAdTick(long l) {
                System.out.println();
            }
        });
        uploadAdRequestLogV2(adName, Constants.adType, "");//上报广告请求
        // Called after the request log, once the constructor has the listener and the container.
        zySplashAd.openAdInNativeBrowser(true);
    }

    /**
     * Single-ad load under "bdb"; close, skip and dismiss all end the ad and destroy it.
     */
    @Override
    void loadBDAdBidding(){
        if (isAdShow == true) {
            return;
        }
        isAdShow = true;
        currentAdName="bdb";

        bdSplashAd  = new com.baidu.mobads.sdk.api.SplashAd(this, "YOUR_BD_APP_ID", new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
                adLoadSuccessFromAdDelegate();//广告加载成功
            }
            @Override
            public void onAdFailed(String err) {
                adLoadFailFromAdDelegate(err);//广告加载出错 err: 错误码及错误消息
            }
            @Override
            public void onLpClosed() {
                adClosedFromAdDelegate();//广告页关闭
                if(bdSplashAd!=null){
                    bdSplashAd.destroy();//销毁广告
                    bdSplashAd=null;
                }
            }
            @Override
            public void onAdExposed() {
                adExposureFromAdDelegate();//广告曝光
            }
            @Override
            public void onAdSkip() {
                adClosedFromAdDelegate();//广告跳过
                if(bdSplashAd!=null){
                    bdSplashAd.destroy();//销毁广告
                    bdSplashAd=null;
                }
            }
            @Override
            public void onAdDismissed() {
                adClosedFromAdDelegate();//广告结束
                if(bdSplashAd!=null){
                    bdSplashAd.destroy();//销毁广告
                    bdSplashAd=null;
                }
            }
            @Override
            public void onAdClick() {
                // Set to true on a click.
                canJumpImmediately = true;
                adClickedFromAdDelegate();//广告点击
            }

            @Override
            public void onAdCacheFailed() {

            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onAdPresent() {

            }
        });
        recordAdShowLog();
        recordLastAdIndex();
        uploadAdRequestLog(currentAdName,Constants.adType,""+Constants.adUuid);//上报广告请求
        //超时时间可由服务器配置
        int topWait=3000;
        // The setting is in seconds and multiplied when the timer is posted.
        AppConfsV2 timeoutConf = MiscUtil.appConfMap.get("ad_network_timeout");
        if (timeoutConf != null) {
            try {
                topWait = Integer.parseInt(timeoutConf.getKeyValue());
            } catch (Exception e) {
            }
        }
        // Timer posted before loadAndShow, so it already exists when any callback runs.
        adHandler=new Handler();
        adHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAdTimeout();//处理广告加载超时
            }
        },topWait*1000);
        // Loads and shows in one call.
        bdSplashAd.loadAndShow(mSplashContainer);
    }

    /**
     * Unlike the qq and ks loaders, this does not wait for SDK init.
     */
    void loadBDAdV2(String adName){
        doLoadBDAdV2(adName);
    }
    /**
     * Chooses the app id and the object field by suffix, matching presentBDAdV2. Load results
     * reach adLatch through SplashAdListenerBd, which gets the name and this activity.
     */
    void doLoadBDAdV2(String adName){
        String adId = "YOUR_DEFAULT_APP_ID"; // 默认的appsid
        if (adName.endsWith("bd")) {
            adId = "YOUR_BD_APP_ID";
        } else if (adName.endsWith("jj")) {
            adId = "YOUR_JJ_APP_ID";
        }

        RequestParameters.Builder builder = new RequestParameters.Builder();
        builder.addExtra("use_dialog_frame", "true");

        // Each call builds a new listener and ad for its slot, replacing the previous pair.
        if (adName.endsWith("jj")) {
            bdSplashAdListenerJJ = new SplashAdListenerBd(adName, this);
            bdSplashAdJJ = new com.baidu.mobads.sdk.api.SplashAd(this, adId, builder.build(), bdSplashAdListenerJJ);
        }else if(adName.endsWith("bd")){
            bdSplashAdListenerBD = new SplashAdListenerBd(adName, this);
            bdSplashAdBD = new com.baidu.mobads.sdk.api.SplashAd(this, adId, builder.build(), bdSplashAdListenerBD);
        }else{
            bdSplashAdListener = new SplashAdListenerBd(adName, this);
            bdSplashAd = new com.baidu.mobads.sdk.api.SplashAd(this, adId, builder.build(), bdSplashAdListener);
        }

        uploadAdRequestLogV2(adName, Constants.adType, "");//上报广告请求

        String lastName=adName.substring(0,2);

        Integer lastPrice = adFixPriceMap.get(lastName + "bd");
        int price = 0;
        if (lastPrice != null) {
            price = lastPrice;
        }

        // load is called on the object of the same slot the name was stored in.
        if (adName.endsWith("jj")) {
            bdSplashAdJJ.load();
        }else if(adName.endsWith("bd")){
            bdSplashAdBD.load();
        }else{
            bdSplashAd.load();
        }
    }
    /**
     * Keeps every name in the single bdSplashAd field. Before loading, it sets the bid floor to
     * the fixed price under the first two letters plus "bd", which with the defaults is 3500 for
     * any name starting with "bd" and 0 when there is no entry.
     */
    void doLoadBDAdV2Bak(String adName){
        String adId = "YOUR_DEFAULT_APP_ID"; // 默认的appsid
        if (adName.endsWith("bd")) {
            adId = "YOUR_BD_APP_ID";
        } else if (adName.endsWith("jj")) {
            adId = "YOUR_JJ_APP_ID";
        }

        RequestParameters.Builder builder = new RequestParameters.Builder();
        builder.addExtra("use_dialog_frame", "true");

        bdSplashAd = new com.baidu.mobads.sdk.api.SplashAd(this, adId, builder.build(), new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
                int price = 0;

                // "j"/"jj" names parse getECPMLevel as the price, and a parse failure leaves 0.
                if (adName.endsWith("jj")||adName.endsWith("j")) {
                    try {
                        price = Integer.parseInt(bdSplashAd.getECPMLevel());
                    } catch (Exception e) {

                    }
                } else if (adName.endsWith("bd")||adName.endsWith("b")) {
                    Integer jjPrice = adFixPriceMap.get(adName);
                    if (jjPrice != null) {
                        price = jjPrice;
                    }
                }

                adPriceMap.put(adName, price);

                synchronized (adName) {
                    if (getAdIsShowV2(adName, 11) == 1) {
                        //do nothing
                        return;
                    }
                    setAdIsShowV2(1, adName, 11);
                    adLoadSuccessFromAdDelegateV2(adName, price);
                    adLatch.countDown();
                }
            }

            @Override
            public void onAdFailed(String err) {
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 10) == 1) {
                        //do nothing
                        return;
                    }
                    setAdIsShowV2(1, adName, 10);
                    adLoadFailFromAdDelegateV2(adName,"");
                    adLatch.countDown();
                }
            }

            @Override
            public void onAdPresent() {
                // Present is guarded by event 22.
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 22) == 1) {
                        //do nothing
                        return;
                    }
                    setAdIsShowV2(1, adName, 22);
                    adPresentFromAdDelegateV2(adName);
                    adLatch.countDown();
                }
            }

            @Override
            public void onLpClosed() {
                adClosedFromAdDelegate();//广告页关闭
                if (bdSplashAd != null) {
                    bdSplashAd.destroy();//销毁广告
                    bdSplashAd = null;
                }
            }

            @Override
            public void onAdExposed() {
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 24) == 1) {
                        //do nothing
                        return;
                    }
                    setAdIsShowV2(1, adName, 24);
                    adExposureFromAdDelegateV2(adName);//广告曝光
                }
            }

            @Override
            public void onAdSkip() {
                adClosedFromAdDelegate();//广告跳过
                if (bdSplashAd != null) {
                    bdSplashAd.destroy();//销毁广告
                    bdSplashAd = null;
                }
            }

            @Override
            public void onAdDismissed() {
                adClosedFromAdDelegate();//广告结束
                if (bdSplashAd != null) {
                    bdSplashAd.destroy();//销毁广告
                    bdSplashAd = null;
                }
            }

            @Override
            public void onAdClick() {
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 30) == 1) {
                        //do nothing
                        return;
                    }
                    setAdIsShowV2(1, adName, 30);
                    adClickedFromAdDelegateV2(adName);//广告点击
                }
            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onAdCacheFailed() {

            }
        });
        uploadAdRequestLogV2(adName, Constants.adType, "");//上报广告请求

        String lastName=adName.substring(0,2);

        Integer lastPrice = adFixPriceMap.get(lastName + "bd");
        int price = 0;
        if (lastPrice != null) {
            price = lastPrice;
        }

        // The floor is set before load.
        bdSplashAd.setBidFloor(price);

        bdSplashAd.load();
    }

    /**
     * Single-ad load under "ksb"; when the SDK is not ready it retries once 500 ms later and then
     * fails as a load failure.
     */
    @Override
    void loadKSAdBidding() {
        if (isAdShow == true) {
            return;
        }
        isAdShow = true;
        currentAdName = "ksb";

        // Ready SDK: load at once.
        if (Constants.adInitKs) {
            doLoadKsAdBidding();
        } else {
            // The retry is posted through a new Handler on the calling thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Constants.adInitKs) {
                        doLoadKsAdBidding();
                    } else {
                        //延迟500毫秒后仍未初始化则按加载失败处理
                        adLoadFailFromAdDelegate("");
                    }
                }
            }, 500);
        }
    }

    /**
     * Same init wait as loadZYAdV2.
     */
    void loadKSAdV2(String adName) {
        if (Constants.adInitKs) {
            doLoadKsAdV2(adName);
        } else {
            //未初始化时等待500毫秒再试一次
            try {
                // An interrupt during the wait is rethrown as a RuntimeException, which ends this
                // task without a countdown.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            if (Constants.adInitKs) {
                doLoadKsAdV2(adName);
            } else {
                adLatch.countDown();
            }
        }
    }

/**
 * Splash ad host that loads and shows ads from the KS and Dalrilor SDKs. V1 methods load and show one
 * ad, guarded by isAdShow. V2 methods load several named ads in parallel, count down adLatch once
 * per ad, and present one later.
 */

    void doLoadKsAdBidding() {
        // The shake setting is passed as disable-shake, inverted.
        boolean adBidding = MiscUtil.getAdShake(getApplicationContext());
        SplashAdExtraData splashAdExtraData = new SplashAdExtraData();
        splashAdExtraData.setDisableShakeStatus(!adBidding);
        final KsScene scene = new KsScene.Builder(7249000015L)
                .setSplashExtraData(splashAdExtraData)
                .build();

        // Records and logs before the request, like the other single-ad loaders.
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
        // The timeout timer is posted before the request, so it exists before any callback can
        // cancel it.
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
                // Success cancels the timer and the view is then added through ksAddView.
                adLoadSuccessFromAdDelegate();
                ksAddView(currentAdName, splashScreenAd);
            }
        });
    }

    /**
     * Loads a ks splash for a parallel pass, picks the position id by suffix and stores the ad by
     * the same suffix for presentKSAdV2.
     */
    void doLoadKsAdV2(final String adName) {
        long positionId;

        positionId = 7249000001L;
        if (adName.endsWith("bd")) {
            positionId = 7249000015L;
        } else if (adName.endsWith("jj")) {
            positionId = 7249000018L;
        }
        // The shake setting is passed as disable-shake, inverted, as in doLoadKsAdBidding.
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
                    adLatch.countDown();
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
                System.out.println();
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {

                // Stored by suffix so presentKSAdV2 finds the same field.
                if (adName.endsWith("jj")) {
                    ksSplashScreenAdJJ = splashScreenAd;
                } else if (adName.endsWith("bd")) {
                    ksSplashScreenAdBD = splashScreenAd;
                } else {
                    ksSplashScreenAd = splashScreenAd;
                }

                int price = 0;
                try {
                    // "j"/"jj" names take the SDK eCPM and "b"/"bd" names the fixed price; other
                    // names keep 0.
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

                // The price is written before the countdown.
                adPriceMap.put(adName, price);

                // Event 11 guards the countdown so a repeated load callback counts down once.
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

    /**
     * Keeps every loaded ad in ksSplashScreenAd whatever the suffix, and builds the scene without
     * splash extra data.
     */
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

                // All suffixes share this field.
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

    /**
     * Single-ad load under "ks"; when the SDK is not ready it retries once after 500 ms and then
     * fails as a load failure.
     */
    @Override
    void loadKSAd() {
        if (isAdShow) {
            return;
        }
        isAdShow = true;
        currentAdName = "ks";

        if (Constants.adInitKs) {
            doLoadKSAd();
            return;
        }
        // The retry is posted through a new Handler on the calling thread.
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

    /**
     * Loads the ks splash with the fixed position id and the single-ad delegates, behind a timeout
     * timer.
     */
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
        // The timer is posted before the request so a callback can always cancel it.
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
     * Builds the splash view with the single-ad delegates and adds it on the UI thread; show
     * error, end and skip all close the ad.
     */
    public void ksAddView(final String adName, final KsSplashScreenAd splashScreenAd) {
        View view = splashScreenAd.getView(this, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                adClickedFromAdDelegate();
            }

            @Override
            public void onAdShowError(int code, String extra) {
                // A show error ends the ad like a normal close.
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
        // Replaces whatever the container held.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(view);
            }
        });
    }

    /**
     * Shows the ks ad stored for this name's suffix. Its callbacks log and guard on the field
     * currentAdName, the pass winner, while clean-up uses the adName parameter.
     */
    public void presentKSAdV2(final String adName) {
        // The plain field is the default; "jj" and "bd" override it.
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
                // Locks on the currentAdName string and guards with event 30 so a click is
                // reported once.
                synchronized (currentAdName) {
                    if (getAdIsShowV2(currentAdName, 30) == 1) {
                        return;
                    }
                    setAdIsShowV2(1, currentAdName, 30);
                    // ad_clicked_timeout in seconds, default 5000 ms, before the ad object is
                    // dropped.
                    int finalTimeout = 5 * 1000;
                    AppConfsV2 tmpConf = MiscUtil.appConfMap.get("ad_clicked_timeout");
                    if (tmpConf != null) {
                        try {
                            finalTimeout = Integer.parseInt(tmpConf.getKeyValue()) * 1000;
                        } catch (Exception e) {
                        }
                    }
                    int finalTimeout1 = finalTimeout;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Handler created on the UI thread so the delayed clean-up runs there.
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
                // A show error adds a fail row and closes the ad through
                // adExposureFailFromAdDelegateV2.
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
                // The end of the show closes the ad and drops the object of this slot.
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
            public void onAdShowStart() {
                // Exposure is reported once per name through event 24.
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
        // Called on the UI thread through presentAd, so the container is changed directly.
        mSplashContainer.removeAllViews();
        mSplashContainer.addView(view);
    }

    /**
     * Single-ad load under "bz"; the loaded ad shows itself in mSplashContainer from onAdLoaded.
     */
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
        // Width and height are passed to loadAd below.
        int width = DisplayUtil.getScreenMetrics(this).x;
        int height = DisplayUtil.getScreenMetrics(this).y;

        // The SDK gets the timeout in ms computed above.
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

        // The setting is read again as raw seconds for the timer, so "4" gives 4000 ms both for
        // the SDK and for the timer.
        appConf = MiscUtil.appConfMap.get("ad_network_timeout");
        if (appConf != null) {
            try {
                adShowsTimeoutMs = Integer.parseInt(appConf.getKeyValue());
            } catch (Exception e) {
            }
        }
        // Timer posted before loadAd so it exists before any callback.
        adHandler = new Handler();
        adHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAdTimeout();
            }
        }, adShowsTimeoutMs * 1000);

        // loadAd starts the request with the screen size read above.
        dalrilorSplashAd.loadAd(width, height);
    }

    /**
     * No init wait for this SDK.
     */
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
        // The position id follows the same "jj" rule as the slot choice below.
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
        // The ad objects are built on the calling pool thread, while loadAd runs on the UI thread.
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
        // The per-slot listener and ad are stored in the same fields doLoadBZAdV2 uses.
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
                // "jj" names take the live eCPM; other names the fixed price, or 0 when there is
                // none.
                int p = 0;
                if (adName.endsWith("jj")) {
                    p = dalrilorSplashAd.getECPM();
                } else {
                    Integer p0 = adFixPriceMap.get(adName);
                    if (p0 != null) {
                        p = p0;
                    }
                }
                // The success is logged and the price stored before the latch check.
                adLoadSuccessFromAdDelegateV2(adName, p);
                adPriceMap.put(adName, p);
                // Locks on adLatch rather than on the name; success is guarded by event 11 through
                // getAdIsShowV2.
                synchronized (adLatch) {
                    if (getAdIsShowV2(adName, 11) == 1)
                        return;
                    setAdIsShowV2(1, adName, 11);
                    adLatch.countDown();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // Failure is guarded by the one-argument adIsShow check instead of an event code.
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
        uploadAdRequestLogV2(adName, Constants.adType, "");
        // loadAd runs on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int w = DisplayUtil.getScreenWidth(getApplicationContext());
                int h = DisplayUtil.getScreenHeight(getApplicationContext()) - 50;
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
        // One shared object for every name, so the last request decides which ad dalrilorSplashAd
        // holds.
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
        // The show row is stored under this name and the current uuid.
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
                networkTimeout = Integer.parseInt(ct.getKeyValue()) * 1000;
            } catch (Exception ex) {
            }
        }
        // The "jj" suffix picks the second pid, but the loader slot below depends only on the
        // exact name "ms".
        String adId = "1042419";
        if (adName.endsWith("jj"))
            adId = "1071802";

        Point screenMetrics = DisplayUtil.getScreenMetrics(this);
        int w = screenMetrics.x;
        int h = screenMetrics.y-DisplayUtil.dip2px(this, 80);

        MsAdSlot adSlot = new MsAdSlot.Builder()
                .setPid(adId) // 开屏广告pid
                .setFetchCount(1)
                .setWidth(w)
                .setHeight(h)
                .setIsHideSkipBtn(false)
                .build();
        // Each call builds a new listener and loader for its slot, replacing the previous pair.
        if(adName.equals("ms")) {
            msSplashAdListenerBD2 = new SplashAdListenerMs2(adName, this);
            msSplashAdLoaderBD2 = new SplashAdLoader(this, mSplashContainer, adSlot, msSplashAdListenerBD2, networkTimeout);
        }else {
            msSplashAdListenerJJ2 = new SplashAdListenerMs2(adName, this);
            msSplashAdLoaderJJ2 = new SplashAdLoader(this, mSplashContainer, adSlot, msSplashAdListenerJJ2, networkTimeout);
        }

        // The request is logged before loadAd.
        uploadAdRequestLogV2(adName, Constants.adType, "");
        if(adName.equals("ms")) {
            msSplashAdLoaderBD2.loadAd();
        }else {
            msSplashAdLoaderJJ2.loadAd();
        }
    }

    /**
     * Single-ad load under "qqb": on load it marks success and shows at once in the container. It
     * also preloads at most once per 24 hours, and starts a timeout timer after the fetch.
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

        // Counts the missing phone-state and location permissions.
        requestCnt = 0;
        if (!EasyPermissions.hasPermissions(this, READ_PHONE_STATE)) {
            requestCnt++;
        }
        if (!EasyPermissions.hasPermissions(this, LOCATION)) {
            requestCnt++;
        }

        // The SDK gets the timeout in ms.
        qqSplashAD = new SplashAD(this, "3078606074989097", new SplashADListener() {
            @Override
            public void onADLoaded(long l) {
                // Success shows right away, so this path has no separate present step.
                adLoadSuccessFromAdDelegate();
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

            // Sends the dismiss and end broadcasts itself, without the view clean-up in
            // adClosedFromAdDelegate.
            @Override
            public void onADDismissed() {
                try {
                    Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                    if (Constants.adSource == 1) {
                        intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                    }
                    sendBroadcast(intent);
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
        // The last preload time lives in the newest Conf row, whose id is the highest.
        Conf dbConf = null;
        try {
            ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
            List<Conf> confs = confDao.findAllOrderByIdDesc();
            if (confs != null && confs.size() > 0) {
                dbConf = confs.get(0);
                lastPreload = dbConf.getLastQqPreload();
            }
            long nowTick = System.currentTimeMillis();
            // 86400 * 1000 ms is one day; with no row lastPreload is 0, so the first call always
            // preloads and then inserts a row.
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

        // Records and logs before the fetch, like the other single-ad loaders.
        recordAdShowLog();
        recordLastAdIndex();
        uploadAdRequestLog(currentAdName, Constants.adType, "" + Constants.adUuid);
        // fetchAdOnly loads without showing; onADLoaded shows the ad.
        qqSplashAD.fetchAdOnly();

        int delaySec = 3;
        ct = MiscUtil.appConfMap.get("ad_network_timeout");
        if (ct != null) {
            try {
                delaySec = Integer.parseInt(ct.getKeyValue());
            } catch (Exception ex) {
            }
        }
        // The timer uses the setting in seconds, default 3.
        adHandler = new Handler();
        adHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAdTimeout();
            }
        }, delaySec * 1000);
    }

    /**
     * Same init wait as loadZYAdV2, but an interrupt is rethrown as a RuntimeException.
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

    /**
     * Loads a qq splash for a parallel pass. The app id matches single "b"/"j" endings too, but
     * the field is chosen by "jj"/"bd" only, so "qqb" gets the "b" id and the plain qqSplashAD
     * field.
     */
    void doLoadQQAdV2(String adName) {
        int networkTimeout = 3000;
        AppConfsV2 ct = MiscUtil.appConfMap.get("ad_network_timeout");
        if (ct != null) {
            try {
                networkTimeout = Integer.parseInt(ct.getKeyValue()) * 1000;
            } catch (Exception ex) {
            }
        }
        // The default id serves names with neither ending.
        String adId = "6020352172798200";
        if (adName.endsWith("bd") || adName.endsWith("b")) {
            adId = "3078606074989097";
        } else if (adName.endsWith("jj") || adName.endsWith("j")) {
            adId = "1092311646226924";
        }
        // The SplashAdListenerQq built here gets the name and this activity and handles the latch
        // and price.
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
        // The request is logged before fetchAdOnly.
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
     * Keeps every name in the single qqSplashAD field. Its inline listener sets the price,
     * "j"/"jj" from getECPM and "b"/"bd" from the fixed price, and counts down once per event
     * code.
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
     * Single-ad load under "qq"; when the SDK is not ready it retries once 500 ms later and then
     * fails as a load failure.
     */
    @Override
    void loadQQAd() {
        if (isAdShow) {
            return;
        }
        isAdShow = true;
        currentAdName = "qq";
        // Ready SDK: load at once.
        if (Constants.adInitQq) {
            doLoadQQAd();
        } else {
            // The retry runs through a Handler on the calling thread.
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

// Base activity for loading, showing and reporting ads.

    void doLoadQQAd() {
        // Builds the qq splash with the single-ad delegates, records, starts a timer and fetches;
        // onADLoaded shows the ad.
        AppConfsV2 adTimeoutConf = MiscUtil.appConfMap.get("ad_network_timeout");
        int adTimeout = 3000;
        if (adTimeoutConf != null) {
            try {
                adTimeout = Integer.parseInt(adTimeoutConf.getKeyValue()) * 1000;
            } catch (Exception e) {
            }
        }
        qqSplashAD = new SplashAD(this, "YOUR_QQ_SPLASH_POS_ID", new SplashADListener() {
            @Override
            public void onADDismissed() {
                adClosedFromAdDelegate();
            }

            @Override
            public void onNoAD(AdError error) {
                adLoadFailFromAdDelegate(error.getErrorCode() + " " + error.getErrorMsg());
            }

            @Override
            public void onADPresent() {

            }

            @Override
            public void onADClicked() {
                adClickedFromAdDelegate();
            }

            @Override
            public void onADTick(long l) {
            }

            @Override
            public void onADExposure() {
                adExposureFromAdDelegate();
            }

            @Override
            public void onADLoaded(long l) {
                // Success shows at once and routes download prompts to the confirm dialog.
                adLoadSuccessFromAdDelegate();

                qqSplashAD.showAd(mSplashContainer);

                qqSplashAD.setDownloadConfirmListener(new DownloadConfirmListener() {
                    @Override
                    public void onDownloadConfirm(Activity activity, int i, String s, DownloadConfirmCallBack downloadConfirmCallBack) {

                        new DownloadApkConfirmDialogWebView(activity, s, downloadConfirmCallBack).show();

                    }
                });
            }
        }, adTimeout);


        // The show row and group index are recorded before the fetch.
        recordAdShowLog();

        recordLastAdIndex();

        uploadAdRequestLog(currentAdName, Constants.adType, Constants.adUuid + "");

        // 超时时间，单位为秒
        AppConfsV2 timeoutConf = MiscUtil.appConfMap.get("ad_network_timeout");
        int timeoutSeconds = 3;
        if (timeoutConf != null) {
            try {
                timeoutSeconds = Integer.parseInt(timeoutConf.getKeyValue());
            } catch (Exception e) {
            }
        }

        // Timer for loadAdTimeout; the success and failure delegates remove it.
        adHandler = new Handler();
        Runnable adRunnable = new Runnable() {
            @Override
            public void run() {
                loadAdTimeout();
            }
        };
        adHandler.postDelayed(adRunnable, timeoutSeconds * 1000);

        // fetchAdOnly loads without showing; onADLoaded shows.
        qqSplashAD.fetchAdOnly();
    }

    /**
     * 加载QQ插屏自动关闭广告
     */
    @Override
    public void loadQQAd2AutoClose() {
        // isAdShow blocks a second load until loadNextAd clears it.
        if (isAdShow) {
            return;
        }

        isAdShow = true;


        // The interstitial is built with this activity and its listener; render success shows it
        // and logs event 20.
        qqAd2 = new UnifiedInterstitialAD(this, "YOUR_QQ_INTERSTITIAL_POS_ID", new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {

            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onNoAD(AdError adError) {
                qq2AutoCloseErrorFun(adError.getErrorCode(), adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() {

                uploadAdRequestLog("qq2ac", 21, "");

                // getAdTimeout is in ms (default 8000).
                int displaySeconds = getAdTimeout();

                mHandler2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The timer closes and clears qqAd2 before broadcasting; a null qqAd2,
                            // for example after a close, means nothing is sent.
                            if (qqAd2 != null) {
                                qqAd2.close();
                                qqAd2 = null;
                                Intent adDismissBroadcast = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                                if (Constants.adSource == 1) {
                                    adDismissBroadcast = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                                }
                                sendBroadcast(adDismissBroadcast);

                                Intent adEndBroadcast = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                                if (Constants.adSource == 1) {
                                    adEndBroadcast = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                                }
                                sendBroadcast(adEndBroadcast);
                            }
                        } catch (Exception e) {
                        }
                    }
                }, displaySeconds);
            }

            @Override
            public void onADClicked() {
                // A click cancels the auto-close timer.
                mHandler2.removeCallbacksAndMessages(null);

                uploadAdRequestLog("qq2ac", 30, "");

                Intent adClickedBroadcast = new Intent("com.quatevel.projphoto.AdClickedBroadcast");
                if (Constants.adSource == 1) {
                    adClickedBroadcast = new Intent("com.quatevel.projphoto.AdClickedBroadcast2");
                }
                sendBroadcast(adClickedBroadcast);
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                // Closing cancels the timer so the end broadcasts go out once.
                mHandler2.removeCallbacksAndMessages(null);

                try {
                    Intent adDismissBroadcast = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                    if (Constants.adSource == 1) {
                        adDismissBroadcast = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                    }
                    sendBroadcast(adDismissBroadcast);

                    Intent adEndBroadcast = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                    if (Constants.adSource == 1) {
                        adEndBroadcast = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                    }
                    sendBroadcast(adEndBroadcast);
                } catch (Exception e) {

                }
            }

            @Override
            public void onRenderSuccess() {
                if (!Constants.isMaintenanceMode) {
                    final String verName = Constants.STORE + "_" + MiscUtil.getAppVerName(BaseAdActivity.this);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject postJson = new JSONObject();
                            postJson.put("catalog", "android");
                            postJson.put("adName", "qq2ac");
                            postJson.put("ver", verName);
                            postJson.put("type", 11);

                            HttpUtils.quickPost(Constants.CLOUD_API_URL + "adRequestLog", postJson.toJSONString());
                        }
                    }).start();
                }

                // Marks the ad as handled through the one-argument setAdIsShow before showing.
                setAdIsShow(1);
                qqAd2.show();

                uploadAdRequestLog("qq2ac", 20, "");
            }

            @Override
            public void onRenderFail() {
                // A render failure goes through the same path as no fill, with code 0.
                qq2AutoCloseErrorFun(0, "");
            }
        });
        // Autoplay and the detail page are both muted.
        VideoOption vo = new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(1)
                .setDetailPageMuted(true)
                .build();
        qqAd2.setVideoOption(vo);
        // loadAD starts the request; the listener handles the rest.
        qqAd2.loadAD();
    }

    /**
     * 加载provider=qq bidding广告
     */
    @Override
    public void loadQQInterstitialBidding() {
        // isAdShow blocks a second load until loadNextAd clears it.
        if (isAdShow) {
            return;
        }

        isAdShow = true;


        // Same flow as loadQQAd2AutoClose, but it loads a full-screen ad and reports a win before
        // showing.
        qqAd2 = new UnifiedInterstitialAD(this, "YOUR_QQ_BIDDING_INTERSTITIAL_POS_ID", new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {

                // The eCPM is only printed here.
                int ecpm = qqAd2.getECPM();
                System.out.println(ecpm);
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onNoAD(AdError adError) {
                qq2AutoCloseErrorFun(adError.getErrorCode(), adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() {

                uploadAdRequestLog("qq2ac", 21, "");

                int displaySeconds = getAdTimeout();

                mHandler2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (qqAd2 != null) {
                                qqAd2.close();
                                qqAd2 = null;
                                Intent adDismissBroadcast = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                                if (Constants.adSource == 1) {
                                    adDismissBroadcast = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                                }
                                sendBroadcast(adDismissBroadcast);

                                Intent adEndBroadcast = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                                if (Constants.adSource == 1) {
                                    adEndBroadcast = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                                }
                                sendBroadcast(adEndBroadcast);
                            }
                        } catch (Exception e) {

                        }
                    }
                }, displaySeconds);
            }

            @Override
            public void onADClicked() {
                mHandler2.removeCallbacksAndMessages(null);

                uploadAdRequestLog("qq2ac", 30, "");

                Intent adClickedBroadcast = new Intent("com.quatevel.projphoto.AdClickedBroadcast");
                if (Constants.adSource == 1) {
                    adClickedBroadcast = new Intent("com.quatevel.projphoto.AdClickedBroadcast2");
                }
                sendBroadcast(adClickedBroadcast);
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                mHandler2.removeCallbacksAndMessages(null);

                try {
                    Intent adDismissBroadcast = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                    if (Constants.adSource == 1) {
                        adDismissBroadcast = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                    }
                    sendBroadcast(adDismissBroadcast);

                    Intent adEndBroadcast = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                    if (Constants.adSource == 1) {
                        adEndBroadcast = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                    }
                    sendBroadcast(adEndBroadcast);
                } catch (Exception e) {

                }
            }

            @Override
            public void onRenderSuccess() {
                if (!Constants.isMaintenanceMode) {
                    final String verName = Constants.STORE + "_" + MiscUtil.getAppVerName(BaseAdActivity.this);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject postJson = new JSONObject();
                            postJson.put("catalog", "android");
                            postJson.put("adName", "qq2ac");
                            postJson.put("ver", verName);
                            postJson.put("type", 11);

                            HttpUtils.quickPost(Constants.CLOUD_API_URL + "adRequestLog", postJson.toJSONString());
                        }
                    }).start();
                }

                // Marks the ad as handled before the win notice and the show.
                setAdIsShow(1);
                // Code 0 sends the fixed win notice from reportQQBiddingResult.
                reportQQBiddingResult(0, qqAd2);
                qqAd2.showFullScreenAD(BaseAdActivity.this);

                uploadAdRequestLog("qq2ac", 20, "");
            }

            @Override
            public void onRenderFail() {
                qq2AutoCloseErrorFun(0, "");
            }
        });
        VideoOption vo = new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(1)
                .setDetailPageMuted(true)
                .build();
        qqAd2.setVideoOption(vo);
        // loadFullScreenAD starts the request; render success shows it with showFullScreenAD.
        qqAd2.loadFullScreenAD();
    }

    /**
     * Adds a fail row and a request log under "qq2ac". In ad mode 3 it hands the next serial name
     * to the host, wrapping to the first name when "qq2ac" is last or missing; otherwise it ends
     * the ad.
     */
    void qq2AutoCloseErrorFun(int errCode, String errMsg) {
        // 增加adfaillog

        try {
            // A fail row under "qq2ac" counts toward the retry filters.
            AdFailLogDao adFailLogDao = DbUtils.getDbV2(getApplicationContext()).adFailLogDao();
            AdFailLog adFailLog = new AdFailLog();
            adFailLog.setAdName("qq2ac");

            adFailLog.setCreateDate(new Date());
            adFailLogDao.insert(adFailLog);
        } catch (Exception e) {

        }


        uploadAdRequestLog("qq2ac", 10, errCode + " " + errMsg + "#" + Constants.adUuid);


        // Only ad mode 3 hands over to another name.
        if (Constants.adMode == 3) {

            if (Constants.serialAdNameArr != null) {

                String nextAdName = "";
                String[] serialAdNameArr = Constants.serialAdNameArr;
                // 未找到时回到第一个广告
                int currentIndex = serialAdNameArr.length;
                for (int i = 0; i < serialAdNameArr.length; i++) {
                    if (serialAdNameArr[i].equals("qq2ac")) {
                        currentIndex = i;
                        break;
                    }
                }

                // Wraps to index 0 when "qq2ac" is last or was not found.
                if (currentIndex + 1 < serialAdNameArr.length) {
                    nextAdName = serialAdNameArr[currentIndex + 1];
                } else {
                    nextAdName = serialAdNameArr[0];
                }

                // Both conditions must hold; a negative getAdSerialTimeout ends the ad.
                if (!nextAdName.equals("") && getAdSerialTimeout() >= 0) {
                    // 调用下一个广告

                    if (!Constants.isMaintenanceMode) {
                        final String verName = Constants.STORE + "_" + MiscUtil.getAppVerName(this);
                        final String finalAdName = nextAdName;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                JSONObject postJson = new JSONObject();
                                postJson.put("catalog", "android");
                                postJson.put("adName", finalAdName);
                                postJson.put("ver", verName);
                                postJson.put("type", Constants.adType);
                                postJson.put("comment", Constants.adUuid);

                                HttpUtils.quickPost(Constants.CLOUD_API_URL + "adRequestLog", postJson.toJSONString());
                            }
                        }).start();
                    }


                    // 重置申请的广告号
                    Constants.firstAdName = nextAdName;

                    // 重置广告uuid
                    String newAdUuid = UUID.randomUUID().toString();

                    // A new uuid marks the handover as a separate attempt in the request logs.
                    Constants.adUuid = newAdUuid;


                    // 重置adshowlog
                    try {
                        // The show log table is cleared and left with one row for the new uuid.
                        AdShowLogDao adShowLogDao = DbUtils.getDbV2(getApplicationContext()).adShowLogDao();

                        List<AdShowLog> adShowLogList = adShowLogDao.findAllOrderByIdDesc();
                        if (adShowLogList != null && adShowLogList.size() > 0) {
                            for (int i = 0; i < adShowLogList.size(); i++) {
                                adShowLogDao.delete(adShowLogList.get(i));
                            }
                        }


                        AdShowLog adShowLog = new AdShowLog();
                        adShowLog.setAdUuid(newAdUuid);
                        adShowLog.setCreateDate(new Date());

                        adShowLogDao.insert(adShowLog);
                    } catch (Exception e) {

                    }


                    // The host receives the next name as the "nextAdName" extra.
                    Intent loadNextAdIntent = new Intent("com.quatevel.projphoto.LoadNextAdBroadcast");
                    if (Constants.adSource == 1) {
                        loadNextAdIntent = new Intent("com.quatevel.projphoto.LoadNextAdBroadcast2");
                    }
                    loadNextAdIntent.putExtra("nextAdName", nextAdName);
                    sendBroadcast(loadNextAdIntent);
                    return;
                }


            }


        }

        // Reached with no handover: dismiss then end broadcast.
        try {
            Intent adDismissBroadcast = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
            if (Constants.adSource == 1) {
                adDismissBroadcast = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
            }
            sendBroadcast(adDismissBroadcast);

            Intent adEndBroadcast = new Intent("com.quatevel.projphoto.AdEndBroadcast");
            if (Constants.adSource == 1) {
                adEndBroadcast = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
            }
            sendBroadcast(adEndBroadcast);
        } catch (Exception e) {

        }
    }

    /**
     * qq bidding广告竞价结果上报
     */
    private void reportQQBiddingResult(int reportBiddingWinLoss, UnifiedInterstitialAD ad1) {
        // A win sends the fixed price 300 as expectCostPrice and 299 as highestLossPrice.
        if (reportBiddingWinLoss == 0) {//win
            int winPrice = 300;
            HashMap<String, Object> extraInfo = new HashMap<>();
            extraInfo.put("expectCostPrice", winPrice);
            extraInfo.put("highestLossPrice", winPrice - 1);
            ad1.sendWinNotification(extraInfo);
        } else if (reportBiddingWinLoss == 1 || reportBiddingWinLoss == 2 || reportBiddingWinLoss == 101 || reportBiddingWinLoss == 10001) {
            int winPrice = 300;
            HashMap<String, Object> extraInfo = new HashMap<>();
            extraInfo.put("winPrice", winPrice);
            extraInfo.put("lossReason", reportBiddingWinLoss);
            extraInfo.put("adnId", "1");
            ad1.sendLossNotification(extraInfo);
        }
    }




}
