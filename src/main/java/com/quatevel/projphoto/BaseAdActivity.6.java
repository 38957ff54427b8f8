package com.quatevel.projphoto;

import com.quatevel.projphoto.dao.AdControlLogDao;
import com.quatevel.projphoto.dao.AdFailLogDao;
import com.quatevel.projphoto.dao.AdLogDao;
import com.quatevel.projphoto.dao.AdSuccessLogDao;
import com.quatevel.projphoto.model.AdControlLog;
import com.quatevel.projphoto.model.AdFailLog;
import com.quatevel.projphoto.model.AdLog;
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
    Map<String, Integer> adFixPriceMap;

    protected boolean isAdLoaded;

    CountDownLatch adLatch;

    ExecutorService adExecutor;

    Map<String, Integer> adPriceMap;

    private String currentAdName;
    private int currentAdPrice;

    // Requests the fall ads in parallel batches, picks the best bid of each batch,
    // and falls back to the next bottom ad (or the best bid seen) when none wins.
    public void doShowAdParallel(final int type) {
        // The whole selection runs under showAdLock, so only one ad flow is active at a time.
        synchronized (Constants.showAdLock) {
            // In debug mode the fall list is not taken from config, and no ad is filtered by its
            // logs.
            if (!Constants.debugMode) {
                AppConfsV2 adNameArrConf = MiscUtil.appConfMap.get("ad_name_arr_fall");
                if (adNameArrConf != null) {
                    // A value that fails to parse keeps the earlier list; the numeric settings
                    // below fall back to their defaults in the same way.
                    try {
                        adNameArrFall = adNameArrConf.getKeyValue().split(",");
                    } catch (Exception e) {

                    }
                }
            }

            AppConfsV2 adNameArrBottomConf = MiscUtil.appConfMap.get("ad_name_arr_bottom");
            if (adNameArrBottomConf != null) {
                try {
                    adNameArrBottom = adNameArrBottomConf.getKeyValue().split(",");
                } catch (Exception e) {

                }
            }

            // With neither list holding a name, there is nothing to request, and the flow closes
            // right away.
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
            // The window is passed as a negative relative offset. For example, adRetryHour 3 gives
            // "-3 hour".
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
                    // The setting is read in seconds. For example, a value of 4 gives 4000 ms.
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

            // These fixed prices are stored by network key for use elsewhere in the class.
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

            String adNameFallFinal = "";
            // In normal mode, an ad is dropped if it failed adRetryCnt times within the last
            // adRetryHour hours, or was shown maxAdCount times within the last maxAdHour hours.
            // With the defaults, two failures in one hour or five successes in one hour remove it.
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
                // The filtered list replaces the configured one. An empty result leaves only the
                // bottom list.
                adNameArrFall = adNameFallFinal.split(",");
            } else {
                adNameArrFall = new String[]{};
            }

            // The request time is recorded before any ad is loaded, both in memory and in
            // AdControlLog. A failed insert is ignored.
            Constants.lastAdDate = new Date();
            try {
                AdControlLog adControlLog = new AdControlLog();
                adControlLog.setLastAdDate(new Date());
                adControlLogDao.insert(adControlLog);
            } catch (Exception e) {

            }

            try {
                // A non-positive adParlMax makes newFixedThreadPool throw, and the ad flow closes
                // at once.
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
            // The request log carries -type-10 (type 2 gives -12), then both lists joined as
            // "fall;bottom".
            uploadAdRequestLogV2("", -type - 10, adNameArrFallStr + ";" + adNameArrBottomStr);

            int adNameArrFallLen = adNameArrFall.length;
            int adNameArrFallLoop = adNameArrFallLen / adParlMax;
            int adNameArrFallLoopLast = adNameArrFallLen % adParlMax;
            isAdLoaded = false;

            Integer maxPrice = -1;
            String maxPriceAdName = "";

            for (int i = 0; i < adNameArrFallLen; ) {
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
                                // Ad names must have at least two characters, or substring throws
                                // here.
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

                    // A batch never holds more than adParlMax ads, the size of adNameArrFallTmp.
                    if (adArrTempLength >= adParlMax) {
                        break;
                    }
                }

                // If no ad could be taken, the fall list is finished and the bottom ad is tried.
                if (adArrTempLength > 0) {
                    i += adArrTempLength;

                } else {
                    break;
                }

                // The latch holds one count per ad in the batch. Each response or the drain above
                // is expected to count it down.
                adLatch = new CountDownLatch(adArrTempLength);
                for (int iik = 0; iik < adArrTempLength; iik++) {
                    String adNameArrFallTmpiik = adNameArrFallTmp[iik];
                    // -1 marks an ad as requested but not yet priced.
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
                        // The loop polls every 100 ms. It stops as soon as the first request moves
                        // the latch, or once adWaiting ms (1000 by default) have passed.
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

                    if (!isAdLoaded) {
                        lastAdLatchCount = adLatch.getCount();
                        final String adNameArrFallTmpiik = adNameArrFallTmp[iik];
                        lastReqAdNameArrFallTmpiik = adNameArrFallTmpiik;
                        loadAd(adNameArrFallTmpiik);
                    } else {
                        // An ad already loaded, so the unrequested remainder of the batch is
                        // counted down here. This lets the await below return at once instead of
                        // waiting for the timeout.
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
                    // await returns after adFallTimeout ms even if some ads never answered. Their
                    // prices then stay at -1.
                    adLatch.await(adFallTimeout, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // These are reset for every batch. Only a batch that keeps an ad ends the flow
                // here.
                currentAdName = "";
                // The floor is one below adBottomPrice, and a bid equal to the current best
                // replaces it. With the default 500, a bid of 498 is cancelled while a bid of 499
                // is kept.
                currentAdPrice = adBottomPrice - 1;
                for (int adArrTempk = 0; adArrTempk < adArrTempLength; adArrTempk++) {
                    String adNamei2 = adNameArrFallTmp[adArrTempk];

                    // A missing entry counts as 0. The -1 placed before the request stays there if
                    // the ad never answered, so that ad is cancelled against any floor of 0 or
                    // more.
                    Integer price = adPriceMap.get(adNamei2);
                    int adPrice = 0;
                    if (price != null) {
                        adPrice = price.intValue();
                    }

                    // Once an ad is kept, currentAdPrice rises to its bid, so later ads in the
                    // batch must match or beat that bid rather than the floor.
                    if (adPrice < currentAdPrice) {
//Cancel bidding:
                        biddingResult(adNamei2, 0);
                    } else {
                        currentAdName = adNamei2;
                        currentAdPrice = adPrice;
                    }

                    // maxPrice is carried across all batches and ignores the floor. The best bid
                    // seen is remembered even when it was too low to win its batch, so it can be
                    // shown later.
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

                AdLogDao adLogDao = DbUtils.getDbV2(getApplicationContext()).adLogDao();
                int lastIndex = -1;
                AdLog adLog = null;
                List<AdLog> adLogList = adLogDao.findByAdLevelOrderByIdDesc(0);
                if (adLogList != null && adLogList.size() > 0) {
                    adLog = adLogList.get(0);
                    lastIndex = adLog.getLastAdIndex();
                }

                lastIndex = lastIndex + 1;

                // The bottom ads are used in turn, and the index is stored in the level-0 AdLog.
                // With 3 bottom ads the index goes 0, 1, 2, 0. If no row exists yet, the search
                // starts at index 0. With an empty bottom list, the index lookup below throws,
                // which ends in the closing call at the end.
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
                // Adding 100 to adType marks that the ad comes from the bottom list rather than
                // the fall list.
                Constants.adType += 100;
                final String adNamei2 = adNameArrBottom[lastIndex];
                String adNameBottom = adNamei2;
                currentAdName = adNameBottom;
                // Before the bottom ad answers, -1 is its price; a price that is still -1 after
                // the wait means it gave no bid.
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
                // -1 is the "no bid" marker set just above. Any other value means the bottom ad
                // answered.
                if (currentAdPrice != -1) {
                    presentAd(currentAdName);
                    adExecutor.shutdown();
                    return;
                }

                // The bottom ad failed: fall back to the highest bid seen in the batches.
                if (!maxPriceAdName.equals("")) {
                    // The fallback ad is confirmed before it is shown, the same way a batch winner
                    // is.
                    biddingResult(maxPriceAdName, 1);

                    presentAd(maxPriceAdName);
                    adExecutor.shutdown();
                    return;
                }

            } catch (Exception e) {
            }


            // This is reached when every fall batch and the bottom ad gave nothing, or when the
            // bottom step threw.
            adExecutor.shutdown();
            adClosedFromAdDelegate();
        }
    }

}
