/*
 * Base activity for the app's screens. It holds shared start-up steps, membership and notice
 * checks, file helpers, and the ad bookkeeping that subclasses drive. Settings flow through static
 * state: dbInitFun loads the stored ones into MiscUtil.appConfMap once per process, updateAppConf
 * refreshes them from the control server, and hasAd and getAdSerialTimeout read them. Every
 * HttpUtils call here runs on a newly started thread. Ad flags and logs are keyed by
 * Constants.adUuid, so they belong to the current ad session: request logs are stored with
 * uploadAdRequestLogV2 and sent in one batch by doUploadAdRequestLogV2.
 */
package com.quatevel.projphoto;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.kwad.sdk.api.KsInterstitialAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.quatevel.projphoto.dao.AdRequestLogDao;
import com.quatevel.projphoto.dao.AppConfsV2Dao;
import com.quatevel.projphoto.dao.NoticeDao;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.model.AdRequestLog;
import com.quatevel.projphoto.model.AdShowLog;
import com.quatevel.projphoto.model.AppConfsV2;
import com.quatevel.projphoto.model.Notice;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the app's screens: permissions, database start, app settings from the server, services,
 * VIP and no-ad VIP state, notices, and the ad state and ad logs shared with BaseAdActivity.
 */
public class BaseActivity extends BaseNoAdActivity implements BackgroundManager.BackgroundListener {
    protected static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    protected static final String[] NETWORK = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE};
    protected static final String[] CAMERA = {Manifest.permission.CAMERA};
    protected static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    protected static final String[] RECORD_AUDIO = {Manifest.permission.RECORD_AUDIO};
    protected static final String[] READ_PHONE_STATE = {Manifest.permission.READ_PHONE_STATE};

    protected Date lastForeground = null;
    protected Intent uploadIntent;
    protected Intent downloadIntent;
    protected Intent serverLoginIntent;
    protected Intent liveForegroundIntent;
    /**
     * Set from the stored team in checkVipStatus. A later server answer updates only the database,
     * so this field changes on the next check, not when the answer arrives.
     */
    protected boolean isVipValid = false;
    /**
     * Set the same way by checkNoAdVipStatus, from the team's no-ad flag.
     */
    protected boolean isNoAdVipValid = false;

    // ad state used by BaseAdActivity and the splash listeners
    protected String[] adNameArr = new String[0];
    protected String[] adNameArrFall = new String[0];
    protected String[] adNameArrBottom = new String[0];
    protected String[] adNameArrBidding = new String[0];
    protected String[] adNameArrFixPrice = new String[0];
    protected boolean isAdShow = false;
    /**
     * Gives each stored request log its position. uploadAdRequestLogV2 increments it, nothing in
     * this class resets it, and each activity instance counts separately.
     */
    protected int adRequestIndex = 0;
    protected UnifiedInterstitialAD qqAd2;
    protected KsInterstitialAd mKsInterstitialAd;
    protected TTAdNative mTTAdNative;
    protected com.dalrilor.fusion.SplashAd dalrilorSplashAd;
    protected com.dalrilor.fusion.SplashAd dalrilorSplashAdBD;
    protected com.dalrilor.fusion.SplashAd dalrilorSplashAdJJ;
    protected cn.brasavik.sdk.core.ad.splash.ISplashAd msSplashAdBD;
    protected cn.brasavik.sdk.core.ad.splash.ISplashAd msSplashAdJJ;
    protected com.meishu.sdk.core.ad.splash.ISplashAd msSplashAdBD2;
    protected com.meishu.sdk.core.ad.splash.ISplashAd msSplashAdJJ2;
    /** Once-only flags of the current ad session (Constants.adUuid), by ad name and step. */
    private final Map<String, Integer> adShowFlags = new ConcurrentHashMap<>();

    /** Hands the broadcasts it receives to the activity's receiveBroadbast. */
    public static class MyRecceiver extends BroadcastReceiver {
        private final BaseActivity activity;

        public MyRecceiver(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            activity.receiveBroadbast(intent);
        }
    }

    /**
     * Empty hook: MyRecceiver calls it, and subclasses override it to act on the broadcast.
     */
    protected void receiveBroadbast(Intent intent) {
    }

    @Override
    public void onBackgroundStateChanged() {
    }

    protected boolean isCreatorOfProject(Project project) {
        return MiscUtil.isCreatorOfProject(this, project);
    }

    // ---- start-up

    /** Opens the database once per process and loads the stored app settings. */
    protected void dbInitFun() {
        // The lock on Constants.class keeps concurrent screens from loading twice. dbInit is set
        // only after a successful load, so a failure leaves it false and the next call tries
        // again.
        synchronized (Constants.class) {
            if (Constants.dbInit) {
                return;
            }
            try {
                DbUtils.setContext(getApplicationContext());
                List<AppConfsV2> confs = DbUtils.getDbV2(getApplicationContext()).appConfsV2Dao().findAll();
                if (confs != null) {
                    for (AppConfsV2 conf : confs) {
                        // If two rows share a key name, the one returned later replaces the
                        // earlier in the map.
                        MiscUtil.appConfMap.put(conf.getKeyName(), conf);
                    }
                }
                Constants.dbInit = true;
            } catch (Exception e) {
                if (logger != null) logger.error("", e);
            }
        }
    }

    /** Fetches the app settings from the control server, stores them and updates MiscUtil.appConfMap. */
    protected void updateAppConf() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A null answer leaves the stored settings untouched.
                String str = HttpUtils.quickGet(Constants.CONTROL_API_URL + "appConfsV2");
                if (str == null) {
                    return;
                }
                try {
                    JSONObject result = JSONObject.parseObject(str);
                    // errCode is compared as text, so a reply without errCode, or with any code
                    // but "1", discards the whole reply.
                    if (!"1".equals(result.getString("errCode"))) {
                        return;
                    }
                    JSONArray arr = result.getJSONArray("dataSource");
                    AppConfsV2Dao dao = DbUtils.getDbV2(getApplicationContext()).appConfsV2Dao();
                    // A missing dataSource makes arr null and the loop throws into the catch. An
                    // exception part way through leaves the items already handled stored and
                    // mapped.
                    for (int i = 0; i < arr.size(); i++) {
                        JSONObject item = arr.getJSONObject(i);
                        String keyName = item.getString("keyName");
                        List<AppConfsV2> list = dao.findByKeyName(keyName);
                        // Upsert by keyName: the first stored row is reused and updated, otherwise
                        // a new row is made and gets a createDate too. Keys absent from the reply
                        // keep their old rows.
                        AppConfsV2 conf = list != null && list.size() > 0 ? list.get(0) : new AppConfsV2();
                        conf.setKeyName(keyName);
                        conf.setKeyValue(item.getString("keyValue"));
                        conf.setComment(item.getString("comment"));
                        conf.setUpdateDate(new Date());
                        if (list != null && list.size() > 0) {
                            dao.update(conf);
                        } else {
                            conf.setCreateDate(new Date());
                            dao.insert(conf);
                        }
                        // The shared map is written on this background thread while other code,
                        // such as hasAd, may read it from the UI thread.
                        MiscUtil.appConfMap.put(keyName, conf);
                    }
                } catch (Exception e) {
                    if (logger != null) logger.error("", e);
                }
            }
        }).start();
    }

    /** Starts the server login, upload and download services that are not running. */
    protected void handleStartService() {
        synchronized (BaseActivity.class) {
            // Each service is started only when its Constants flag calls for it, and the intent is
            // kept in a field. The class lock makes these checks run one screen at a time.
            if (Constants.isLogin && !Constants.isServerLogin) {
                serverLoginIntent = new Intent(this, ServerLoginService.class);
                startService(serverLoginIntent);
            }
            if (Constants.uploadServiceEnd) {
                uploadIntent = new Intent(this, UploadService.class);
                startService(uploadIntent);
            }
            if (Constants.downloadServiceEnd) {
                downloadIntent = new Intent(this, DownloadService.class);
                startService(downloadIntent);
            }
        }
    }

    /** Removes recycle-bin photos deleted more than RUBBISH_TIMEOUT days ago, files included. */
    protected void cleanRubbish() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
                    // The age is passed as text: with RUBBISH_TIMEOUT at 30 it is "-30 days". The
                    // 1 selects rows marked as deleted.
                    List<Photo> photos = photoDao.findByIsDeleteAndTimeOut(1, "-" + Constants.RUBBISH_TIMEOUT + " days");
                    if (photos == null) {
                        return;
                    }
                    for (Photo photo : photos) {
                        // The file is deleted before its row. A failed file delete is ignored and
                        // the row is removed anyway.
                        if (photo.getFileName() != null && !photo.getFileName().equals("")) {
                            new File(photo.getFileName()).delete();
                        }
                        photoDao.deletePhotos(photo);
                    }
                } catch (Exception e) {
                    if (logger != null) logger.error("", e);
                }
            }
        }).start();
    }

    // ---- VIP state: read from the stored team, refreshed from the cloud in the background

    protected synchronized void checkVipStatus() {
        Team team = myTeam();
        // The boxed value is checked for null before it is compared, so a team without the flag
        // counts as not VIP.
        isVipValid = team != null && team.getIsVipValid() != null && team.getIsVipValid() == 1;
        // The errCode that means no membership is the decimal text of apiVer + 10601.
        refreshMembership(team, "safe/membership?uuid=", Constants.apiVer + 10601, false);
    }

    protected synchronized void checkNoAdVipStatus() {
        Team team = myTeam();
        // Same pattern for the no-ad flag, with apiVer + 10701 as the no-membership code;
        // noAd=true makes refreshMembership write the no-ad field.
        isNoAdVipValid = team != null && team.getIsNoAdVipValid() == 1;
        refreshMembership(team, "safe/noAdMembership?uuid=", Constants.apiVer + 10701, true);
    }

    private Team myTeam() {
        // With no logged-in user there is no team, so both checks leave their flag false and send
        // no request.
        if (Constants.userUuid == null) {
            return null;
        }
        try {
            // When the DAO returns several teams created by Constants.userId, only the first is
            // used. A database error also counts as no team.
            List<Team> teams = DbUtils.getDbV2(getApplicationContext()).teamDao().findByCreateUserId(Constants.userId);
            return teams != null && teams.size() > 0 ? teams.get(0) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** Stores the server's answer: errCode 1 is an active membership, noneCode none; anything else changes nothing. */
    private void refreshMembership(final Team team, final String api, final int noneCode, final boolean noAd) {
        // Skipped without a server login, in maintenance mode, or for a team without a uuid.
        if (team == null || team.getUuid() == null || !Constants.isServerLogin || Constants.isMaintenanceMode) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String res = HttpUtils.get(Constants.CLOUD_API_URL + api + team.getUuid());
                if (res == null) {
                    return;
                }
                try {
                    String errCode = JSONObject.parseObject(res).getString("errCode");
                    int valid;
                    if ("1".equals(errCode)) {
                        valid = 1;
                    } else if (("" + noneCode).equals(errCode)) {
                        valid = 0;
                    } else {
                        return;
                    }
                    TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                    if (noAd) {
                        team.setIsNoAdVipValid(valid);
                    } else {
                        team.setIsVipValid(valid);
                    }
                    // Only the database row changes here; the activity's flag stays as it is until
                    // the next check reads the team again.
                    teamDao.updateTeams(team);
                } catch (Exception e) {
                    if (logger != null) logger.error("", e);
                }
            }
        }).start();
    }

    // ---- notices

    /** Asks the control server for a notice newer than the last one stored and shows it. */
    protected void checkNotice() {
        // Cleared at once, so it reads false until a newer notice is found, even when the device
        // is offline and no request is made.
        Constants.isNotice = false;
        if (!MiscUtil.isWifiConnected(this) && !MiscUtil.isMobileConnected(this)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    NoticeDao noticeDao = DbUtils.getDbV2(getApplicationContext()).noticeDao();
                    List<Notice> notices = noticeDao.findLast();
                    Notice notice = notices != null && notices.size() > 0 ? notices.get(0) : null;
                    // With no stored notice, the query sends last_id=0.
                    String lastNoticeId = notice == null ? "0" : notice.getLastNoticeId() + "";
                    String str = HttpUtils.quickGet(Constants.CONTROL_API_URL + "realNotice?last_id=" + lastNoticeId);
                    if (str == null) {
                        return;
                    }
                    JSONObject jsonObject = JSONObject.parseObject(str);
                    if (!"1".equals(jsonObject.getString("errCode"))) {
                        return;
                    }
                    // The id is parsed from text. A missing or non-numeric id throws
                    // NumberFormatException into the catch, and nothing is stored.
                    long id = Long.parseLong(jsonObject.getJSONObject("dataSource").getString("id"));
                    if (notice == null) {
                        notice = new Notice();
                        notice.setLastNoticeId(id);
                        noticeDao.insert(notice);
                    } else {
                        notice.setLastNoticeId(id);
                        noticeDao.update(notice);
                    }
                    Constants.isNotice = true;
                    // Called on this background thread, not the UI thread.
                    notice();
                } catch (Exception e) {
                    if (logger != null) logger.error("", e);
                }
            }
        }).start();
    }

    /** The home screen shows notices (it overrides this); other screens hand it to the screen on top. */
    protected void notice() {
        // Forwards to the top screen when it is another BaseActivity. On that screen topActivity
        // equals the screen itself, so the chain stops there unless it overrides notice.
        if (Constants.topActivity instanceof BaseActivity && Constants.topActivity != this) {
            ((BaseActivity) Constants.topActivity).notice();
        }
    }

    // ---- files and window

    protected boolean copyFile(String fromPath, String toPath) {
        // Both streams are closed even on failure. Any exception, such as a missing source,
        // returns false and leaves any partly written target in place.
        try (InputStream in = new FileInputStream(fromPath); OutputStream out = new FileOutputStream(toPath)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    protected void copyFile(String oldPath, String newPath, String pathName) {
        // mkdirs creates newPath and any missing parents. The copy's boolean result is dropped.
        new File(newPath).mkdirs();
        copyFile(oldPath, newPath + File.separator + pathName);
    }

    protected void hideSystemUI() {
        // IMMERSIVE_STICKY brings the bars back only briefly after an edge swipe. The LAYOUT flags
        // let content extend behind the space the bars would take.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    // ---- ads

    /**
     * 1 when an ad may be shown: no team of the user has a valid no-ad VIP, and the app settings
     * name ad networks to ask; else 0.
     */
    protected int hasAd() {
        try {
            // Any team returned for the user with a no-ad flag of 1 turns ads off. A database
            // error also counts as no ad.
            List<Team> teams = DbUtils.getDbV2(getApplicationContext()).teamDao().findByUserId(Constants.userId);
            if (teams != null) {
                for (Team team : teams) {
                    if (team.getIsNoAdVipValid() == 1) {
                        return 0;
                    }
                }
            }
        } catch (Exception e) {
            return 0;
        }
        // One of the three settings with a non-blank value is enough; with only ad_name_arr set to
        // a name, the result is 1.
        for (String key : new String[]{"ad_name_arr_bidding", "ad_name_arr_fix_price", "ad_name_arr"}) {
            AppConfsV2 conf = MiscUtil.appConfMap.get(key);
            if (conf != null && conf.getKeyValue() != null && !conf.getKeyValue().trim().equals("")) {
                return 1;
            }
        }
        return 0;
    }

    protected void adEmpty() {
        // adSource 1 selects the action ending in 2; any other value selects the plain action.
        // adEnd below chooses its action the same way.
        sendBroadcast(new Intent(Constants.adSource == 1 ? "com.quatevel.projphoto.AdEmptyBroadcast2" : "com.quatevel.projphoto.AdEmptyBroadcast"));
    }

    protected void adEnd() {
        sendBroadcast(new Intent(Constants.adSource == 1 ? "com.quatevel.projphoto.AdEndBroadcast2" : "com.quatevel.projphoto.AdEndBroadcast"));
    }

    // Loaders of the networks that BaseAdActivity does not implement: none is served here, so
    // each answers "no ad".
    void loadMeishuAd() { adEmpty(); }
    void loadMentoAd() { adEmpty(); }
    void loadKSAd() { adEmpty(); }
    void loadKSAdBidding() { adEmpty(); }
    void loadKSAd2AutoClose() { adEmpty(); }
    void loadDalrilorAd() { adEmpty(); }
    void loadTTAd() { adEmpty(); }
    void loadTTAdBidding() { adEmpty(); }
    void loadTTAd3AutoClose() { adEmpty(); }
    void loadBDAd() { adEmpty(); }
    void loadBDAdBidding() { adEmpty(); }
    void loadQQAd() { adEmpty(); }
    void loadQQAdBidding() { adEmpty(); }
    void loadQQAd2AutoClose() { adEmpty(); }
    void loadQQInterstitialBidding() { adEmpty(); }

    public int adIsShow(String adName) {
        // The key is adUuid#adName, so once adUuid changes, flags from the earlier session are no
        // longer found. An unset flag reads 0.
        Integer flag = adShowFlags.get(Constants.adUuid + "#" + adName);
        return flag == null ? 0 : flag;
    }

    public void setAdIsShow(int flag, String adName) {
        adShowFlags.put(Constants.adUuid + "#" + adName, flag);
    }

    public void setAdIsShow(int flag) {
        // The empty name gives the key adUuid#, a flag for the whole session.
        setAdIsShow(flag, "");
    }

    /**
     * step adds a third part: name "qq" at step 2 in session u is stored under "u#qq#2".
     */
    public int getAdIsShowV2(String adName, int step) {
        return adIsShow(adName + "#" + step);
    }

    public void setAdIsShowV2(int flag, String adName, int step) {
        setAdIsShow(flag, adName + "#" + step);
    }

    /** Milliseconds left of the serial window ("ad_serial_timeout" s, 5 by default) of this ad session. */
    public int getAdSerialTimeout() {
        // With no show log for this session, or on a database error, the start is taken as now, so
        // the full window is returned.
        Date createDate = new Date();
        try {
            List<AdShowLog> logs = DbUtils.getDbV2(getApplicationContext()).adShowLogDao().findByAdUuid(Constants.adUuid);
            if (logs != null && logs.size() > 0) {
                createDate = logs.get(0).getCreateDate();
            }
        } catch (Exception e) {
        }
        int adSerialTimeout = 5;
        AppConfsV2 conf = MiscUtil.appConfMap.get("ad_serial_timeout");
        if (conf != null) {
            try {
                // A non-numeric setting leaves the default of 5 in place.
                adSerialTimeout = Integer.parseInt(conf.getKeyValue());
            } catch (Exception e) {
            }
        }
        // Whole seconds are truncated: with a 5 s window and the first returned log 2.4 s old, the
        // result is (5 - 2) * 1000 = 3000. Once the window has passed, the result is zero or
        // negative.
        return (adSerialTimeout - (int) ((System.currentTimeMillis() - createDate.getTime()) / 1000)) * 1000;
    }

    /** Sends one ad request log at once (skipped in maintenance mode). */
    public void uploadAdRequestLog(final String adName, final int type, final String comment) {
        if (Constants.isMaintenanceMode) {
            return;
        }
        // The version text, STORE followed by "_" and the app's version name, is built on the
        // calling thread before the send thread starts.
        final String ver = Constants.STORE + "_" + MiscUtil.getAppVerName(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject log = new JSONObject();
                log.put("catalog", "android");
                log.put("adName", adName);
                log.put("ver", ver);
                log.put("type", type);
                log.put("comment", comment);
                // The reply is ignored, so a failed post loses this log; the V2 methods store
                // their logs first.
                HttpUtils.quickPost(Constants.CLOUD_API_URL + "adRequestLog", log.toJSONString());
            }
        }).start();
    }

    public void uploadAdRequestLogV2(String adName, int type, String comment) {
        uploadAdRequestLogV2(adName, type, comment, 0);
    }

    /** Stores an ad request log of this ad session; doUploadAdRequestLogV2 sends the stored ones. */
    public void uploadAdRequestLogV2(String adName, int type, String comment, int price) {
        try {
            AdRequestLog log = new AdRequestLog();
            log.setCatalog("android");
            log.setAdName(adName);
            log.setType(type);
            log.setComment(comment);
            log.setPrice(price);
            log.setVer(Constants.STORE + "_" + MiscUtil.getAppVerName(this));
            log.setAdUuid(Constants.adUuid);
            // Post-increment: the first log of an activity gets pos 0 and the next one pos 1.
            log.setPos(adRequestIndex++);
            log.setDeviceCode(Constants.oaid);
            log.setCreateDate(new Date());
            log.setUpdateDate(new Date());
            // 0 marks the row as not yet sent; doUploadAdRequestLogV2 selects rows by this value.
            log.setUploadStatus(0);
            // The insert runs on the calling thread.
            DbUtils.getDbV2(getApplicationContext()).adRequestLogDao().insert(log);
        } catch (Exception e) {
            if (logger != null) logger.error("", e);
        }
    }

    /** Sends the stored ad request logs in one request and removes them once the server took them. */
    public void doUploadAdRequestLogV2() {
        if (Constants.isMaintenanceMode) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The class lock keeps two upload threads from reading the same unsent rows and
                // posting them twice.
                synchronized (BaseActivity.class) {
                    try {
                        AdRequestLogDao dao = DbUtils.getDbV2(getApplicationContext()).adRequestLogDao();
                        List<AdRequestLog> logs = dao.findByUploadStatusOrderById(0);
                        if (logs == null || logs.isEmpty()) {
                            return;
                        }
                        JSONArray arr = new JSONArray();
                        for (AdRequestLog log : logs) {
                            JSONObject item = new JSONObject();
                            item.put("catalog", log.getCatalog());
                            item.put("adName", log.getAdName());
                            item.put("type", log.getType());
                            item.put("comment", log.getComment());
                            item.put("price", log.getPrice());
                            item.put("ver", log.getVer());
                            item.put("adUuid", log.getAdUuid());
                            item.put("pos", log.getPos());
                            item.put("deviceCode", log.getDeviceCode());
                            // createDate goes in as a Date object, so its JSON form is whatever
                            // fastjson produces for dates.
                            item.put("createDate", log.getCreateDate());
                            arr.add(item);
                        }
                        // A non-null reply counts as accepted, and exactly the rows read above are
                        // deleted, so rows inserted meanwhile wait for the next call. On failure
                        // every row keeps status 0 and is sent again later.
                        if (HttpUtils.quickPost(Constants.CLOUD_API_URL + "adRequestLogV2", arr.toJSONString()) != null) {
                            dao.delete(logs.toArray(new AdRequestLog[0]));
                        }
                    } catch (Exception e) {
                        if (logger != null) logger.error("", e);
                    }
                }
            }
        }).start();
    }
}
