package com.quatevel.projphoto;
import com.quatevel.projphoto.dao.AdControlLogDao;
import com.quatevel.projphoto.dao.AdFailLogDao;
import com.quatevel.projphoto.dao.AdSuccessLogDao;
import com.quatevel.projphoto.model.AdControlLog;
import com.quatevel.projphoto.model.AdFailLog;
import com.quatevel.projphoto.model.AdSuccessLog;
import com.quatevel.projphoto.model.AppConfsV2;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class BaseAdActivity extends BaseActivity {

    private String currentAdName;
    private int currentAdPrice;
    ExecutorService adExecutor;
    protected boolean isAdLoaded;
    CountDownLatch adLatch;
    Map<String, Integer> adPriceMap;
    Map<String, Integer> adFixPriceMap;

    public void doShowAdParallelV2(int adType) {
        // The whole selection runs under the shared show lock, so two calls never reset adLatch,
        // adPriceMap or the name arrays under each other.
        synchronized (Constants.showAdLock) {

            boolean adDebug = Constants.debugMode;
            // Outside debug mode, the remote config replaces the bidding list. A missing key or a
            // failed read keeps the current array.
            if (!adDebug) {
                AppConfsV2 appConf = MiscUtil.appConfMap.get("ad_name_arr_bidding");
                if (appConf != null) {
                    try {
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

            // With no bidding and no fixed-price names configured, no request is made and the
            // empty callback fires at once.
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
            // Builds a relative time modifier for the DAO query. For example, ad_retry_hour "2"
            // gives "-2 hour", so failures from the last two hours count.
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
                    // The config value is in seconds and is stored as milliseconds. For example,
                    // "5" gives 5000, which bounds each latch wait.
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
            // Fixed prices are keyed by the same names used in adNameArrFixPrice. A config value
            // that is missing or does not parse keeps the built-in default.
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
                    // The config value must be an integer string even though the field is a float.
                    // A value like "1.5" fails to parse and leaves 0.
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
            for (int i = 0; i < adNameArrBidding.length; i ++) {
                String adShowSavedKey = adNameArrBidding[i];
                if (!adDebug) {
                    List<AdFailLog> adFailLogs = adFailLogDao.findByAdName(adShowSavedKey, adRetryHourMinus);
                    // A name is skipped once it reaches adRetryCnt failures inside the retry
                    // window, or adMaxCount successes inside the max window. Debug mode skips both
                    // checks.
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
            // An explicit empty array is needed because splitting "" would give one empty name.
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


            // The attempt time is recorded before any load starts, so it is set even when nothing
            // is shown.
            Constants.lastAdDate = new Date();
            try {
                AdControlLog adControlLog = new AdControlLog();
                adControlLog.setLastAdDate(new Date());
                adControlLogDao.insert(adControlLog);
            } catch (Exception ex) {}

            try {
                // The pool size comes from ad_parallel_max. If creating the pool throws, for
                // example on a size of 0 or less, the close callback fires and nothing is loaded.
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
            // The request is logged with code -adType-10 and the payload "bidding;fixed". For
            // example, adType 1 with bidders a,b and fixed c gives -11 and "a,b;c".
            uploadAdRequestLogV2("", -adType - 10, adNameArrBiddingStr + ";" + adNameArrFixPriceStr);

            //竞价广告并行请求，取最高价
            String biddingAdName = "";
            int biddingPrice = -1;
            int adBiddingCount = adNameArrBidding.length;
            // There is one latch slot per bidder. The await below returns when every slot has
            // counted down or after adFallTimeout ms, whichever is first.
            adLatch = new CountDownLatch(adBiddingCount);
            for (int i = 0; i < adBiddingCount; i ++) {
                String adShowSavedKey = adNameArrBidding[i];
                // Each price starts at -1, so a bidder that never answers is left out of the
                // winner scan.
                adPriceMap.put(adShowSavedKey, -1);
            }
            for (int i = 0; i < adBiddingCount; i ++) {
                String adShowSavedKey = adNameArrBidding[i];
                loadAd(adShowSavedKey);
            }

            try {
                adLatch.await(adFallTimeout, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Only prices above 0 count. An equal price replaces the current best, so among ties
            // the later name in the list wins. biddingPrice stays -1 when no bidder answered.
            for (int j = 0; j < adBiddingCount; j ++) {
                String adShowSavedKey = adNameArrBidding[j];
                Integer adPrice = adPriceMap.get(adShowSavedKey);
                if (adPrice == null) {
                    adPrice = 0;
                }
                if (adPrice > 0) {
                    saveAdBidLog(adShowSavedKey, adPrice);
                    // Only a bid below the best seen so far is reported as lost here.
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
            // The loop stops at the first fixed price below the winning bid instead of skipping
            // it. Names after it are dropped even if priced higher, so the list is expected to be
            // in descending price order.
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

            // With no fixed-price candidate left, the best bid is shown straight away. With no
            // bids, biddingPrice is -1 and the code falls through to the fixed-price path.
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
            adLatch = new CountDownLatch(adFixPriceCount);
            for (int i = 0; i < adFixPriceCount; i ++) {
                String adShowSavedKey = adNameArrFixPrice[i];
                adPriceMap.put(adShowSavedKey, -1);
            }

            // Fixed-price names are tried one at a time in list order rather than in parallel.
            for (int i = 0; i < adFixPriceCount; i ++) {
                String adShowSavedKey = adNameArrFixPrice[i];

                long latch0Top = adLatch.getCount();
                loadAd(adShowSavedKey);

                long startTime = System.currentTimeMillis();
                long endTime = 0;
                long latchTemp = adLatch.getCount();
                // Polls every 100 ms until this load moves the latch or adWaiting ms pass (1000 by
                // default). The loop then moves on to the next name either way.
                while (latch0Top == latchTemp && endTime < adWaiting) {
                    try {
                        Thread.sleep(100);
                    } catch (Exception ex) {}

                    latchTemp = adLatch.getCount();
                    endTime = System.currentTimeMillis() - startTime;
                }

                if (isAdLoaded) {  //说明这个广告成功了
                    // Counts down every slot from this index onward so the await below returns at
                    // once. For example, with 4 names and success at i=1, 3 slots are released.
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
            try {
                adLatch.await(adFallTimeout, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            currentAdName = "";
            currentAdPrice = -1;
            for (int j = 0; j < adFixPriceCount; j ++) {
                String adShowSavedKey = adNameArrFixPrice[j];
                Integer adPrice = adPriceMap.get(adShowSavedKey);
                if (adPrice == null) {
                    adPrice = 0;
                }

                // currentAdPrice starts at -1, so any entry at 0 or above can be picked, including
                // a missing entry read as 0. Entries still at -1 never qualify.
                if (adPrice > currentAdPrice) {
                    currentAdPrice = adPrice;
                    currentAdName = adShowSavedKey;
                }
            }
            if (!currentAdName.equals("")) {
                // A fixed-price ad won, so the bidding candidate is reported as lost before the
                // winner is presented.
                biddingResult(biddingAdName, 0);
                presentAd(currentAdName);
                adExecutor.shutdown();
                return;
            } else {
                // The bid fallback needs a price above 0, stricter than the >= 0 test used for the
                // direct win. Every exit shuts the executor down before returning.
                if (biddingPrice > 0) {
                    currentAdName = biddingAdName;
                    currentAdPrice = biddingPrice;
                    biddingResult(biddingAdName, 1);
                    presentAd(biddingAdName);
                    adExecutor.shutdown();
                    return;
                } else {
                    adExecutor.shutdown();
                    adEmptyFromAdDelegate();
                    return;
                }
            }
        }
    }

}
