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

public class BaseAdActivity extends BaseActivity {

    int price;

    Map<String, Integer> adPriceMap;
    //竞价价格保存map;
    Map<String, Integer> adBidPriceMap;
    //定价价格保存map;
    Map<String, Integer> adFixPriceMap;
    //广告加载倒计时;
    CountDownLatch adLatch;

    private String currentAdName;
    private int currentAdPrice;

    ExecutorService adExecutor;

    /**
     * Runs one ad request under Constants.showAdLock: filters the bidding and fixed-price ad lists
     * by recent fail and success logs, loads every bidding ad in parallel, then tries fixed-price
     * ads one at a time and shows the best result. Blocks the calling thread for up to two load
     * timeouts, one for bidding and one per fixed-price ad tried.
     */
    public void doShowAdParallelV3(final int type) {
        synchronized (Constants.showAdLock){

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

            // Both lists being empty ends the request at once, without touching the logs or the
            // executor.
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

            // Builds a relative time modifier for the log queries. For example, ad_retry_hour = 3
            // gives "-3 hour".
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
                    // The config value is in seconds and is stored in milliseconds. For example,
                    // "5" becomes 5000. If the value is missing or not a number, the default of
                    // 4000 ms is kept.
                    ad_fall_timeout = Integer.parseInt(adFallTimeout.getKeyValue()) * 1000;
                } catch (Exception e) {
                }
            }

            //广告热加载线程数
            int ad_parallel_max = 1;

            AppConfsV2 adParallelMax = MiscUtil.appConfMap.get("ad_parallel_max");

            if (adParallelMax != null) {
                try {
                    // Sets the size of the fixed thread pool created below. A value of zero or
                    // less makes newFixedThreadPool throw, and that path closes the ad request.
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
            // These fixed eCPM values are keyed by ad name and are only used to compare against
            // the winning bid price.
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

                    // An ad is skipped once it has ad_retry_cnt or more failures within the last
                    // ad_retry_hour hours, or max_ad_count or more successes within the last
                    // max_ad_hour hours. With the defaults this means 2 failures in 1 hour or 5
                    // successes in 1 hour.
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

            // Splitting "" would give a one-element array holding an empty name, so the empty case
            // is set explicitly to a zero-length array.
            if (!adNameListStr.equals("")) {
                adNameArrBidding = adNameListStr.split(",");
            } else {
                adNameArrBidding = new String[]{};
            }

            boolean findAdBidLog = false;

            for (int i = 0; i < adNameArrBidding.length; i++) {
                adName = adNameArrBidding[i];
                // Seeds every remaining bidding ad at price 0 so that ads without a bid log still
                // have an entry. Rows from findByHour then overwrite these entries, and may also
                // add names that were filtered out above.
                adBidPriceMap.put(adName, 0);
            }

            try {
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

            // Records the time of this ad attempt both in memory and in the control log. A failure
            // to insert the log is ignored.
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

             // The request log has the form "name+price,..." for the bidding ads followed by ";"
             // and then the fixed-price names. For example, "ttbd1200,qqbd0;bz,ms".
             uploadAdRequestLogV2("", -type - 10, adNameListStr + ";" + adNameListStrFix);
    //竞价广告清零;
            Integer adPrice;
            int adPriceInt;
            int cnt = adNameArrBidding.length;

            // The latch is sized to the number of bidding ads. The load callbacks are expected to
            // count it down, and the await below returns after ad_fall_timeout even if some never
            // report.
            adLatch = new CountDownLatch(cnt);

            for (int i = 0; i < cnt; i++) {
                adName = adNameArrBidding[i];
                // -1 marks a bidding ad as not yet answered. Only prices above zero count as a
                // successful bid below.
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
                    // A price strictly below the running maximum is reported as a lost bid at
                    // once. A price equal to or above it becomes the new leader, so on a tie the
                    // later ad in the sorted order wins. An earlier leader that is later overtaken
                    // gets no loss report here.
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
                // Stops at the first fixed-price ad whose configured eCPM is below the winning
                // bid, so adNameArrFixPrice must already be ordered from highest to lowest price.
                // An ad name missing from adFixPriceMap makes the unboxing throw here.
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

            // When no fixed-price ad can beat the bid, the bid winner is shown directly. maxPrice
            // is -1 when no bid came back, so that case falls through to the fixed-price stage.
            if(adNameArrFixPrice.length <= 0 && maxPrice >= 0) {
            currentAdName = maxAdName;
            currentAdPrice = maxPrice;
            biddingResult(maxAdName, 1);
            presentAd(maxAdName);
            // The executor is shut down on every exit path after it has been created, so that its
            // pool threads can end.
            adExecutor.shutdown();
            return;
                }

            cnt = adNameArrFixPrice.length;

            for (int i = 0; i < cnt; i++) {
                adName = adNameArrFixPrice[i];
                adPriceMap.put(adName, -1);
            }

            for (int i = 0; i < cnt; i++) {
                // Each fixed-price ad gets its own one-count latch and is loaded in turn. The loop
                // stops at the first ad whose price comes back positive, so cheaper fixed-price
                // ads are never requested.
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

                if(adPriceInt > currentAdPrice) {
                    currentAdName = adName;
                    currentAdPrice = adPriceInt;
                }
            }

            if(!currentAdName.equals("")){
                // A fixed-price ad won, so the bid winner is reported as a lost bid before the
                // fixed-price ad is shown.
                biddingResult(maxAdName, 0);
                presentAd(currentAdName);
                adExecutor.shutdown();
                return;
            } else {
                // Falls back to the bid winner only when it had a positive price and every tried
                // fixed-price ad returned nothing.
                if(maxPrice > 0) {
                    currentAdName = maxAdName;
                    currentAdPrice = maxPrice;
                    biddingResult(maxAdName, 1);
                    presentAd(maxAdName);
                    adExecutor.shutdown();
                    return;
                }
            }

            adExecutor.shutdown();
            adEmptyFromAdDelegate();
        }
    }

}
