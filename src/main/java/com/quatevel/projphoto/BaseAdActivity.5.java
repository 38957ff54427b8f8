package com.quatevel.projphoto;
import com.quatevel.projphoto.dao.AdBidLogDao;
import com.quatevel.projphoto.dao.AdControlLogDao;
import com.quatevel.projphoto.dao.AdFailBidLogDao;
import com.quatevel.projphoto.dao.AdFailLogDao;
import com.quatevel.projphoto.dao.AdSuccessLogDao;
import com.quatevel.projphoto.model.AdBidLog;
import com.quatevel.projphoto.model.AdControlLog;
import com.quatevel.projphoto.model.AdFailBidLog;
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

    ExecutorService adExecutor;
    CountDownLatch adLatch;

    Map<String, Integer> adPriceMap;
    Map<String, Integer> adFixPriceMap;
    Map<String, Integer> adBidPriceMap;
    private String currentAdName;
    private int currentAdPrice;

    int price;
    /* 并行广告：竞价池与固价池同时请求，最多两轮 */
    public void doShowAdParallelV5(final int fromType) {
        // Holding the shared lock for the whole method keeps two ad requests from running at once,
        // because both the name arrays and the price maps are shared fields.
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
            // Nothing is requested when both configured lists are empty. The delegate is told
            // there is no ad.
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
                    ad_retry_hour = 1;
                }
            }
            // The window is passed as a negative offset string. A value of 1 gives "-1 hour".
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
                    // The configured value is in seconds and is stored in milliseconds, so 4
                    // becomes 4000.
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
            // Fixed prices are reloaded from configuration on every call, so a change in
            // configuration takes effect on the next request.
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
            // This floor price is read but not used in the selection below.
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

            for (int i = 0; i < adNameArrBidding.length; i++) {
                String adName = adNameArrBidding[i];
                // Every bidding name is reset to 0 before the hour's logs are applied. When a name
                // has several logs, the last one in the list overwrites the rest.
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
                    bidLogCount = adBidLogs.size();
                }
            } catch (Exception e) {
            }
            //标记有竞价记录
            int isBooked = 0;
            // A bidding record counts as present once the logs within the hour cover at least half
            // the bidding names. The division rounds down, so 5 names need 2 logs. An empty
            // bidding list gives 0, so it counts as booked.
            if (bidLogCount >= adNameArrBidding.length / 2) {
                isBooked = 1;
            }

            //如果有竞价记录则按照记录排序
            if (isBooked != 0) {
                // This bubble sort orders bidding names by their last recorded bid, highest first.
                // A name with no record counts as 0, so it sinks to the end.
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
                    // A name is skipped once its show failures within the retry window reach the
                    // retry count.
                    if (adFailLogs != null && ad_retry_cnt <= adFailLogs.size()) {
                        continue;
                    }
                    //过滤近期竞价失败且达到重试次数的广告
                    List<AdFailBidLog> adFailBidLogs = adFailBidLogDao.findByAdName(adName, timeRangeAdRetry);
                    // Bid failures are tolerated twice as often as show failures before a bidding
                    // name is skipped. With a retry count of 2, four failed bids within the window
                    // exclude the name.
                    if (adFailBidLogs != null && ad_retry_cnt * 2 <= adFailBidLogs.size()) {
                        continue;
                    }
                    //过滤达到展示上限的广告
                    List<AdSuccessLog> adSuccessLogs = adSuccessLogDao.findByAdName(adName, timeRangeMaxAd);
                    // A name is skipped once its successful shows within the max-ad window reach
                    // the display cap.
                    if (adSuccessLogs != null && max_ad_count <= adSuccessLogs.size()) {
                        continue;
                    }
                }
                if (!tempAdNameArrBidding.equals("")) {
                    tempAdNameArrBidding += ",";
                }
                tempAdNameArrBidding += adName;
            }
            if (!tempAdNameArrBidding.equals("")) {
                adNameArrBidding = tempAdNameArrBidding.split(",");
            }
            int biddingTryTime = adNameArrBidding.length;
            //如果有竞价记录则按照竞价次数配置来
            if (isBooked != 0) {
                // The parallel cap on bidding requests applies only when bidding records exist.
                // Otherwise every remaining bidding name is requested in the single round.
                if (biddingTryTime > ad_parallel_max) {
                    biddingTryTime = ad_parallel_max;
                }
            }

            String tempAdNameArrFixPrice = "";
            int adBiddingMaxPrice = 0;
            // The first bidding name holds the highest last bid only after the sort above. Without
            // bidding records the order is the configured one.
            if (adNameArrBidding.length > 0) {
                String adName = adNameArrBidding[0];
                Integer adPriceO = adBidPriceMap.get(adName);
                adBiddingMaxPrice = adPriceO != null ? adPriceO.intValue() : 0;
            }
            for (int i = 0; i < adNameArrFixPrice.length; i++) {
                String adName = adNameArrFixPrice[i];
                Integer adPriceO = adFixPriceMap.get(adName);
                int adPrice = adPriceO != null ? adPriceO.intValue() : 0;
                // Fixed-price names are kept only while each one beats the top bidder's last bid
                // by the margin. With a top bid of 2000 and a margin of 500, a name needs at least
                // 2500. The break stops at the first name that misses, so every later name in the
                // configured order is dropped too.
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
            if (!tempAdNameArrFixPrice.equals("")) {
                adNameArrFixPrice = tempAdNameArrFixPrice.split(",");
            }

            int adFixPriceTryTime = adNameArrFixPrice.length;

            // The fixed-price names may use one more slot than the parallel limit allows for
            // bidding.
            if (isBooked != 0) {
                if (adFixPriceTryTime > ad_parallel_max + 1) {
                    adFixPriceTryTime = ad_parallel_max + 1;
                }
            }

            // The fixed-price names are then sorted by fixed price, lowest first. This runs after
            // the try count is taken, so the count does not depend on the order.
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

            // The time of this attempt is recorded both in memory and in the control log before
            // any ad is loaded. A failed insert is ignored.
            Constants.lastAdDate = new Date();
            try {
                AdControlLog log = new AdControlLog();
                log.setLastAdDate(new Date());
                adControlLogDao.insert(log);
            } catch (Exception e) {
            }
            /*启动并行广告线程池*/
            try {
                // The pool size comes from ad_parallel_max. A zero or negative value makes the
                // pool constructor throw, and the request then ends as closed.
                adExecutor = Executors.newFixedThreadPool(ad_parallel_max);
            } catch (Exception ee) {
                adClosedFromAdDelegate();
                return;
            }
            /*记录广告来源*/

            Constants.adType = fromType;
            Constants.adSource = fromType;
            // A non-empty test list replaces the filtered bidding names and clears the fixed-price
            // names. The try counts already computed still limit how many names are requested.
            if (!Constants.testAd.equals("")) {
                adNameArrBidding = Constants.testAd.split(",");
                adNameArrFixPrice = new String[]{};
            }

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

            // The request log uses type -fromType - 10, so fromType 2 is logged as -12. The
            // payload is the bidding names, each directly followed by its last bid, then a
            // semicolon, then the fixed-price names.
            uploadAdRequestLogV2("", -fromType - 10, adNameBiddingWithPrice + ";" + adNameFixPriceWithPrice);

            // Without a bidding record there is a single round with every filtered name. With a
            // record there are up to two rounds, each capped by the parallel limit.
            int tryCount = isBooked == 0 ? 1 : 2;
            for (int r = 1; r <= tryCount; ) {
                //标记本轮请求的广告为默认值
                for (int i = 0; i < adNameArrBidding.length; i++) {
                    if (i >= biddingTryTime) {
                        break;
                    }
                    String adName = adNameArrBidding[i];
                    // -1 marks "no result yet". It lets a name that never answers be told apart
                    // from a real price, since only prices above 0 are logged as bids.
                    adPriceMap.put(adName, -1);
                }
                for (int i = 0; i < adNameArrFixPrice.length; i++) {
                    if (i >= adFixPriceTryTime) {
                        break;
                    }
                    String adName = adNameArrFixPrice[i];
                    adPriceMap.put(adName, -1);
                }
                // The latch is sized to the number of loadAd calls made this round.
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
                    // The await returns once the timeout passes, even if some ads have not
                    // reported. Those ads keep the -1 marker and cannot win this round.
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
                    // A name with no stored price counts as 0 here, so it is never logged as a
                    // bid.
                    Integer adPriceO = adPriceMap.get(adName);
                    int adPrice = adPriceO != null ? adPriceO.intValue() : 0;
                    if (adPrice > 0) {
                        saveAdBidLog(adName, adPrice);
                    }
                }
                // Both fields are reset each round so that a winner from an earlier round cannot
                // carry over.
                currentAdName = "";
                currentAdPrice = -1;
                //竞价广告中选出最高价，其余记为竞价失败
                for (int i = 0; i < adNameArrBidding.length; i++) {
                    if (i >= biddingTryTime) {
                        break;
                    }
                    String adName = adNameArrBidding[i];
                    Integer adPriceO = adPriceMap.get(adName);
                    // Here a missing price counts as -1, the same as no answer.
                    int adPrice = adPriceO != null ? adPriceO.intValue() : -1;
                    // Because the comparison is strict, a tie keeps the name seen earlier, which
                    // is the one ranked higher by the earlier sort. Every name that does not take
                    // the lead is reported as a lost bid against the leader's price at that
                    // moment.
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
                // On equal prices the bidding winner is kept. A fixed-price name wins only with a
                // strictly higher price.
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
                // As soon as any name has a result, it is shown and the pool is shut down. No
                // further round runs.
                if (!currentAdName.equals("")) {
                    presentAd(currentAdName);
                    adExecutor.shutdown();
                    return;
                } else {

                    r++;
                    String[] lastAdNameArrBidding = adNameArrBidding;
                    String[] lastAdNameArrFixPrice = adNameArrFixPrice;
                    // The next round takes the next slice of untried bidding names, capped at the
                    // parallel limit. With 5 names, 2 tried and a limit of 2, names 3 and 4 are
                    // tried next.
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
                    if (adNameArrFixPrice.length > adFixPriceTryTime) {
                        int nextAdFixPriceTryTime = adNameArrFixPrice.length - adFixPriceTryTime;
                        // The fixed-price slice is allowed one more name than the parallel limit,
                        // matching the cap on the first round.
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
                    // The loop stops early when neither list has untried names. The code then
                    // falls through and reports that no ad was shown.
                    if (biddingTryTime == 0 && adFixPriceTryTime == 0) {
                        break;
                    }
                }
            }
            adExecutor.shutdown();
            adEmptyFromAdDelegate();
        }
    }
}
