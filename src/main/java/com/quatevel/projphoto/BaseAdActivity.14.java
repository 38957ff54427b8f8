package com.quatevel.projphoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;
import com.quatevel.projphoto.dao.AdFailLogDao;
import com.quatevel.projphoto.dao.AdShowLogDao;
import com.quatevel.projphoto.model.AdFailLog;
import com.quatevel.projphoto.model.AdShowLog;
import com.quatevel.projphoto.model.AppConfsV2;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

// Base activity for loading, showing and reporting ads.
public class BaseAdActivity extends BaseActivity {

    /**
     * 开屏相关
     */
    protected ViewGroup mSplashContainer;
    protected SplashAD qqSplashAD;
    private Handler adHandler;
    private String currentAdName; // 广告名称

    void doLoadQQAd() {
        AppConfsV2 adTimeoutConf = MiscUtil.appConfMap.get("ad_network_timeout");
        int adTimeout = 3000;
        if (adTimeoutConf != null) {
            try {
                // The config value is in seconds and the SDK takes milliseconds, so "5" becomes
                // 5000. A missing or non-numeric value keeps the 3000 ms default.
                adTimeout = Integer.parseInt(adTimeoutConf.getKeyValue()) * 1000;
            } catch (Exception e) {
            }
        }
        // The listener callbacks only forward to the adXxxFromAdDelegate hooks. The timeout passed
        // here is the SDK's own fetch limit, separate from the Handler timer below.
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
                adLoadSuccessFromAdDelegate();

                // The ad is shown as soon as it loads, because the load is started with
                // fetchAdOnly rather than a fetch-and-show call.
                qqSplashAD.showAd(mSplashContainer);

                // The download confirm listener is attached after showAd, so it applies to
                // download prompts raised by this shown ad. The confirmation is shown in a WebView
                // dialog that gets the SDK's callback.
                qqSplashAD.setDownloadConfirmListener(new DownloadConfirmListener() {
                    @Override
                    public void onDownloadConfirm(Activity activity, int i, String s, DownloadConfirmCallBack downloadConfirmCallBack) {

                        new DownloadApkConfirmDialogWebView(activity, s, downloadConfirmCallBack).show();

                    }
                });
            }
        }, adTimeout);


        // The show log, last ad index and request log are recorded before the fetch starts, so
        // they are written even when the load later fails.
        recordAdShowLog();

        recordLastAdIndex();

        uploadAdRequestLog(currentAdName, Constants.adType, Constants.adUuid + "");

        // 超时时间，单位为秒
        AppConfsV2 timeoutConf = MiscUtil.appConfMap.get("ad_network_timeout");
        // This reads the same config key again, but keeps it in seconds, for the app's own timer.
        int timeoutSeconds = 3;
        if (timeoutConf != null) {
            try {
                timeoutSeconds = Integer.parseInt(timeoutConf.getKeyValue());
            } catch (Exception e) {
            }
        }

        // The timer runs independently of the SDK. loadAdTimeout fires timeoutSeconds later
        // whatever the SDK reports, unless something removes the posted callback.
        adHandler = new Handler();
        Runnable adRunnable = new Runnable() {
            @Override
            public void run() {
                loadAdTimeout();
            }
        };
        // Seconds are converted to milliseconds for postDelayed, so the default 3 becomes 3000.
        adHandler.postDelayed(adRunnable, timeoutSeconds * 1000);

        // The timer is armed before the fetch so that it already runs while the request is in
        // flight.
        qqSplashAD.fetchAdOnly();
    }

    /**
     * 加载QQ插屏自动关闭广告
     */
    @Override
    public void loadQQAd2AutoClose() {
        // isAdShow is set before loading and never cleared here. A second call is ignored until
        // other code resets the flag.
        if (isAdShow) {
            return;
        }

        isAdShow = true;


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

                // postDelayed below takes this value as milliseconds.
                int displaySeconds = getAdTimeout();

                // The auto-close closes the interstitial after the delay, then sends the dismiss
                // and end broadcasts just as a user close would.
                mHandler2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Setting qqAd2 to null after close makes the close and broadcasts run
                            // at most once per ad. A later run of this Runnable does nothing.
                            if (qqAd2 != null) {
                                qqAd2.close();
                                qqAd2 = null;
                                Intent adDismissBroadcast = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                                // When adSource is 1, the "2" broadcast actions are used, so the
                                // receivers must listen for the action that matches the source.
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
                // This clears every pending callback and message on mHandler2, not only the
                // auto-close. A click therefore keeps the ad open instead of closing it on a
                // timer.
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
                // The pending auto-close is cancelled first so that it cannot call close on an ad
                // that is already closed.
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
                // In maintenance mode the remote request log is skipped. The post runs on its own
                // thread because Android forbids network calls on the main thread.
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

                // The show flag is set before show() is called.
                setAdIsShow(1);
                qqAd2.show();

                uploadAdRequestLog("qq2ac", 20, "");
            }

            @Override
            public void onRenderFail() {
                // A render failure goes through the same fallback as a no-fill, with error code 0
                // and an empty message.
                qq2AutoCloseErrorFun(0, "");
            }
        });
        VideoOption vo = new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(1)
                .setDetailPageMuted(true)
                .build();
        qqAd2.setVideoOption(vo);
        qqAd2.loadAD();
    }

    /**
     * 加载provider=qq bidding广告
     */
    @Override
    public void loadQQInterstitialBidding() {
        if (isAdShow) {
            return;
        }

        isAdShow = true;


        qqAd2 = new UnifiedInterstitialAD(this, "YOUR_QQ_BIDDING_INTERSTITIAL_POS_ID", new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {

                // The eCPM is only read here; the bidding report later uses a fixed price.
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

                setAdIsShow(1);
                // The win is reported before the ad is shown full screen.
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
        // The bidding variant loads the ad as full screen, matching showFullScreenAD in
        // onRenderSuccess.
        qqAd2.loadFullScreenAD();
    }

    /**
     * This records a local fail log and a remote fail log. In serial mode it then hands off to the
     * next ad; in every other case it ends the ad flow with the dismiss and end broadcasts.
     */
    void qq2AutoCloseErrorFun(int errCode, String errMsg) {
        // 增加adfaillog

        try {
            // A database error is ignored so that the fallback below still runs.
            AdFailLogDao adFailLogDao = DbUtils.getDbV2(getApplicationContext()).adFailLogDao();
            AdFailLog adFailLog = new AdFailLog();
            adFailLog.setAdName("qq2ac");

            adFailLog.setCreateDate(new Date());
            adFailLogDao.insert(adFailLog);
        } catch (Exception e) {

        }


        uploadAdRequestLog("qq2ac", 10, errCode + " " + errMsg + "#" + Constants.adUuid);


        // Only adMode 3 chains to another ad.
        if (Constants.adMode == 3) {

            if (Constants.serialAdNameArr != null) {

                String nextAdName = "";
                String[] serialAdNameArr = Constants.serialAdNameArr;
                // 未找到时回到第一个广告
                int currentIndex = serialAdNameArr.length;
                // The loop finds "qq2ac" in the serial list. For [a, qq2ac, b] the next ad is b;
                // for [a, b, qq2ac] it wraps around to a.
                for (int i = 0; i < serialAdNameArr.length; i++) {
                    if (serialAdNameArr[i].equals("qq2ac")) {
                        currentIndex = i;
                        break;
                    }
                }

                // If "qq2ac" is not in the list, currentIndex stays equal to the length, so this
                // test fails and the chain restarts at index 0.
                if (currentIndex + 1 < serialAdNameArr.length) {
                    nextAdName = serialAdNameArr[currentIndex + 1];
                } else {
                    nextAdName = serialAdNameArr[0];
                }

                // The next ad is requested only when its name is non-empty and getAdSerialTimeout
                // is not negative. Otherwise control falls through to the end broadcasts.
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

                    // A fresh uuid marks the next attempt, so logs sent from now on carry the new
                    // id.
                    Constants.adUuid = newAdUuid;


                    // 重置adshowlog
                    try {
                        AdShowLogDao adShowLogDao = DbUtils.getDbV2(getApplicationContext()).adShowLogDao();

                        // Every stored show log is deleted, then a single entry with the new uuid
                        // is inserted. The table therefore holds exactly one row afterwards,
                        // unless an exception stops the work partway.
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


                    // The receiver of this broadcast reads the "nextAdName" extra to decide which
                    // ad to load.
                    Intent loadNextAdIntent = new Intent("com.quatevel.projphoto.LoadNextAdBroadcast");
                    if (Constants.adSource == 1) {
                        loadNextAdIntent = new Intent("com.quatevel.projphoto.LoadNextAdBroadcast2");
                    }
                    loadNextAdIntent.putExtra("nextAdName", nextAdName);
                    sendBroadcast(loadNextAdIntent);
                    // The return skips the dismiss and end broadcasts, so the ad flow stays open
                    // for the next ad.
                    return;
                }


            }


        }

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
        // Code 0 reports a win. Codes 1, 2, 101 and 10001 report a loss. Any other code sends
        // nothing.
        if (reportBiddingWinLoss == 0) {//win
            int winPrice = 300;
            HashMap<String, Object> extraInfo = new HashMap<>();
            extraInfo.put("expectCostPrice", winPrice);
            // The highest losing price is set one below the win price, so 300 gives 299.
            extraInfo.put("highestLossPrice", winPrice - 1);
            ad1.sendWinNotification(extraInfo);
        } else if (reportBiddingWinLoss == 1 || reportBiddingWinLoss == 2 || reportBiddingWinLoss == 101 || reportBiddingWinLoss == 10001) {
            int winPrice = 300;
            HashMap<String, Object> extraInfo = new HashMap<>();
            extraInfo.put("winPrice", winPrice);
            extraInfo.put("lossReason", reportBiddingWinLoss);
            // The loss report passes the given code as lossReason, the fixed winPrice and adnId
            // "1".
            extraInfo.put("adnId", "1");
            ad1.sendLossNotification(extraInfo);
        }
    }


}
