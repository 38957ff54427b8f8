package com.quatevel.projphoto;

import com.quatevel.projphoto.dao.AdControlLogDao;
import com.quatevel.projphoto.dao.AdFailLogDao;
import com.quatevel.projphoto.dao.AdSuccessLogDao;
import com.quatevel.projphoto.model.AdBidLog;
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

/**
 * Runs one ad selection across bidding and fixed-price sources, keeping per-source prices in the
 * maps below.
 */
public class BaseAdActivity extends BaseActivity {
    Map<String, Integer> adFixPriceMap;
    Map<String, Integer> adPriceMap;
    Map<String, Integer> adBidPriceMap;

    CountDownLatch adLatch;
    ExecutorService adExecutor;

    private int currentAdPrice;
    private String currentAdName;

    int price;

    /**
     * The whole selection runs under Constants.showAdLock, so concurrent calls queue up and each
     * one sees and rewrites the shared name arrays and price maps alone.
     */
    public void doShowAdParallelV4(int type) {
        synchronized (Constants.showAdLock) {
            if (!Constants.debugMode) {
                // Remote config overrides the bidding list only outside debug mode. A missing
                // entry, or one that fails to split, leaves the current array unchanged.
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

            // With no names in either list, nothing is loaded or logged and the empty callback
            // fires at once.
            if ((adNameArrBidding.length <= 0) && (adNameArrFixPrice.length <= 0)) {
                adEmptyFromAdDelegate();
            } else {
                // Each numeric setting below keeps its default when the entry is missing or fails
                // to parse as an int.
                int adRetryHour = 1;
                AppConfsV2 adConf1 = MiscUtil.appConfMap.get("ad_retry_hour");
                if (adConf1 != null) {
                    try {
                        adRetryHour = Integer.parseInt(adConf1.getKeyValue());
                    } catch (Exception ex) {
                    }
                }
                // The window is passed as a negative offset string: ad_retry_hour 3 gives "-3
                // hour", and the default 1 gives "-1 hour".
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
                        // The config value is in seconds and is stored as milliseconds, so 4
                        // becomes 4000.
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
                // Fixed base prices are keyed by source name and are refreshed from config on
                // every call.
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
                // A bidding source is dropped when, within its window, it has at least
                // adRetryCount failures or at least maxAdCount successes. In debug mode both
                // checks are skipped and every name is kept.
                for (int i = 0; i < adNameArrBidding.length; i++) {
                    String adName = adNameArrBidding[i];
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
                // An empty result must become a zero-length array, because "".split(",") would
                // give one empty name.
                if (!adNameArrBiddingTmp.equals("")) {
                    adNameArrBidding = adNameArrBiddingTmp.split(",");
                } else {
                    adNameArrBidding = new String[]{};
                }

                String adNameArrFixPriceTmp = "";
                // The fixed-price list is filtered with the same failure and success limits, and
                // order is kept.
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

                // The last ad time is stamped before any loading, so a call that ends with no ad
                // still counts as an attempt.
                Constants.lastAdDate = new Date();

                try {
                    AdControlLog adControlLog = new AdControlLog();
                    adControlLog.setLastAdDate(new Date());
                    adControlLogDao.insert(adControlLog);
                } catch (Exception ex) {
                }

                try {
                    // Pool size comes from ad_parallel_max. If the pool cannot be created, for
                    // example when the size is zero or negative, the closed callback fires and
                    // nothing is shown.
                    adExecutor = Executors.newFixedThreadPool(adParallelMax);
                } catch (Exception ex) {
                    adClosedFromAdDelegate();
                    return;
                }

                Constants.adType = type;
                Constants.adSource = type;

                for (int i = 0; i < adNameArrBidding.length; i++) {
                    String adName = adNameArrBidding[i];
                    // Every remaining bidding name starts at price 0, so later lookups find an
                    // entry even when no cached bid exists.
                    adBidPriceMap.put(adName, 0);
                }

                // pureV2 becomes true only if findByHour returned at least one cached bid row. It
                // then switches the flow below from a live price probe to ordering by the cached
                // bids.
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
                if (pureV2) {
                    // Bubble sort puts bidding names in descending cached bid order. Ties keep
                    // their config order, and names with no cached bid sort as 0.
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
                        // Each bidding entry is logged as name followed directly by its price,
                        // with no separator. Bidding names "a" at 1200 and "b" at 0 plus fixed
                        // names "c" and "d" give "a1200,b0;c,d".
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
                    // The request type is logged as -type - 10, so type 1 is logged as -11.
                    uploadAdRequestLogV2("", -type - 10, logStr);
                }

                if (!pureV2) {
                    // With no cached bids, all bidding sources are loaded in parallel and the wait
                    // ends no later than adFallTimeout. Each positive price then returned is saved
                    // as a bid log for later calls.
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
                if (!pureV2) {
                    int maxBidPrice = -1;
                    // maxBidPrice starts at -1, so even a bidding list whose prices are all 0
                    // yields 0 here.
                    for (int k = 0; k < adNameArrBidding.length; k++) {
                        String adName = adNameArrBidding[k];
                        int adPrice = adPriceMap.get(adName) != null ? adPriceMap.get(adName).intValue() : 0;
                        if (adPrice > maxBidPrice) {
                            maxBidPrice = adPrice;
                        }
                    }
                    // This scan stops at the first fixed source whose configured base price is
                    // below the best live bid. It relies on the fixed list being ordered by
                    // descending base price.
                    for (int k = 0; k < adNameArrFixPrice.length; k++) {
                        String adName = adNameArrFixPrice[k];
                        int adBasePrice = adFixPriceMap.get(adName) != null ? adFixPriceMap.get(adName).intValue() : 0;
                        if (adBasePrice < maxBidPrice) {
                            break;
                        }
                        adNameArrFixPriceLength++;
                    }
                    // The bidding ads were already loaded in the probe above, so the round loop
                    // handles only the fixed-price list in this case.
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
                    // lastBidIndex marks the last bidding position taken this round. When there is
                    // no second candidate it falls back to i.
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
                    if ((j + 1) < adNameArrFixPriceLength) {
                        adName4 = adNameArrFixPrice[j + 1];
                        adCount++;
                        // j is moved onto the second fixed ad taken, so the look-ahead and the
                        // increment at the end of the round start after it.
                        j = j + 1;
                    }

                    // The latch size equals the number of non-empty names loaded this round, from
                    // 0 to 4.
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
                    // A name left empty, or one that never set a price before the timeout, counts
                    // as price 0.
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
                    int biddingPrice = 0;
                    // The next bidding candidate is judged by its cached bid price. If the best
                    // price loaded so far beats it, the bidding list is marked finished.
                    if ((lastBidIndex + 1) < adNameArrBiddingLength) {
                        biddingPrice = adBidPriceMap.get(adNameArrBidding[lastBidIndex + 1]) != null ? adBidPriceMap.get(adNameArrBidding[lastBidIndex + 1]) : 0;
                    }
                    if (maxAdPrice > biddingPrice) {
                        lastBidIndex = adNameArrBiddingLength;
                    }
                    int fixPrice = 0;
                    // The next fixed candidate is judged by its configured base price, and the
                    // fixed list is marked finished the same way.
                    if ((j + 1) < adNameArrFixPriceLength) {
                        fixPrice = adFixPriceMap.get(adNameArrFixPrice[j + 1]) != null ? adFixPriceMap.get(adNameArrFixPrice[j + 1]) : 0;
                    }
                    if (maxAdPrice > fixPrice) {
                        j = adNameArrFixPriceLength;
                    }
                    // The loop ends early only when both lists are finished. Otherwise the next
                    // round starts just past the ads taken in this one.
                    if ((lastBidIndex == adNameArrBiddingLength) && (j == adNameArrFixPriceLength)) {
                        break;
                    }

                    i = lastBidIndex + 1;
                    j += 1;
                }

                currentAdName = "";
                currentAdPrice = -1;
                // The winner is the highest-priced bidding source, and an earlier name wins a tie.
                // The first name always beats the -1 start, and every other bidding name receives
                // result 0.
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
                    // A fixed-price source replaces the bidding winner only with a strictly higher
                    // price. In that case the bidding winner gets result 0, and otherwise it gets
                    // result 1.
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

                // The executor is shut down on both paths. The empty callback fires only when no
                // source produced a winner.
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
}
