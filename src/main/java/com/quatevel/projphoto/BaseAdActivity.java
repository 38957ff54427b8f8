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

// Base activity for splash ads: shows and loads ads from several ad networks
// and reports bidding results to them.
public class BaseAdActivity extends BaseActivity {
    private static final String TAG = BaseAdActivity.class.getName();
    private final int CODE_PERMISSION_READ_PHONE_STATE = 100;
    private Handler adHandler = null;
    /**
     * Name and price of the current ad. Every bidding report reads currentAdPrice; -1 means no
     * price has been set yet.
     */
    private String currentAdName = "";
    private int currentAdPrice = -1;
    private final Object currentAdLock = new Object();

    /**
     * Outcome codes for bidding reports. biddingResult itself only tests for the value 1 and does
     * not compare against these codes.
     */
    public static final int REPORT_BIDDING_WIN = 0;
    public static final int REPORT_BIDDING_LOSS_LOW_PRICE = 1;
    public static final int REPORT_BIDDING_LOSS_NO_AD = 2;
    public static final int REPORT_BIDDING_LOSS_NOT_COMPETITION = 101;
    public static final int REPORT_BIDDING_LOSS_OTHER = 10001;
    public static final int REPORT_BIDDING_DISABLE = -1;

    ExecutorService adExecutor;

    protected SplashAdListenerBz bzSplashAdListenerBD;
    protected SplashAdListenerBz bzSplashAdListenerJJ;
    protected PtgSplashAd fwSplashAd;
    private KsSplashScreenAd ksSplashScreenAd;
    private KsSplashScreenAd ksSplashScreenAdBD;
    private KsSplashScreenAd ksSplashScreenAdJJ;
    protected LinearLayout llLogo;
    protected ViewGroup mSplashContainer;
    protected SplashAdListenerMs2 msSplashAdListenerBD2;
    protected SplashAdListenerMs2 msSplashAdListenerJJ2;
    protected SplashAD qqSplashAD;
    protected SplashAD qqSplashADBD;
    protected SplashAD qqSplashADJJ;
    protected SplashAdListenerQq qqSplashAdListener;
    protected SplashAdListenerQq qqSplashAdListenerBD;
    protected SplashAdListenerQq qqSplashAdListenerJJ;
    protected TextView skipView;
    protected CSJSplashAd ttSplashAd;
    protected CSJSplashAd ttSplashAdBd;
    protected SplashAd ydSplashAd;
    protected SAAllianceAd ytAd;
    protected SASplashAd ytSplashAd;
    protected com.octopus.ad.SplashAd zySplashAd;
    protected SplashAdLoader msSplashAdLoaderBD2 = null;
    protected SplashAdLoader msSplashAdLoaderJJ2 = null;
    protected com.baidu.mobads.sdk.api.SplashAd bdSplashAd = null;
    protected com.baidu.mobads.sdk.api.SplashAd bdSplashAdJJ = null;
    protected com.baidu.mobads.sdk.api.SplashAd bdSplashAdBD = null;
    protected SplashAdListenerBd bdSplashAdListenerJJ = null;
    protected SplashAdListenerBd bdSplashAdListenerBD = null;
    protected SplashAdListenerBd bdSplashAdListener = null;
    private int requestCnt = 0;

    protected boolean canJumpImmediately = true;
    CountDownLatch adLatch = null;
    /**
     * Price maps keyed by ad name; filled and read by the load and selection logic.
     */
    Map<String, Integer> adFixPriceMap = new HashMap<>();
    Map<String, Integer> adPriceMap = new HashMap<>();
    Map<String, Integer> adBidPriceMap = new HashMap<>();
    protected boolean isAdLoaded = false;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    /**
     * Loads and shows a splash ad on a new thread, never on the caller's thread. When
     * Constants.oaid is null or empty, it first fetches the OAID and starts the work only once
     * oaidGiven fires. If that callback never comes, no ad is shown.
     */
    public void showAd(int type) {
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
     * Shows an already loaded ad, picking the network from the first two characters of adName.
     * Sets Constants.adShow and uploads request log code 20 before the UI hop. The view work runs
     * on the UI thread because the ad SDKs attach views to mSplashContainer. A name shorter than
     * two characters makes substring throw before any dispatch.
     */
    public void presentAd(String adName) {
        Constants.adShow = true;
        uploadAdRequestLogV2(adName, 20, "");

        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // An unknown prefix falls to default and does nothing, so no ad and no close
                // callback happen.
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
     * The exact name "ms" selects the BD2 slot; every other ms-prefixed name selects JJ2. A null
     * slot closes the splash through adClosedFromAdDelegate, so the flow still moves on.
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
     * Same slot rule as presentMSAdV2: exactly "bz" selects the BD instance, anything else the JJ
     * instance.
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
     * The suffix picks the instance: "jj" first, then "bd", else the plain qqSplashAD. Because the
     * "jj" check comes first, a name ending in "jj" never reaches the "bd" branch.
     */
    public void presentQQAdV2(String adName) {
        if (adName.endsWith("jj")) {
            if (qqSplashADJJ == null) {
                adClosedFromAdDelegate();
                return;
            }

            qqSplashADJJ.showAd(mSplashContainer);

            // The download-confirm listener is attached right after showAd. A download confirm for
            // this ad is shown in a DownloadApkConfirmDialogWebView for the activity the SDK
            // passes in.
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
     * Same suffix order as presentQQAdV2: "jj", then "bd", else the plain bdSplashAd. A null
     * instance closes the splash instead of showing nothing.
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
     * Queues the network-specific load on adExecutor, keyed by the same two-letter prefix as
     * presentAd. adExecutor must be assigned before the first call, or this throws
     * NullPointerException.
     */
    public void loadAd(String finalAdName) {
        adExecutor.execute(new Runnable() {
            @Override
            public void run() {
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
     * Records one lost bid per call, storing this network's price next to the higher price that
     * beat it. Any failure, including a database error, is silently dropped, so logging never
     * breaks the ad flow.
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
     * Keeps one row per ad name per hour, as selected by findByAdNameHour. The first call in an
     * hour inserts a row; later calls overwrite the price of the first match and keep its original
     * create date. Errors are swallowed.
     */
    public void saveAdBidLog(String adName, int price) {
        try {
            AdBidLogDao adBidLogDao = DbUtils.getDbV2(getApplicationContext()).adBidLogDao();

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
     * Reports the auction outcome only for names of at least three characters that end in "j". The
     * first two characters choose the network. biddingResult 1 means win; any other value is sent
     * as a loss. Every network report uses currentAdPrice and only ever targets the un-suffixed
     * instance of that network.
     */
    public void biddingResult(String adName, int biddingResult) {
        if (adName.length() < 3) {
            return;
        }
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
     * On a win, the winning price is currentAdPrice and the second price is one below it. For
     * example, currentAdPrice 500 sends 500 and 499. On a loss, the exposure-failed report carries
     * code 2 with currentAdPrice as the winning eCPM.
     */
    public void biddingResultKS(int biddingResult) {
        if (ksSplashScreenAd == null) {
            return;
        }

        if (biddingResult == 1) {
            // currentAdPrice starts at -1, so without an update a win reports -1 and -2.
            ksSplashScreenAd.setBidEcpm(currentAdPrice, currentAdPrice - 1);
        } else {
            AdExposureFailedReason reason = new AdExposureFailedReason();
            reason.setWinEcpm(currentAdPrice);

            ksSplashScreenAd.reportAdExposureFailed(2, reason);
        }
    }

    /**
     * A win sends currentAdPrice - 1, so 500 sends 499. A loss sends currentAdPrice as the
     * winner's price with reason code 1 and an empty third argument.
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
     * The win and loss maps both use the key "ecpm". A win sends currentAdPrice - 1 and a loss
     * sends currentAdPrice. The listener callbacks only log the SDK's reply and change no state.
     */
    public void biddingResultBD(int biddingResult) {
        if (bdSplashAd == null) {
            return;
        }

        if (biddingResult == 1) {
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
     * A win passes currentAdPrice and currentAdPrice - 1. A loss sends loss code "1002" with
     * currentAdPrice as the winning price.
     */
    public void biddingResultFW(int biddingResult) {
        if (fwSplashAd == null) {
            return;
        }

        if (biddingResult == 1) {
            fwSplashAd.notifyBidWin(currentAdPrice, currentAdPrice - 1);
        } else {
            AdBidLossReason reason = new AdBidLossReason();
            reason.setLossCode("1002");
            reason.setWinPrice(currentAdPrice);

            fwSplashAd.notifyBidLoss(reason);
        }
    }

    /**
     * A win sends currentAdPrice - 1. A loss sends currentAdPrice with code "1002" and an empty
     * third argument.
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
     * All values go in as strings in a raw Map, with adnId fixed at "9999". A win adds
     * highestLossPrice as currentAdPrice - 1, so 500 sends "500" and "499". A loss adds lossReason
     * "1".
     */
    public void biddingResultBZ(int biddingResult) {
        if (dalrilorSplashAd == null) {
            return;
        }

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




}
