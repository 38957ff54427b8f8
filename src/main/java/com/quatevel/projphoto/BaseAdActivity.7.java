package com.quatevel.projphoto;

import android.content.Intent;
import com.quatevel.projphoto.dao.AdControlLogDao;
import com.quatevel.projphoto.dao.AdFailLogDao;
import com.quatevel.projphoto.dao.AdLogDao;
import com.quatevel.projphoto.dao.AdRequestLogDao;
import com.quatevel.projphoto.dao.AdShowLogDao;
import com.quatevel.projphoto.dao.AdSuccessLogDao;
import com.quatevel.projphoto.model.AdControlLog;
import com.quatevel.projphoto.model.AdFailLog;
import com.quatevel.projphoto.model.AdLog;
import com.quatevel.projphoto.model.AdRequestLog;
import com.quatevel.projphoto.model.AdShowLog;
import com.quatevel.projphoto.model.AdSuccessLog;
import com.quatevel.projphoto.model.AppConfsV2;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class BaseAdActivity extends BaseActivity {

    private String currentAdName;

    /**
     * 串行广告模式
     */
    public void doShowAdSerial(int _adType) {
        // All ad selection runs under one shared lock, so two serial requests never interleave
        // their log cleanup or rotation updates.
        synchronized (Constants.showAdLock) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date d1 = new Date();
                Calendar c = Calendar.getInstance();
                c.setTime(d1);
                // Logs older than 72 hours are purged on every call; the cutoff is formatted as
                // "yyyy-MM-dd HH:mm:ss" because the DAO queries compare dates as strings of that
                // format.
                c.add(Calendar.HOUR, -72);
                d1 = c.getTime();
                String tmpDate = simpleDateFormat.format(d1);
                AdShowLogDao adShowLogDao = DbUtils.getDbV2(getApplicationContext()).adShowLogDao();
                AdSuccessLogDao adSuccessLogDao = DbUtils.getDbV2(getApplicationContext()).adSuccessLogDao();
                AdFailLogDao adFailLogDao = DbUtils.getDbV2(getApplicationContext()).adFailLogDao();
                AdControlLogDao adControlLogDao = DbUtils.getDbV2(getApplicationContext()).adControlLogDao();
                AdRequestLogDao adRequestLogDao = DbUtils.getDbV2(getApplicationContext()).adRequestLogDao();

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
                String lastAdFlag = "ksb";
                String defaultAdName = "ksb,bz,ks";

                AdFailLogDao adFailLogDao = DbUtils.getDbV2(getApplicationContext()).adFailLogDao();
                AdSuccessLogDao adSuccessLogDao;
                AdLogDao adLogDao = DbUtils.getDbV2(getApplicationContext()).adLogDao();
                AdLog lastAdLog;
                List<AdLog> adLogList;

                int adMode;
                // _adType 0 reads the plain config keys; any other value reads the keys ending in
                // "2". A missing or non-numeric value keeps the default of 4.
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
                            if (lastAdName.contains("#")) {
                                // Groups are separated by "#" and the names within a group by ",";
                                // a value without "#" becomes one group per name. Example:
                                // "ksb,bz#ks" gives two groups, the first holding two names. If
                                // the key is missing, adNameArr keeps whatever value it held
                                // before.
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
                        // These values are parsed but never stored, so they have no effect on
                        // selection.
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
                // Each group gives at most one candidate, so serialAdNameArr ends up as a fallback
                // chain with one entry per group, in group order.
                if (adNameArr.length > 0) {
                    int firstAdLevel;
                    List<String> tmpList = new ArrayList<>();
                    for (int cc = 0; cc < adNameArr.length; ++cc) {
                        String tmpString = adNameArr[cc];
                        String[] arr = tmpString.split(",");
                        // The group index doubles as the AdLog level under which that group's
                        // rotation position is stored.
                        firstAdLevel = cc;

                        if (arr.length > 0) {

                            adLogList = adLogDao.findByAdLevelOrderByIdDesc(firstAdLevel);
                            if (adLogList != null && adLogList.size() > 0) {
                                lastAdLog = adLogList.get(0);
                                lastAdIndex = lastAdLog.getLastAdIndex();
                            } else {
                                lastAdLog = null;
                                lastAdIndex = 0;
                            }
                            if (adOrder == 1) {
                                lastAdIndex += 1;
                            }
                            lastAdIndex -= 1;

                            lastAdFlag = "";
                            for (int i = 0; i < arr.length; ++i) {
                                lastAdIndex += 1;
                                // Wraps the index so every name in the group is tried at most
                                // once; with 3 names an index of 3 becomes 0.
                                lastAdIndex %= arr.length;
                                String adNameTmp = arr[lastAdIndex];

                                List<AdFailLog> adFailLogList = adFailLogDao.findByAdName(adNameTmp, startDate);
                                // A name is skipped once it has at least adRetryCnt failures in
                                // the last adRetryHour hours; the window is passed as a relative
                                // string such as "-1 hour".
                                if (adFailLogList != null && adFailLogList.size() >= adRetryCnt) {
                                    continue;
                                }
                                adSuccessLogDao = DbUtils.getDbV2(getApplicationContext()).adSuccessLogDao();
                                List<AdSuccessLog> adShowLogList = adSuccessLogDao.findByAdName(adNameTmp, startDate2);
                                // A name is also skipped once it has at least maxAdCount successes
                                // in the last maxAdHour hours, which caps how often one source is
                                // shown.
                                if (adShowLogList != null && adShowLogList.size() >= maxAdCount) {
                                    continue;
                                }

                                lastAdFlag = adNameTmp;

                                break;
                            }
                            // An empty string is added when every name in the group was skipped,
                            // so tmpList keeps one slot per group and its position matches the
                            // group index.
                            tmpList.add(lastAdFlag);
                            // Only group 0 stores its rotation index here; the index of groups 1
                            // and 2 is stored by recordLastAdIndex after a successful show. If
                            // every name was skipped, the stored value is the index of the last
                            // name tried.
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
                        // When every group came out empty, the comma-separated default list is
                        // used instead, so a fully throttled configuration still yields
                        // candidates.
                        if (isAdNameEmpty) {
                            String[] arr = defaultAdName.split(",");
                            Constants.serialAdNameArr = arr;
                        }
                    } else {
                        String[] arr = defaultAdName.split(",");
                        Constants.serialAdNameArr = arr;
                    }
                    // The first non-empty name in serialAdNameArr becomes the first ad to load;
                    // loadAdFail later walks the same array from that position onward.
                    lastAdFlag = "ksb";
                    for(int k = 0;k < Constants.serialAdNameArr.length;++k) {
                        lastAdFlag = Constants.serialAdNameArr[k];
                        if (!lastAdFlag.equals("")) {
                            break;
                        }
                    }
                }

                // Reached when adNameArr is empty and the initial "ksb" was replaced, or when the
                // default list itself holds only empty names.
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

                // The request id is prefixed with the device oaid and "#", and every log written
                // for this request carries it.
                Constants.adUuid = Constants.oaid + "#" + Constants.adUuid;

                Constants.adType = _adType;
                Constants.adSource = _adType;

                Constants.adMode = adMode;

                // Each known name starts its loader and returns while still holding showAdLock;
                // only an unknown name falls through to the dismiss and end broadcasts below.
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
                // Any exception in selection ends the call without sending the dismiss or end
                // broadcasts.
                System.out.println();
                return;
            }

            try {
                // 未识别的广告源, 发送广告结束广播
                Intent _intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                // adSource 1 (the second ad type) uses the "2" broadcast actions, so listeners for
                // the two types stay separate.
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
     * Does nothing if the ad was already marked as shown; otherwise it marks it so that a late
     * callback and this timeout do not both advance the chain.
     */
    void loadAdTimeout() {
        if (adIsShow(currentAdName) == 1) {
            return;
        }
        setAdIsShow(1, currentAdName);
        // Request log code 10 records a timeout for the current request id.
        uploadAdRequestLog(currentAdName, 10, Constants.adUuid + "#" + "超时");
        loadAdFail();
    }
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
            // The search starts right after the current ad and skips groups that came out empty.
            c1++;
            for(int cc = c1;cc < adNameArrTmp.length;++cc) {
                ad_i = adNameArrTmp[cc];
                if (!ad_i.equals("")) {
                    tmpAdName = ad_i;
                    break;
                }
            }
            if (!tmpAdName.equals("")) {
                // A negative serial timeout stops the fallback and ends with the broadcasts
                // instead.
                if (getAdSerialTimeout() >= 0) {
                    // Adding 100 to adType marks this request as a fallback attempt.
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

    void loadNextAd(String adName) {
        // Clears the shown flag so the next source's callbacks are not taken as already handled.
        // Unknown names, including "ks2ac", start nothing.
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
     * Same as recordAdShowLog, but logs the given name instead of currentAdName.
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
     * Stores the position of currentAdName in group 1, or in group 2 if it is not in group 1, so
     * the next selection for that group rotates on from the ad that was shown. If the name appears
     * more than once, the last position wins.
     */
    void recordLastAdIndex() {
        AdLog adLog ;
        // With fewer than two groups there is only group 0, and its index is stored during
        // selection instead.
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

        // Reached only when the name was not found in group 1.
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



}
