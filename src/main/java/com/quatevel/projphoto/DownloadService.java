/*
 * Keeps the logged-in user's local database and photo folder in step with a cloud API and an
 * object storage bucket by draining WaitingDownload queue rows in the background. onStartCommand
 * builds the storage client and starts two looper threads. A saver moves finished files from the
 * download directory into photoFolder through saveDownloadFile about once a second. A worker runs
 * the queue stages in a fixed order each second under Constants.downloadLock. Photo files travel
 * from photoFileArr through downloadPhotoFile and downloadPhotoFileFun into the cache and download
 * directories before the saver names and records them. Both loops stop once onDestroy clears
 * running.
 */
package com.quatevel.projphoto;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.dao.DownloadLogDao;
import com.quatevel.projphoto.dao.MarkDao;
import com.quatevel.projphoto.dao.MarkSettingV3Dao;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.dao.UserDao;
import com.quatevel.projphoto.dao.WaitingDownloadDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.DownloadLog;
import com.quatevel.projphoto.model.Mark;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.ProjectFactory;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.TeamFactory;
import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.model.WaitingDownload;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.FileUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.MyRoomDatabase;
import com.quatevel.projphoto.util.UtilValidate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Started service only: onBind throws, so all work begins in onStartCommand and ends through
 * onDestroy. The fields below are shared by the saver thread, the worker thread and the executor
 * threads that the worker creates.
 */
public class DownloadService extends Service {
    /**
     * Tag for the platform Log calls made when the service starts and ends; the slf4j logger
     * carries every other message.
     */
    private static String TAG = DownloadService.class.getName();
    /**
     * Batch of photo JSON objects, each with at least a uuid, whose image files still have to be
     * fetched. The single-photo stage and handleDownloadPhoto both clear it before filling it, and
     * downloadPhotoFile reads it. It therefore only holds the batch the worker thread is currently
     * processing.
     */
    List<JSONObject> photoFileArr = new ArrayList<>();
    /**
     * Download descriptors returned by the downloadPhotoList endpoint for the uuids in
     * photoFileArr, carrying fields such as downloadMode, filePath, size, team and
     * waitingUnfrozen. downloadPhotoFile clears it at the start of every call before refilling it.
     */
    List<JSONObject> downloadPhotoFileArr = new ArrayList<>();
    /**
     * Storage client created in onStartCommand and reused by the executor tasks. The member-logo
     * step recreates it only when the field is still null, while the project-logo step and
     * downloadPhotoFileFun use it as is.
     */
    private OSS oss;
    /**
     * Bucket used by every GetObjectRequest here, both for photo objects named <uuid>.jpg and for
     * logo objects named mark_logo_<uuid>.jpg; the endpoint below is passed to each OSSClient
     * built in this class.
     */
    String bucketName = "projphoto2";
    String endpoint = Constants.SERVER;
    /**
     * Loop flag for both handler threads. onStartCommand sets it true and onDestroy sets it false.
     * Neither thread is interrupted, so a stage already running finishes and each loop exits at
     * its next check.
     */
    private boolean running = true;
    private String latestFileName = "";
    /**
     * Second-resolution timestamp in yyyyMMdd_HHmmss form that, together with lastIndex, names
     * saved photos. The saver thread seeds it on start, and saveDownloadFile replaces it whenever
     * the current second differs.
     */
    private String lastTimestamp;

    /**
     * Number of tasks handed to the current executor, reset before each batch. The product
     * downloadTimeout × downloadCnt, in seconds, caps how long the worker waits for that batch.
     */
    private int downloadCnt = 0;
    /**
     * Per-task wait budget in seconds: Constants.DOWNLOAD_TIMEOUT plus 60. It is multiplied by the
     * task count, so a batch of 4 transfers waits up to 4 × downloadTimeout seconds.
     */
    private long downloadTimeout = Constants.DOWNLOAD_TIMEOUT + 60;
    /**
     * Per-second counter placed after lastTimestamp, so files saved within one second get distinct
     * names ending _1, _2 and so on. saveDownloadFile resets it to 0 when the second changes.
     */
    private int lastIndex = 0;

    /**
     * Holds the worker thread started in onStartCommand; the saver thread is kept only in a local
     * variable there.
     */
    HandlerThread thread;

    /**
     * Executor pools in this class get CPU_COUNT + 1 threads, so an 8-core device runs up to 9
     * transfers at once.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * Created in onStartCommand. The thread bodies and helpers use it without a null check because
     * they only run after that call, while onDestroy checks it first.
     */
    private Logger logger = null;

    /**
     * Uses the per-type NetworkInfo query for Wi-Fi and reports whether it is connected; a null
     * context or a missing Wi-Fi NetworkInfo gives false.
     */
    public static boolean isWifiConnected(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiNetworkInfo != null) {
                return wifiNetworkInfo.isConnected();
            }
        }
        return false;
    }

    /**
     * Mobile-data counterpart of isWifiConnected: false for a null context or when no mobile
     * NetworkInfo is reported, otherwise its connected state.
     */
    public static boolean isMobileConnected(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (wifiNetworkInfo != null) {
                return wifiNetworkInfo.isConnected();
            }
        }
        return false;
    }

    /**
     * Services need a public no-argument constructor; all setup happens in onStartCommand.
     */
    public DownloadService() {
    }

    /**
     * Binding is refused by throwing UnsupportedOperationException, so clients can only start and
     * stop this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Name of the folder saved photos go into. The worker resolves it each pass from the newest
     * Conf row, falling back to Camera, and saveDownloadFile reads it on the saver thread. It is
     * empty until the worker's first settings step runs.
     */
    private String photoFolder = "";

    /**
     * Result of one member-logo download. It is reset before each attempt, set true when no file
     * is needed or when the callback has written the file, and read after the download step
     * returns.
     */
    private boolean downloadLogoSuccess = false;

    /**
     * Each call builds a fresh storage client and starts a new saver thread and a new worker
     * thread. Starting the service again while it runs therefore adds another pair of loops that
     * share the same fields.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        logger = LoggerFactory.getLogger(DownloadService.class);
        logger.info("Download service start");

        // Supplies temporary credentials on demand by calling safe/sts. It returns a token built
        // from AccessKeyId, AccessKeySecret, SecurityToken and Expiration when errCode is 1. It
        // returns null when the body is null, when errCode is anything else, or when any step
        // throws.
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                try {
                    if (MiscUtil.getAppVerCode(getApplicationContext()) < 1030001) {
                        String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/sts");
                        if (result != null) {
                            JSONObject jsonObject = JSONObject.parseObject(result);
                            int errCode = jsonObject.getIntValue("errCode");
                            // errCode 1 is the success code for every endpoint used in this class;
                            // all other values fall through to the null return.
                            if (errCode == 1) {
                                JSONObject dataSource = jsonObject.getJSONObject("dataSource");
                                String accessKeyId = dataSource.getString("AccessKeyId");
                                String accessKeySecret = dataSource.getString("AccessKeySecret");
                                String securityToken = dataSource.getString("SecurityToken");
                                String expiration = dataSource.getString("Expiration");
                                OSSFederationToken ossFederationToken = new OSSFederationToken(accessKeyId, accessKeySecret,
                                        securityToken, expiration);
                                return ossFederationToken;
                            }
                        }
                    } else {
                        String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/sts");
                        if (result != null) {
                            JSONObject jsonObject = JSONObject.parseObject(result);
                            int errCode = jsonObject.getIntValue("errCode");
                            if (errCode == 1) {
                                JSONObject dataSource = jsonObject.getJSONObject("dataSource");
                                String accessKeyId = dataSource.getString("AccessKeyId");
                                String accessKeySecret = dataSource.getString("AccessKeySecret");
                                String securityToken = dataSource.getString("SecurityToken");
                                String expiration = dataSource.getString("Expiration");
                                OSSFederationToken ossFederationToken = new OSSFederationToken(accessKeyId, accessKeySecret,
                                        securityToken, expiration);
                                return ossFederationToken;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Errors are printed and swallowed, so the provider returns null instead of
                    // throwing into the SDK.
                    e.printStackTrace();
                }
                return null;
            }
        };
        // This client serves the logo stages and every photo transfer started later, including
        // those on executor threads.
        oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider);

        Log.i(TAG, "download start");
        // Resetting both flags lets a start after onDestroy run the loops again;
        // downloadServiceEnd stays false until the worker loop exits.
        running = true;
        Constants.downloadServiceEnd = false;
        // 启动保存下载文件线程
        HandlerThread thread = new HandlerThread("DownloadHandlerThread");
        // The saver thread is not stored in a field; it runs only the loop posted below.
        thread.start();

        Handler handler = new Handler(thread.getLooper());
        handler.post(new Runnable() {

            @Override
            public void run() {
                // Seeds lastTimestamp with the same pattern saveDownloadFile compares against, so
                // files saved in the starting second continue numbering from lastIndex.
                lastTimestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

                // Calls saveDownloadFile about once a second without taking
                // Constants.downloadLock, so files are moved out of the download directory even
                // while the worker is busy with a stage.
                while (true) {
                    if (!running) {
                        break;
                    }
                    saveDownloadFile();
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }
            }
        });

        // The worker thread is stored in the thread field, and the Handler variable is reused for
        // it.
        this.thread = new HandlerThread("DownloadHandlerThread");
        this.thread.start();
        handler = new Handler(this.thread.getLooper());
        final Handler finalHandler2 = handler;
        finalHandler2.post(new Runnable() {
            @Override
            public void run() {
                // The network policy defaults to 1 until the newest Conf row is read, and a failed
                // read keeps that default. The check below treats 0 as Wi-Fi only and any other
                // value as Wi-Fi or mobile.
                Constants.downloadNetwork = 1;
                try {
                    // findAllOrderByIdDesc is read newest first, so index 0 is taken as the
                    // current settings row; every Conf read in this class follows the same
                    // pattern.
                    List<Conf> confList = DbUtils.getDbV2(getApplicationContext()).confDao().findAllOrderByIdDesc();
                    if (confList != null && confList.size() > 0) {
                        Conf conf = confList.get(0);
                        Constants.downloadNetwork = conf.getDownloadNetwork();
                    }
                } catch (Exception e) {
                }

                // One iteration runs every stage once while holding Constants.downloadLock, then
                // sleeps a second outside the lock. This leaves other holders of the lock a window
                // between passes.
                while (running) {
                    synchronized (Constants.downloadLock) {
                        logger.info("downloading running...");
                        // Holds whether an allowed network is up: with downloadNetwork 0 only
                        // Wi-Fi counts, otherwise either Wi-Fi or mobile does.
                        boolean isWifiConnected = true;
                        if (Constants.downloadNetwork == 0) {
                            isWifiConnected = (!isWifiConnected(getApplicationContext())) ? false : true;
                        } else {
                            isWifiConnected = (!isWifiConnected(getApplicationContext()) && !isMobileConnected(getApplicationContext())) ? false : true;
                        }

                        // Every stage needs a logged-in user with a server session, no maintenance
                        // mode and an allowed network. When any of these is missing, the pass does
                        // nothing but sleep.
                        if (Constants.isLogin && Constants.isServerLogin && !Constants.isMaintenanceMode && isWifiConnected) {
                            logger.info("enter download");

                            // 检查本地磁盘downloads是否有图片，如果有不下载图片
                            String downloadDirName = FileUtil.initDownloadPath();
                            // FileUtil.initDownloadPath gives the directory into which
                            // downloadPhotoFileFun moves finished files.
                            File downloadDir = new File(downloadDirName);
                            File[] downloadDirFiles = downloadDir.listFiles();
                            // A leftover file here means the saver has not yet moved the previous
                            // batch. The worker then sleeps a second while still holding the lock
                            // and restarts the loop, skipping the sleep at the end of the pass.
                            if (downloadDirFiles != null && downloadDirFiles.length > 0) {
                                logger.info("downloaded file " + downloadDirFiles.length);
                                try {
                                    Thread.sleep(1000);
                                } catch (Exception ex) {
                                }
                                continue;
                            }

                            String cacheDirName = FileUtil.initCachePath();
                            File cacheDir = new File(cacheDirName);
                            File[] cacheDirFiles = cacheDir.listFiles();
                            // Cache contents are only counted for the log and never block the
                            // pass.
                            if (cacheDirFiles != null && cacheDirFiles.length > 0) {
                                logger.info("cached file " + cacheDirFiles.length);
                            }

                            // 获取当前设置
                            try {
                                // photoFolder is refreshed each pass, so a changed setting applies
                                // to the next file the saver moves. An empty setting, or one that
                                // FileUtil.isFolderExist rejects, falls back to Camera. Without
                                // any Conf row the previous value stays.
                                List<Conf> confList = DbUtils.getDbV2(getApplicationContext()).confDao().findAllOrderByIdDesc();
                                if (confList != null && confList.size() > 0) {
                                    Conf conf = confList.get(0);
                                    photoFolder = conf.getPhotoFolder();
                                    if (photoFolder == null || photoFolder.equals("")) {
                                        photoFolder = "Camera";
                                    } else {
                                        if (!FileUtil.isFolderExist(getApplicationContext(), photoFolder)) {
                                            photoFolder = "Camera";
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                logger.error("", ex);
                            }

                            try {
                                List<JSONObject> logs = new ArrayList<>();
                                DownloadLogDao downloadLogDao = DbUtils.getDbV2(getApplicationContext()).downloadLogDao();
                                TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                                // Uploads the batch from findByCreateUserIdLimit20 for this user
                                // in a single POST. Those rows are deleted locally only when the
                                // server answers errCode 1; a null body or any other code leaves
                                // them for the next pass.
                                List<DownloadLog> downloadLogList = downloadLogDao.findByCreateUserIdLimit20(Constants.userId);
                                if (downloadLogList != null && downloadLogList.size() > 0) {
                                    for (int i = 0; i < downloadLogList.size(); i++) {
                                        DownloadLog downloadLog = downloadLogList.get(i);
                                        long id = downloadLog.getId();
                                        String uuid = downloadLog.getUuid();
                                        long size = downloadLog.getSize();
                                        Date createDate = downloadLog.getCreateDate();
                                        String teamUuid = "";
                                        // Rows stored without a team uuid are resolved through
                                        // their team id. If that team is gone, the entry is sent
                                        // with an empty teamUuid.
                                        if (downloadLog.getTeamUuid() != null && !downloadLog.getTeamUuid().equals("")) {
                                            teamUuid = downloadLog.getTeamUuid();
                                        } else {
                                            List<Team> teamList = teamDao.findById(downloadLog.getTeamId());
                                            if (teamList != null && teamList.size() > 0) {
                                                Team team = teamList.get(0);
                                                teamUuid = team.getUuid();
                                            }
                                        }
                                        // Dates go out as yyyy-MM-dd HH:mm:ss. If formatting
                                        // throws, the entry is sent without createDate rather than
                                        // the row being dropped.
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                        JSONObject jo = new JSONObject();
                                        jo.put("id", id);
                                        jo.put("uuid", uuid);
                                        jo.put("size", size);
                                        jo.put("teamUuid", teamUuid);
                                        try {
                                            jo.put("createDate", simpleDateFormat.format(createDate));
                                        } catch (Exception ex) {
                                        }
                                        // Each entry is tagged from=android, matching the
                                        // single-entry post in downloadPhotoFileFun.
                                        jo.put("from", "android");
                                        logs.add(jo);
                                    }

                                    // The whole list goes out in one POST, and the response has no
                                    // per-row result, so success or failure applies to the entire
                                    // batch.
                                    String result = HttpUtils.post(Constants.CLOUD_API_URL + "safe/downloadLog", JSON.toJSONString(logs));
                                    if (result != null) {
                                        JSONObject jsonObject = JSONObject.parseObject(result);
                                        int errcode = jsonObject.getIntValue("errCode");
                                        if (errcode == 1) {
                                            for (int i = 0; i < downloadLogList.size(); i++) {
                                                // Deletes exactly the rows that were sent, one at a
                                                // time, so rows added after the query stay queued.
                                                downloadLogDao.deleteDownloadLogs(downloadLogList.get(i));
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                logger.error("", ex);
                            }

                            // 清除等待下载中无效的项目
                            try {
                                WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(getApplicationContext()).waitingDownloadDao();
                                // Cleanup runs before any stage reads the queue. Rows selected by
                                // findByUserIdAndOneHourAgo and rows whose tryCnt passes the
                                // threshold 3 are deleted, which bounds how long a failing item is
                                // retried.
                                List<WaitingDownload> waitingDownloadList = waitingDownloadDao.findByUserIdAndOneHourAgo(Constants.userId);
                                if (waitingDownloadList != null && waitingDownloadList.size() > 0) {
                                    for (int i = 0; i < waitingDownloadList.size(); i++) {
                                        WaitingDownload waitingDownload = waitingDownloadList.get(i);
                                        waitingDownloadDao.delete(waitingDownload);
                                    }
                                }

                                List<WaitingDownload> waitingDownloadList2 = waitingDownloadDao.findByUserIdAndTryCntGreaterThan(Constants.userId, 3);
                                if (waitingDownloadList2 != null && waitingDownloadList2.size() > 0) {
                                    for (int i = 0; i < waitingDownloadList2.size(); i++) {
                                        WaitingDownload waitingDownload = waitingDownloadList2.get(i);
                                        waitingDownloadDao.delete(waitingDownload);
                                    }
                                }
                            } catch (Exception ex) {
                                logger.error("", ex);
                            }

                            // 第三优先：会员等级
                            try {
                                WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(getApplicationContext()).waitingDownloadDao();
                                // All type 0 rows wait on a single team-list request, however many
                                // there are. A non-1 errCode raises each row's tryCnt. On success
                                // the rows are deleted only if TeamFactory.handleDownloadUserTeam
                                // returns true. A null body changes nothing, so only the age
                                // cleanup retires those rows.
                                List<WaitingDownload> waitingDownloadList = waitingDownloadDao.findByUserIdAndType(Constants.userId, 0);
                                if (waitingDownloadList != null && waitingDownloadList.size() > 0) {
                                    String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/user/teamList");
                                    if (result != null) {
                                        JSONObject jsonObject = JSONObject.parseObject(result);
                                        int errCode = jsonObject.getIntValue("errCode");
                                        if (errCode != 1) {
                                            for (int i = 0; i < waitingDownloadList.size(); i++) {
                                                WaitingDownload waitingDownload = waitingDownloadList.get(i);
                                                waitingDownload.setTryCnt(waitingDownload.getTryCnt() + 1);
                                                waitingDownloadDao.update(waitingDownload);
                                            }
                                        } else {
                                            JSONArray dataSource = JSON.parseArray(jsonObject.getString("dataSource"));
                                            if (TeamFactory.handleDownloadUserTeam(DownloadService.this, dataSource)) {
                                                for (int i = 0; i < waitingDownloadList.size(); i++) {
                                                    WaitingDownload waitingDownload = waitingDownloadList.get(i);
                                                    waitingDownloadDao.delete(waitingDownload);
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                logger.error("", ex);
                            }

                            // 第四优先：同步同步服务器项目
                            try {
                                // Type 1 rows trigger an incremental project sync. Pages of
                                // safe/user/lastProjectList are requested from page 1, using the
                                // stored lastMsgUuid as a cursor. Each non-empty page goes to
                                // ProjectFactory, and each page's msgId list is acknowledged and
                                // advances the cursor. The rows are deleted when no response
                                // carried a non-1 errCode; otherwise their tryCnt rises.
                                ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                                WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(getApplicationContext()).waitingDownloadDao();
                                List<WaitingDownload> waitingDownloadList = waitingDownloadDao.findByUserIdAndType(Constants.userId, 1);
                                if (waitingDownloadList != null && waitingDownloadList.size() > 0) {
                                    // cnt is the 1-based page number; isFail records whether any
                                    // response carried a non-1 errCode.
                                    int cnt = 1;
                                    boolean hasMore = true;
                                    String lastMsgUuid = "";
                                    boolean isFail = false;
                                    Conf conf = null;

                                    List<Conf> confList = confDao.findAllOrderByIdDesc();
                                    if (confList != null && confList.size() > 0) {
                                        conf = confList.get(0);
                                        lastMsgUuid = conf.getLastMsgUuid();
                                    }
                                    // Every page request sends the cursor read before the loop,
                                    // not the value advanced inside it; the new cursor is stored
                                    // only after paging ends.
                                    String lastMsgUuidOld = lastMsgUuid;
                                    while (hasMore) {
                                        String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/user/lastProjectList?page=" + cnt + "&last_msg_uuid=" + lastMsgUuidOld);
                                        if (result != null) {
                                            JSONObject jsonObject = JSONObject.parseObject(result);
                                            int errCode = jsonObject.getIntValue("errCode");
                                            // A non-1 errCode marks the sync as failed and stops
                                            // paging. A null body only stops paging without
                                            // marking failure, so the rows are still deleted.
                                            if (errCode != 1) {
                                                isFail = true;
                                                hasMore = false;
                                            } else {
                                                JSONObject dataSource = jsonObject.getJSONObject("dataSource");
                                                if (dataSource != null) {
                                                    JSONArray projectArr;
                                                    try {
                                                        // A project field that fails to parse also ends
                                                        // paging without marking failure.
                                                        projectArr = JSON.parseArray(dataSource.getString("project"));
                                                    } catch (Exception ex) {
                                                        hasMore = false;
                                                        continue;
                                                    }
                                                    // A non-empty page leads to a request for the next
                                                    // page. An empty one ends paging, but its msgId list
                                                    // below is still acknowledged.
                                                    if (projectArr != null && projectArr.size() > 0) {
                                                        hasMore = true;
                                                        cnt++;
                                                        try {
                                                            ProjectFactory.handleDownloadProject(DownloadService.this, projectArr);
                                                        } catch (Exception ex) {
                                                            // If ProjectFactory throws, the next page is
                                                            // requested, and this page's msgIds are neither
                                                            // acknowledged nor used as the cursor.
                                                            continue;
                                                        }
                                                    } else {
                                                        hasMore = false;
                                                    }

                                                    // lastMsgUuid
                                                    try {
                                                        JSONArray msgIdArr = JSON.parseArray(dataSource.getString("msgId"));
                                                        if (msgIdArr != null && msgIdArr.size() > 0) {
                                                            // Acknowledges the page's message ids to
                                                            // safe/user/notifyLastProjectList via quickPost,
                                                            // then takes the msgId of the last entry as the new
                                                            // cursor; a malformed list is ignored.
                                                            HttpUtils.quickPost(Constants.CLOUD_API_URL + "safe/user/notifyLastProjectList", JSON.toJSONString(msgIdArr));

                                                            // The last element's msgId becomes the cursor, so
                                                            // the order in which the server lists msgIds decides
                                                            // where the next sync resumes.
                                                            JSONObject jsonObject2 = msgIdArr.getJSONObject(msgIdArr.size() - 1);
                                                            if (jsonObject2 != null) {
                                                                lastMsgUuid = jsonObject2.getString("msgId");
                                                            }
                                                        }
                                                    } catch (Exception ex) {
                                                    }
                                                } else {
                                                    hasMore = false;
                                                }
                                            }
                                        } else {
                                            hasMore = false;
                                        }
                                    }

                                    // Only a run without failure stores the cursor, and only when
                                    // it changed. It goes into the newest Conf row, or into a
                                    // newly inserted Conf row when none exists.
                                    if (!isFail) {
                                        if (!lastMsgUuidOld.equals(lastMsgUuid)) {
                                            if (conf != null) {
                                                conf.setLastMsgUuid(lastMsgUuid);
                                                confDao.update(conf);
                                            } else {
                                                Conf insertConf = new Conf();
                                                insertConf.setLastMsgUuid(lastMsgUuid);
                                                confDao.insert(insertConf);
                                            }
                                        }

                                        // All type 1 rows are satisfied by this one sync, however
                                        // many were queued.
                                        for (int i = 0; i < waitingDownloadList.size(); i++) {
                                            WaitingDownload waitingDownload = waitingDownloadList.get(i);
                                            waitingDownloadDao.delete(waitingDownload);
                                        }
                                    } else {
                                        // On failure the rows are kept with a higher tryCnt, so
                                        // after a few failing passes the cleanup step removes
                                        // them.
                                        for (int i = 0; i < waitingDownloadList.size(); i++) {
                                            WaitingDownload waitingDownload = waitingDownloadList.get(i);
                                            waitingDownload.setTryCnt(waitingDownload.getTryCnt() + 1);
                                            waitingDownloadDao.update(waitingDownload);
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                // Errors in this stage go to standard output rather than to the
                                // logger, and the rows stay as they are.
                                System.out.println(ex);
                            }

                            // 第四优先：下载正常工作项目
                            try {
                                WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(getApplicationContext()).waitingDownloadDao();
                                // Type 2 rows refresh one project each through downloadProject and
                                // are deleted right after the call, whatever the response was. An
                                // exception stops the loop and leaves the remaining rows for the
                                // next pass.
                                List<WaitingDownload> waitingDownloadList = waitingDownloadDao.findByUserIdAndType(Constants.userId, 2);
                                if (waitingDownloadList != null && waitingDownloadList.size() > 0) {
                                    ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                                    PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
                                    TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                                    for (int i = 0; i < waitingDownloadList.size(); i++) {
                                        WaitingDownload waitingDownload = waitingDownloadList.get(i);
                                        String projUuid = waitingDownload.getProjUuid();

                                        // 下载项目数据
                                        downloadProject(projUuid);
                                        waitingDownloadDao.delete(waitingDownload);
                                    }
                                }
                            } catch (Exception ex) {
                                logger.error("", ex);
                            }

                            // 第五优先：同步项目用户照片
                            try {
                                logger.info("waitingDownload type3 start...");
                                WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(getApplicationContext()).waitingDownloadDao();
                                // Type 3 rows sync one creator's photos within one project. The
                                // project record is refreshed, then that creator's photo records
                                // are paged in for the project and its sub-projects, which also
                                // fetches their files. A row is deleted when its project or team
                                // is missing locally, or when no record of that creator is still
                                // waiting for a file.
                                List<WaitingDownload> waitingDownloadList = waitingDownloadDao.findByUserIdAndType(Constants.userId, 3);
                                if (waitingDownloadList != null && waitingDownloadList.size() > 0) {
                                    PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
                                    ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                                    UserDao userDao = DbUtils.getDbV2(getApplicationContext()).userDao();
                                    TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                                    for (int i = 0; i < waitingDownloadList.size(); i++) {
                                        WaitingDownload waitingDownload = waitingDownloadList.get(i);
                                        String projUuid = waitingDownload.getProjUuid();
                                        String userUuid = waitingDownload.getCreateUserUuid();
                                        waitingDownload.getCnt();

                                        List<Project> projectList = projectDao.findByUuid(projUuid);
                                        if (projectList != null && projectList.size() > 0) {
                                            Project project = projectList.get(0);

                                            // 用户表
                                            List<User> userList = userDao.findByUuid(userUuid);
                                            User createUser = null;
                                            if (userList != null && userList.size() > 0) {
                                                createUser = userList.get(0);
                                            }

                                            List<Team> teamList = teamDao.findById(project.getTeamId());
                                            if (teamList != null && teamList.size() > 0) {
                                                Team team = teamList.get(0);

                                                // 下载项目数据上传记录
                                                // 下载图片记录
                                                downloadProject(projUuid);
                                                downloadPhoto(project, userUuid);

                                                if (createUser != null) {
                                                    // File names are only filled in by saveDownloadFile
                                                    // on the saver thread. The pending count can
                                                    // therefore stay above 0 until a later pass, after
                                                    // the saver has moved this batch.
                                                    int photoCnt = getProjectUserPhotoNotDownloadCnt(project, createUser);
                                                    if (photoCnt == 0) {
                                                        waitingDownloadDao.delete(waitingDownload);
                                                    }
                                                }
                                            } else {
                                                // Rows for projects or teams missing locally are
                                                // deleted without any request.
                                                waitingDownloadDao.delete(waitingDownload);
                                            }
                                        } else {
                                            waitingDownloadDao.delete(waitingDownload);
                                        }
                                    }

                                    // Afterwards the whole batch has its tryCnt raised, so rows
                                    // that keep finding pending files are retired by the cleanup
                                    // step after a few passes.
                                    for (int i = 0; i < waitingDownloadList.size(); i++) {
                                        WaitingDownload waitingDownload = waitingDownloadList.get(i);
                                        waitingDownload.setTryCnt(waitingDownload.getTryCnt() + 1);
                                        waitingDownloadDao.update(waitingDownload);
                                    }
                                }
                            } catch (Exception ex) {
                                logger.error("", ex);
                            }

                            // 第六优先：单个照片下载
                            try {
                                // Type 4 rows queue single photos. A row is deleted when its Photo
                                // is unknown or already has an existing file; otherwise its uuid
                                // joins photoFileArr and its tryCnt rises. Clearing first drops
                                // entries left from an earlier stage, whose files were already
                                // requested there.
                                photoFileArr.clear();
                                WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(getApplicationContext()).waitingDownloadDao();
                                List<WaitingDownload> waitingDownloadList = waitingDownloadDao.findByUserIdAndType(Constants.userId, 4);
                                if (waitingDownloadList != null && waitingDownloadList.size() > 0) {
                                    PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
                                    ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                                    TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                                    for (int i = 0; i < waitingDownloadList.size(); i++) {
                                        WaitingDownload waitingDownload = waitingDownloadList.get(i);
                                        String photoUuid = waitingDownload.getPhotoUuid();

                                        List<Photo> photoList = photoDao.findByUuid(photoUuid);
                                        if (photoList != null && photoList.size() > 0) {
                                            Photo photo = photoList.get(0);
                                            String fileName = photo.getFileName();
                                            // A photo whose stored file still exists needs nothing
                                            // more, so its row is dropped.
                                            if (fileName != null && !fileName.equals("")) {
                                                File file = new File(fileName);
                                                if (file.exists()) {
                                                    waitingDownloadDao.delete(waitingDownload);
                                                    continue;
                                                }
                                            }

                                            // Only the uuid is queued; downloadPhotoFile asks the
                                            // server for the full descriptor.
                                            JSONObject jo = new JSONObject();
                                            jo.put("uuid", photoUuid);
                                            photoFileArr.add(jo);

                                            // tryCnt rises on each pass in which the photo is
                                            // still queued, so the cleanup drops the row once it
                                            // passes the threshold.
                                            waitingDownload.setTryCnt(waitingDownload.getTryCnt() + 1);
                                            waitingDownloadDao.update(waitingDownload);
                                        } else {
                                            waitingDownloadDao.delete(waitingDownload);
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                            }
                            // Runs even when this stage queued nothing; with an empty photoFileArr
                            // it makes no request and starts no transfer.
                            downloadPhotoFile();

                            // 第七优先：下载水印VIP
                            try {
                                DbUtils.getDbV2(getApplicationContext());
                                WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(getApplicationContext()).waitingDownloadDao();
                                // Type 6 rows fetch one project's extended watermark settings, but
                                // only for teams whose isVipValid is 1. Rows for non-VIP teams,
                                // unknown projects or unknown teams are deleted without a request.
                                List<WaitingDownload> waitingDownloadList = waitingDownloadDao.findByUserIdAndType(Constants.userId, 6);
                                if (waitingDownloadList != null && waitingDownloadList.size() > 0) {
                                    DbUtils.getDbV2(getApplicationContext()).markSettingDao();
                                    MarkSettingV3Dao markSettingV3Dao = DbUtils.getDbV2(getApplicationContext()).markSettingV3Dao();
                                    MarkDao markDao = DbUtils.getDbV2(getApplicationContext()).markDao();
                                    ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                                    TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                                    for (int i = 0; i < waitingDownloadList.size(); i++) {
                                        WaitingDownload waitingDownload = waitingDownloadList.get(i);
                                        String projUuid = waitingDownload.getProjUuid();
                                        List<Project> projectList = projectDao.findByUuid(projUuid);
                                        if (projectList != null && projectList.size() > 0) {
                                            Project project = projectList.get(0);
                                            List<Team> teamList = teamDao.findById(project.getTeamId());
                                            if (teamList != null && teamList.size() > 0) {
                                                Team team = teamList.get(0);
                                                if (team.getIsVipValid() != 1) {
                                                    waitingDownloadDao.delete(waitingDownload);
                                                    continue;
                                                }

                                                boolean isSuccess = true;
                                                // The settings request is keyed by project uuid.
                                                String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/markSettingEx?uuid=" + projUuid);
                                                if (result != null) {
                                                    JSONObject jsonObject = JSONObject.parseObject(result);
                                                    int errCode = jsonObject.getIntValue("errCode");

                                                    if (errCode == 1) {
                                                        // Each returned setting is stored by
                                                        // MarkSettingV3Factory against the local project; a
                                                        // null dataSource still counts as success.
                                                        JSONArray dataSource = jsonObject.getJSONArray("dataSource");
                                                        if (dataSource != null) {
                                                            for (int j = 0; j < dataSource.size(); j++) {
                                                                JSONObject markSetting = dataSource.getJSONObject(j);
                                                                MarkSettingV3Factory.handleMarkSettingV3(getApplicationContext(), markSetting, project);
                                                            }
                                                        }
                                                    } else {
                                                        isSuccess = false;
                                                    }
                                                } else {
                                                    isSuccess = false;
                                                }

                                                // A missing body or a non-1 errCode keeps the row.
                                                // Since this stage never raises tryCnt, only the
                                                // one-hour cleanup retires it.
                                                if (isSuccess) {
                                                    waitingDownloadDao.delete(waitingDownload);
                                                }
                                            } else {
                                                waitingDownloadDao.delete(waitingDownload);
                                            }
                                        } else {
                                            waitingDownloadDao.delete(waitingDownload);
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                            }

                            try {
                                DbUtils.getDbV2(getApplicationContext());
                                MarkDao markDao = DbUtils.getDbV2(getApplicationContext()).markDao();
                                ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                                DbUtils.getDbV2(getApplicationContext()).markSettingDao();
                                MarkSettingV3Dao markSettingV3Dao = DbUtils.getDbV2(getApplicationContext()).markSettingV3Dao();
                                WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(getApplicationContext()).waitingDownloadDao();
                                ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                                // Type 5 rows run two cursor-based syncs, one after the other.
                                // First come watermark settings from lastMarkSettingExList, with
                                // the cursor kept in lastMsgUuid2, then member logos from
                                // lastMarkSettingExLogoList, with lastMsgUuid3. The rows are
                                // deleted only when both syncs end in success.
                                List<WaitingDownload> waitingDownloadList = waitingDownloadDao.findByUserIdAndType(Constants.userId, 5);
                                if (waitingDownloadList != null && waitingDownloadList.size() > 0) {
                                    int cnt = 1;
                                    boolean hasMore = true;
                                    String lastMsgUuid = "";
                                    String lastMsgUuidOld = "";
                                    Conf conf = null;

                                    // lastMsgUuid2 is the cursor for this settings sync, kept
                                    // apart from the lastMsgUuid used by the project sync.
                                    List<Conf> confList = confDao.findAllOrderByIdDesc();
                                    if (confList != null && confList.size() > 0) {
                                        conf = confList.get(0);
                                        lastMsgUuid = conf.getLastMsgUuid2();
                                    }
                                    lastMsgUuidOld = lastMsgUuid;

                                    // Holds the outcome of the last response only: each errCode 1
                                    // page sets it true, and a later null body or non-1 code sets
                                    // it false.
                                    boolean markExSuccess = false;
                                    markExLoop:
                                    while (hasMore) {
                                        // As in the project sync, every request sends the cursor
                                        // read before the loop.
                                        String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/user/lastMarkSettingExList?page=" + cnt + "&last_msg_uuid=" + lastMsgUuidOld);
                                        if (result != null) {
                                            JSONObject jsonObject = JSONObject.parseObject(result);
                                            int errCode = jsonObject.getIntValue("errCode");
                                            if (errCode != 1) {
                                                markExSuccess = false;
                                                hasMore = false;
                                            } else {
                                                markExSuccess = true;
                                                JSONObject dataSource = jsonObject.getJSONObject("dataSource");
                                                if (dataSource != null) {
                                                    JSONArray markArr;
                                                    try {
                                                        // An unparsable markSetting field ends paging but
                                                        // leaves markExSuccess true, as set by this
                                                        // response.
                                                        markArr = JSON.parseArray(dataSource.getString("markSetting"));
                                                    } catch (Exception ex) {
                                                        hasMore = false;
                                                        continue;
                                                    }
                                                    if (markArr != null && markArr.size() > 0) {
                                                        // A non-empty page always leads to another request,
                                                        // because each processed entry and the error path
                                                        // both set hasMore back to true. Paging ends only at
                                                        // an empty page, a failed response or a null body.
                                                        hasMore = false;

                                                        // Because cnt rises once per entry, a first page of
                                                        // 3 entries makes the next request ask for page 4.
                                                        for (int i = 0; i < markArr.size(); i++) {
                                                            // 按条目递增页码
                                                            cnt++;
                                                            try {
                                                                JSONObject jo = markArr.getJSONObject(i);
                                                                // Each entry carries its own project object; an
                                                                // entry without one is skipped.
                                                                JSONObject projectObj = jo.getJSONObject("project");

                                                                if (projectObj != null) {
                                                                    Project project = null;
                                                                    List<Project> projectList = projectDao.findByUuid(projectObj.getString("uuid"));
                                                                    if (projectList != null && projectList.size() > 0) {
                                                                        project = projectList.get(0);
                                                                    }

                                                                    if (project != null) {
                                                                        // Settings whose project is not stored locally are
                                                                        // skipped but still advance cnt.
                                                                        MarkSettingV3Factory.handleMarkSettingV3(getApplicationContext(), jo, project);
                                                                    }
                                                                }
                                                            } catch (Exception ex) {
                                                                // 出错时跳过本页剩余条目和msgId
                                                                hasMore = true;
                                                                continue markExLoop;
                                                            }
                                                            hasMore = true;
                                                        }
                                                    } else {
                                                        hasMore = false;
                                                    }

                                                    // lastMsgUuid
                                                    try {
                                                        // Takes the last msgId on the page as the new
                                                        // cursor; unlike in the project sync, these ids are
                                                        // not posted back to the server.
                                                        JSONArray msgIdArr = JSON.parseArray(dataSource.getString("msgId"));
                                                        if (msgIdArr != null && msgIdArr.size() > 0) {
                                                            JSONObject jsonObject2 = msgIdArr.getJSONObject(msgIdArr.size() - 1);
                                                            if (jsonObject2 != null) {
                                                                lastMsgUuid = jsonObject2.getString("msgId");

                                                            }
                                                        }
                                                    } catch (Exception ex) {
                                                    }
                                                } else {
                                                    hasMore = false;
                                                }
                                            }
                                        } else {
                                            markExSuccess = false;
                                            hasMore = false;
                                        }
                                    }

                                    // The cursor is stored only when the final response succeeded
                                    // and the value changed. It goes into the newest Conf row, or
                                    // into a new row when none exists.
                                    if (markExSuccess) {
                                        if (!lastMsgUuidOld.equals(lastMsgUuid)) {
                                            if (conf != null) {
                                                conf.setLastMsgUuid2(lastMsgUuid);
                                                confDao.update(conf);
                                            } else {
                                                Conf insertConf = new Conf();
                                                insertConf.setLastMsgUuid2(lastMsgUuid);
                                                confDao.insert(insertConf);
                                            }
                                        }
                                    }

                                    // 会员logo
                                    cnt = 1;
                                    hasMore = true;
                                    lastMsgUuid = "";
                                    lastMsgUuidOld = "";
                                    conf = null;

                                    confList = confDao.findAllOrderByIdDesc();
                                    if (confList != null && confList.size() > 0) {
                                        conf = confList.get(0);
                                        lastMsgUuid = conf.getLastMsgUuid3();
                                    }
                                    lastMsgUuidOld = lastMsgUuid;

                                    boolean markLogoExSuccess = false;

                                    // Same paging rules as the settings loop: the cursor is read
                                    // once, cnt rises per entry, and an error inside an entry
                                    // moves straight to the next request.
                                    markLogoLoop:
                                    while (hasMore) {
                                        String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/user/lastMarkSettingExLogoList?page=" + cnt + "&last_msg_uuid=" + lastMsgUuidOld);
                                        if (result != null) {
                                            JSONObject jsonObject = JSONObject.parseObject(result);
                                            int errCode = jsonObject.getIntValue("errCode");
                                            if (errCode != 1) {
                                                markLogoExSuccess = false;
                                                hasMore = false;
                                            } else {
                                                markLogoExSuccess = true;
                                                JSONObject dataSource = jsonObject.getJSONObject("dataSource");
                                                if (dataSource != null) {
                                                    JSONArray markArr;
                                                    try {
                                                        markArr = JSON.parseArray(dataSource.getString("markSetting"));
                                                    } catch (Exception ex) {
                                                        hasMore = false;
                                                        continue;
                                                    }
                                                    if (markArr != null && markArr.size() > 0) {
                                                        hasMore = false;

                                                        for (int i = 0; i < markArr.size(); i++) {
                                                            // 按条目递增页码
                                                            cnt++;
                                                            try {
                                                                JSONObject jo = markArr.getJSONObject(i);
                                                                JSONObject projectObj = jo.getJSONObject("project");

                                                                if (projectObj != null) {
                                                                    Project project = null;
                                                                    List<Project> projectList = projectDao.findByUuid(projectObj.getString("uuid"));
                                                                    if (projectList != null && projectList.size() > 0) {
                                                                        project = projectList.get(0);
                                                                    }

                                                                    if (project != null) {
                                                                        // 需要下载数据
                                                                        JSONObject markObj = jo.getJSONObject("mark");
                                                                        if (markObj != null) {
                                                                            Mark mark = null;
                                                                            List<Mark> markList = markDao.findByUuid(markObj.getString("uuid"));
                                                                            if (markList != null && markList.size() > 0) {
                                                                                mark = markList.get(0);
                                                                            }
                                                                            if (mark != null) {
                                                                                // This uuid names both the storage object fetched
                                                                                // below and the MarkSettingV3 row updated
                                                                                // afterwards.
                                                                                String uuid = jo.getString("uuid");
                                                                                String logoFileName = jo.getString("logoFileName");
                                                                                // 下载对象
                                                                                downloadLogoSuccess = false;
                                                                                boolean isNeedDownload = false;
                                                                                if (logoFileName != null && !logoFileName.equals("")) {
                                                                                    isNeedDownload = true;
                                                                                }

                                                                                if (!isNeedDownload) {
                                                                                    downloadLogoSuccess = true;
                                                                                }

                                                                                if (isNeedDownload) {
                                                                                    // The object key uses the setting uuid, and the
                                                                                    // local copy gets the same name under
                                                                                    // ProjPhoto/mark/logo on external storage.
                                                                                    GetObjectRequest get = new GetObjectRequest(bucketName, "mark_logo_" + uuid + ".jpg");

                                                                                    // The client is rebuilt with an identical credential
                                                                                    // provider only when the field is null.
                                                                                    if (oss == null) {
                                                                                        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
                                                                                            @Override
                                                                                            public OSSFederationToken getFederationToken() {
                                                                                                try {
                                                                                                    if (MiscUtil.getAppVerCode(getApplicationContext()) < 1030001) {
                                                                                                        String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/sts");
                                                                                                        if (result != null) {
                                                                                                            JSONObject jsonObject = JSONObject.parseObject(result);
                                                                                                            int errCode = jsonObject.getIntValue("errCode");
                                                                                                            if (errCode == 1) {
                                                                                                                JSONObject dataSource = jsonObject.getJSONObject("dataSource");
                                                                                                                String accessKeyId = dataSource.getString("AccessKeyId");
                                                                                                                String accessKeySecret = dataSource.getString("AccessKeySecret");
                                                                                                                String securityToken = dataSource.getString("SecurityToken");
                                                                                                                String expiration = dataSource.getString("Expiration");
                                                                                                                OSSFederationToken ossFederationToken = new OSSFederationToken(accessKeyId, accessKeySecret,
                                                                                                                        securityToken, expiration);
                                                                                                                return ossFederationToken;
                                                                                                            }
                                                                                                        }
                                                                                                    } else {
                                                                                                        String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/sts");
                                                                                                        if (result != null) {
                                                                                                            JSONObject jsonObject = JSONObject.parseObject(result);
                                                                                                            int errCode = jsonObject.getIntValue("errCode");
                                                                                                            if (errCode == 1) {
                                                                                                                JSONObject dataSource = jsonObject.getJSONObject("dataSource");
                                                                                                                String accessKeyId = dataSource.getString("AccessKeyId");
                                                                                                                String accessKeySecret = dataSource.getString("AccessKeySecret");
                                                                                                                String securityToken = dataSource.getString("SecurityToken");
                                                                                                                String expiration = dataSource.getString("Expiration");
                                                                                                                OSSFederationToken ossFederationToken = new OSSFederationToken(accessKeyId, accessKeySecret,
                                                                                                                        securityToken, expiration);
                                                                                                                return ossFederationToken;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                } catch (Exception e) {
                                                                                                    e.printStackTrace();
                                                                                                }
                                                                                                return null;
                                                                                            }
                                                                                        };
                                                                                        oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider);
                                                                                    }
                                                                                    // waitUntilFinished blocks the worker until the
                                                                                    // request completes, so downloadLogoSuccess can be
                                                                                    // read right after.
                                                                                    oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                                                                                        @Override
                                                                                        public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                                                                                            // A non-200 status returns without writing and
                                                                                            // leaves downloadLogoSuccess false, so the setting
                                                                                            // keeps its old logo name.
                                                                                            if (result.getStatusCode() != 200) {
                                                                                                return;
                                                                                            }

                                                                                            try {
                                                                                                // 写文件
                                                                                                long contentLength = result.getContentLength();

                                                                                                // The object is read whole into an array sized by
                                                                                                // Content-Length. read can return fewer bytes than
                                                                                                // asked, so the loop keeps reading from offset off
                                                                                                // until the declared length is filled.
                                                                                                byte[] bfile = new byte[(int) contentLength];

                                                                                                int off = 0;
                                                                                                while (off < contentLength) {
                                                                                                    off += result.getObjectContent().read(bfile, off, (int) contentLength - off);
                                                                                                }

                                                                                                String dirFileName = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo";
                                                                                                File dirFile = new File(dirFileName);
                                                                                                // The logo directory is created on demand under
                                                                                                // external storage.
                                                                                                if (!dirFile.exists()) {
                                                                                                    dirFile.mkdirs();
                                                                                                }

                                                                                                String fileName = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo" + File.separator + "mark_logo_" + uuid + ".jpg";
                                                                                                // The resolved file must stay inside the logo
                                                                                                // directory, because the uuid comes from the server.
                                                                                                // Otherwise the download counts as failed and
                                                                                                // nothing is written.
                                                                                                if (!isInsideDir(dirFileName, fileName)) {
                                                                                                    logger.info("logo download fail:" + uuid);
                                                                                                    return;
                                                                                                }
                                                                                                FileOutputStream fos = new FileOutputStream(fileName);
                                                                                                fos.write(bfile);
                                                                                                fos.close();

                                                                                                // Set only after the file is fully written and
                                                                                                // closed; an exception before this point leaves the
                                                                                                // flag false.
                                                                                                downloadLogoSuccess = true;
                                                                                                logger.info("logo download success:" + uuid);
                                                                                            } catch (Exception e) {
                                                                                                // Write errors are logged through OSSLog and leave
                                                                                                // downloadLogoSuccess false.
                                                                                                OSSLog.logInfo(e.toString());
                                                                                            }
                                                                                        }

                                                                                        @Override
                                                                                        public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                                                                            System.out.println("");
                                                                                            // Failures are only logged; downloadLogoSuccess
                                                                                            // stays false, so the setting is not updated.
                                                                                            logger.info("logo download fail:" + uuid);
                                                                                        }
                                                                                    }).waitUntilFinished();
                                                                                }

                                                                                // On success, the MarkSettingV3 row with this
                                                                                // entry's uuid takes the server's logoFileName; if
                                                                                // no such row exists, nothing is stored.
                                                                                if (downloadLogoSuccess) {
                                                                                    List<MarkSettingV3> markSettingV3List = markSettingV3Dao.findByUuid(uuid);
                                                                                    if (markSettingV3List != null && markSettingV3List.size() > 0) {
                                                                                        MarkSettingV3 markSettingV3 = markSettingV3List.get(0);
                                                                                        markSettingV3.setLogoFileName(logoFileName);
                                                                                        markSettingV3Dao.update(markSettingV3);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            } catch (Exception ex) {
                                                                // 出错时跳过本页剩余条目和msgId
                                                                hasMore = true;
                                                                continue markLogoLoop;
                                                            }
                                                            hasMore = true;
                                                        }
                                                    } else {
                                                        hasMore = false;
                                                    }

                                                    // lastMsgUuid
                                                    try {
                                                        JSONArray msgIdArr = JSON.parseArray(dataSource.getString("msgId"));
                                                        if (msgIdArr != null && msgIdArr.size() > 0) {
                                                            JSONObject jsonObject2 = msgIdArr.getJSONObject(msgIdArr.size() - 1);
                                                            if (jsonObject2 != null) {
                                                                lastMsgUuid = jsonObject2.getString("msgId");
                                                            }
                                                        }
                                                    } catch (Exception ex) {
                                                    }
                                                } else {
                                                    hasMore = false;
                                                }
                                            }
                                        } else {
                                            markLogoExSuccess = false;
                                            hasMore = false;
                                        }
                                    }

                                    // Stores lastMsgUuid3 under the same rule as the settings
                                    // cursor.
                                    if (markLogoExSuccess) {
                                        if (!lastMsgUuidOld.equals(lastMsgUuid)) {
                                            if (conf != null) {
                                                conf.setLastMsgUuid3(lastMsgUuid);
                                                confDao.update(conf);
                                            } else {
                                                Conf insertConf = new Conf();
                                                insertConf.setLastMsgUuid3(lastMsgUuid);
                                                confDao.insert(insertConf);
                                            }
                                        }
                                    }

                                    // Both syncs must end in success for the type 5 rows to go.
                                    // Otherwise they stay, with tryCnt untouched, until the age
                                    // cleanup removes them.
                                    if (markExSuccess && markLogoExSuccess) {
                                        for (int i = 0; i < waitingDownloadList.size(); i++) {
                                            WaitingDownload waitingDownload = waitingDownloadList.get(i);
                                            waitingDownloadDao.delete(waitingDownload);
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                            }

                            // 第八优先：下载项目logo
                            {
                                try {
                                    // Type 7 rows each fetch one logo object, keyed by the row's
                                    // projUuid, on a fresh pool of CPU_COUNT + 1 threads. Every
                                    // task blocks on its own request and deletes its row only
                                    // after writing the file.
                                    ExecutorService executorService = Executors.newFixedThreadPool(CPU_COUNT + 1);
                                    downloadCnt = 0;

                                    DbUtils.getDbV2(getApplicationContext());
                                    WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(getApplicationContext()).waitingDownloadDao();
                                    // Type 7 rows keep a uuid in projUuid, and that value names
                                    // the logo object fetched below.
                                    List<WaitingDownload> waitingDownloadList = waitingDownloadDao.findByUserIdAndType(Constants.userId, 7);
                                    if (waitingDownloadList != null && waitingDownloadList.size() > 0) {
                                        for (int i = 0; i < waitingDownloadList.size(); i++) {
                                            WaitingDownload waitingDownload = waitingDownloadList.get(i);

                                            // Each task captures this iteration's uuid and row, so
                                            // callbacks on pool threads write and delete the right
                                            // item.
                                            String uuid = waitingDownload.getProjUuid();

                                            executorService.execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    GetObjectRequest get = new GetObjectRequest(bucketName, "mark_logo_" + uuid + ".jpg");

                                                    oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                                                        @Override
                                                        public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                                                            // A non-200 status keeps the row for another pass.
                                                            if (result.getStatusCode() != 200) {
                                                                return;
                                                            }

                                                            try {
                                                                // 写文件
                                                                long contentLength = result.getContentLength();

                                                                // Uses the same whole-object buffering as the
                                                                // member-logo download.
                                                                byte[] bfile = new byte[(int) contentLength];

                                                                int off = 0;
                                                                while (off < contentLength) {
                                                                    off += result.getObjectContent().read(bfile, off, (int) contentLength - off);
                                                                }


                                                                // Project logos go to the same ProjPhoto/mark/logo
                                                                // directory, with the same naming scheme, as member
                                                                // logos.
                                                                String dirFileName = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo";
                                                                File dirFile = new File(dirFileName);
                                                                if (!dirFile.exists()) {
                                                                    dirFile.mkdirs();
                                                                }

                                                                String fileName = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo" + File.separator + "mark_logo_" + uuid + ".jpg";
                                                                // The same containment check as on the member-logo
                                                                // path; on failure the row stays queued.
                                                                if (!isInsideDir(dirFileName, fileName)) {
                                                                    logger.info("logo download fail:" + uuid);
                                                                    return;
                                                                }
                                                                FileOutputStream fos = new FileOutputStream(fileName);
                                                                fos.write(bfile);
                                                                fos.close();
                                                                logger.info("logo download success:" + uuid);

                                                                // The row is deleted on the pool thread after the
                                                                // file has been closed.
                                                                waitingDownloadDao.delete(waitingDownload);
                                                            } catch (Exception e) {
                                                                OSSLog.logInfo(e.toString());
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                                            System.out.println("");
                                                            // A failed fetch leaves the row for the next pass;
                                                            // this stage never raises tryCnt.
                                                            logger.info("logo download fail:" + uuid);
                                                        }
                                                    }).waitUntilFinished();
                                                }
                                            });

                                            downloadCnt++;
                                        }
                                    }

                                    // The worker waits at most downloadTimeout seconds per task,
                                    // so 5 rows wait up to 5 × downloadTimeout. Tasks still
                                    // running after that continue in the background while the pass
                                    // moves on.
                                    if (downloadCnt > 0) {
                                        logger.info("logo downloading " + downloadCnt + " need to wait " + downloadTimeout * downloadCnt);
                                        try {
                                            // shutdown lets the submitted tasks finish while
                                            // refusing new ones, and awaitTermination then bounds
                                            // the wait.
                                            executorService.shutdown();
                                            executorService.awaitTermination(downloadTimeout * downloadCnt, TimeUnit.SECONDS);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    logger.info("logo download end");
                                } catch (Exception ex) {
                                }
                            }
                            try {
                                WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(getApplicationContext()).waitingDownloadDao();
                                // Type 8 rows make sure a photo record exists, then hand its file
                                // to the single-photo queue. An unknown photo is fetched from
                                // safe/photo and stored by handleDownloadBigPhoto. A known photo
                                // is queued only when its file name is empty or the file is gone.
                                // A failed fetch leaves the row for retry.
                                List<WaitingDownload> waitingDownloadList = waitingDownloadDao.findByUserIdAndType(Constants.userId, 8);
                                if (waitingDownloadList != null && waitingDownloadList.size() > 0) {
                                    PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
                                    ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                                    TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                                    for (int i = 0; i < waitingDownloadList.size(); i++) {
                                        WaitingDownload waitingDownload = waitingDownloadList.get(i);
                                        String photoUuid = waitingDownload.getPhotoUuid();

                                        // Only a photo unknown locally needs its full record
                                        // fetched first.
                                        List<Photo> photoList = photoDao.findByUuid(photoUuid);
                                        if (photoList == null || photoList.size() <= 0) {
                                            String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/photo?uuid=" + photoUuid);
                                            if (result != null) {
                                                JSONObject jsonObject = JSONObject.parseObject(result);
                                                int errCode = jsonObject.getIntValue("errCode");
                                                if (errCode == 1) {
                                                    JSONObject dataSource = jsonObject.getJSONObject("dataSource");
                                                    handleDownloadBigPhoto(dataSource);

                                                    WaitingDownload thumb = new WaitingDownload();
                                                    thumb.setUserId(Constants.userId);
                                                    thumb.setPhotoUuid(photoUuid);
                                                    thumb.setType(Constants.DOWNLOAD_SINGLE_PHOTO);
                                                    thumb.setCreateDate(new Date());
                                                    // The follow-up row is inserted before this one is
                                                    // deleted, so a failure between the two calls leaves
                                                    // a duplicate rather than a lost item.
                                                    waitingDownloadDao.insert(thumb);
                                                    waitingDownloadDao.delete(waitingDownload);
                                                }
                                            }
                                        } else {
                                            Photo photo = photoList.get(0);

                                            String fileName = photo.getFileName();
                                            if (fileName == null || fileName.equals("") || !new File(fileName).exists()) {
                                                WaitingDownload thumb = new WaitingDownload();
                                                thumb.setUserId(Constants.userId);
                                                thumb.setPhotoUuid(photoUuid);
                                                thumb.setType(Constants.DOWNLOAD_SINGLE_PHOTO);
                                                thumb.setCreateDate(new Date());
                                                waitingDownloadDao.insert(thumb);

                                                waitingDownloadDao.delete(waitingDownload);
                                            } else {
                                                // The file already exists, so the row is simply
                                                // dropped.
                                                waitingDownloadDao.delete(waitingDownload);
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                            }
                        }
                    }

                    // 睡眠
                    try {
                        // The pause between passes happens outside the lock.
                        Thread.sleep(1000);
                    } catch (Exception ex) {
                    }
                }

                // Once running is cleared, the worker publishes its end through
                // Constants.downloadServiceEnd and an EndServiceBroadcast intent; the saver thread
                // sends no such signal.
                logger.info("Download service end");
                Constants.downloadServiceEnd = true;
                Intent intent = new Intent("com.quatevel.projphoto.EndServiceBroadcast");
                sendBroadcast(intent);
            }
        });

        return super.onStartCommand(intent, flags, startId);
    }

    // 下载项目数据
    private void downloadProject(String projUuid) {
        // Fetches one project by uuid and hands it to ProjectFactory.handleDownloadProject as a
        // one-element array. A null body or non-1 errCode does nothing, and parse errors propagate
        // to the calling stage.
        String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/project?uuid=" + projUuid);
        if (result != null) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            int errCode = jsonObject.getIntValue("errCode");
            if (errCode == 1) {
                JSONObject dataSource = jsonObject.getJSONObject("dataSource");
                JSONArray projArr = new JSONArray();
                projArr.add(dataSource);
                if (projArr.size() > 0) {
                    ProjectFactory.handleDownloadProject(DownloadService.this, projArr);
                }
            }
        }
    }

    // 下载项目用户数据
    private void downloadPhoto(Project project, String userUuid) {
        // Pages safe/projectUserPhotoList for this project and creator from page 1 until an empty
        // page, a non-1 errCode or a null body. Each page is stored through handleDownloadPhoto,
        // which also fetches that page's files before the next request. It then recurses into
        // every non-deleted sub-project.
        String projectUuid = project.getUuid();
        int cnt = 1;
        boolean hasMore = true;
        while (hasMore) {
            // Pages are 1-based, and each non-empty page advances cnt.
            String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/projectUserPhotoList?proj_uuid=" + projectUuid + "&user_uuid=" + userUuid + "&page=" + cnt);
            if (result != null) {
                JSONObject jo = JSONObject.parseObject(result);
                int errCode = jo.getIntValue("errCode");
                if (errCode == 1) {
                    JSONArray photoArr = JSON.parseArray(jo.getString("dataSource"));
                    if (photoArr != null && photoArr.size() > 0) {
                        hasMore = true;
                        cnt++;
                        handleDownloadPhoto(photoArr);
                    } else {
                        hasMore = false;
                    }
                } else {
                    hasMore = false;
                }
            } else {
                hasMore = false;
            }
        }

        // Only the sub-project walk is guarded; an exception while paging propagates to the
        // calling stage.
        try {
            ProjectDao projDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
            // The recursion follows local parent links, so its depth equals the project nesting.
            List<Project> subProjectList = projDao.findByParentIdAndIsDel(project.getId(), 0);
            if (subProjectList != null && subProjectList.size() > 0) {
                for (int i = 0; i < subProjectList.size(); i++) {
                    Project subProject = subProjectList.get(i);
                    downloadPhoto(subProject, userUuid);
                }
            }
        } catch (Exception ex) {
            logger.error("", ex);
        }
    }

    // 保存单张照片数据，不弹出线程
    private void handleDownloadBigPhoto(final JSONObject objResp) {
        // Stores one photo record from a safe/photo response in a transaction. A missing project
        // is created through ProjectFactory, and a missing creator is created as a User. It
        // returns without storing when the photo already exists for this user, or when the project
        // or createUser object is absent. All exceptions are swallowed, so callers cannot tell
        // whether a record was written.
        if (objResp == null) {
            return;
        }

        try {
            ProjectDao projDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
            PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
            UserDao userDao = DbUtils.getDbV2(getApplicationContext()).userDao();

            MyRoomDatabase database = DbUtils.getDbV2(getApplicationContext());
            database.beginTransaction();

            String uuid = objResp.getString("uuid");
            String lat = objResp.getString("lat");
            String lng = objResp.getString("lng");
            String alt = objResp.getString("alt");

            String province = objResp.getString("province");
            String city = objResp.getString("city");
            String district = objResp.getString("district");
            String street = objResp.getString("street");
            String streetNum = objResp.getString("streetNum");
            String addr = objResp.getString("addr");
            String addrRef = objResp.getString("addrRef");
            String createDate = objResp.getString("createDate");
            String customTxt1 = objResp.getString("customTxt1");
            String customTxt2 = objResp.getString("customTxt2");
            String customTxt3 = objResp.getString("customTxt3");
            String customTxt4 = objResp.getString("customTxt4");
            String customTxt5 = objResp.getString("customTxt5");
            String customTxt6 = objResp.getString("customTxt6");
            String customTxt7 = objResp.getString("customTxt7");
            String customTxt8 = objResp.getString("customTxt8");
            String customTxt9 = objResp.getString("customTxt9");
            String customTxt10 = objResp.getString("customTxt10");

            // Empty custom texts become empty strings, while address fields are stored as
            // received, unlike in handleDownloadPhoto.
            if (UtilValidate.isEmpty(customTxt1)) {
                customTxt1 = "";
            }
            if (UtilValidate.isEmpty(customTxt2)) {
                customTxt2 = "";
            }
            if (UtilValidate.isEmpty(customTxt3)) {
                customTxt3 = "";
            }
            if (UtilValidate.isEmpty(customTxt4)) {
                customTxt4 = "";
            }
            if (UtilValidate.isEmpty(customTxt5)) {
                customTxt5 = "";
            }
            if (UtilValidate.isEmpty(customTxt6)) {
                customTxt6 = "";
            }
            if (UtilValidate.isEmpty(customTxt7)) {
                customTxt7 = "";
            }
            if (UtilValidate.isEmpty(customTxt8)) {
                customTxt8 = "";
            }
            if (UtilValidate.isEmpty(customTxt9)) {
                customTxt9 = "";
            }
            if (UtilValidate.isEmpty(customTxt10)) {
                customTxt10 = "";
            }

            String part = objResp.getString("part");

            String partTxt = objResp.getString("partTxt");
            String projectTxt = objResp.getString("projTxt");
            String subProjectTxt = objResp.getString("subProjTxt");

            // 检测是否存在
            List<Photo> photoList = photoDao.findByUserIdAndUuid(Constants.userId, uuid);
            // An existing record for this user is left untouched; this method only inserts.
            if (photoList != null && photoList.size() > 0) {
                return;
            }

            Photo photo = new Photo();

            // 通过项目uuid查找项目（下载存在相关联的项目信息）
            JSONObject projectObj = objResp.getJSONObject("project");
            if (projectObj == null) {
                return;
            }
            String projectUuid = projectObj.getString("uuid");

            Project project = null;

            // Project lookups are scoped to the current user id.
            List<Project> projList = projDao.findByUserIdAndUuid(Constants.userId, projectUuid);
            if (projList == null || projList.size() <= 0) {
                // Unlike in handleDownloadPhoto, a project missing locally is created from the
                // embedded project object instead of the photo being skipped.
                project = ProjectFactory.doHandleDownloadProjectFun(this, projectObj);
            } else {
                project = projList.get(0);
            }

            if (project == null) {
                return;
            }

            // 通过createUser查找用户（下载存在相关联的用户信息）
            JSONObject createUserObj = objResp.getJSONObject("createUser");
            if (createUserObj == null) {
                return;
            }
            String userUuid = createUserObj.getString("uuid");

            User user = null;

            List<User> userList = userDao.findByUuid(userUuid);
            if (userList != null && userList.size() > 0) {
                user = userList.get(0);
            } else {
                user = new User();
                String userName = createUserObj.getString("userName");
                String userCode = createUserObj.getString("userCode");
                createDate = createUserObj.getString("createDate");

                user.setUserName(userName);
                user.setUserCode(userCode);
                user.setUuid(userUuid);
                user.setIsLogin(0);
                // Creator dates are parsed as yyyy-MM-dd HH:mm:ss; blank or unparsable values fall
                // back to the current time.
                if (createDate == null || createDate.equals("")) {
                    user.setCreateDate(new Date());
                } else {
                    SimpleDateFormat inputSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        Date inputDate = inputSdf.parse(createDate);
                        user.setCreateDate(inputDate);
                    } catch (Exception ex) {
                        user.setCreateDate(new Date());
                    }
                }
                user.setUpdateDate(new Date());
                // The generated id is copied back so the photo can reference the new creator
                // below.
                long id = userDao.insert(user);
                user.setId(id);
            }

            photo.setUuid(uuid);
            photo.setLat(lat);
            photo.setLng(lng);
            photo.setAlt(alt);
            photo.setProvince(province);
            photo.setCity(city);
            photo.setDistrict(district);
            photo.setStreet(street);
            photo.setStreetNum(streetNum);
            photo.setAddr(addr);
            photo.setAddrRef(addrRef);
            photo.setCustomTxt1(customTxt1);
            photo.setCustomTxt2(customTxt2);
            photo.setCustomTxt3(customTxt3);
            photo.setCustomTxt4(customTxt4);
            photo.setCustomTxt5(customTxt5);
            photo.setCustomTxt6(customTxt6);
            photo.setCustomTxt7(customTxt7);
            photo.setCustomTxt8(customTxt8);
            photo.setCustomTxt9(customTxt9);
            photo.setCustomTxt10(customTxt10);

            // part must parse as an int; otherwise the exception is swallowed and no record is
            // stored.
            photo.setPart(Integer.parseInt(part));

            photo.setPartTxt(partTxt);
            photo.setProjectTxt(projectTxt);
            photo.setSubProjectTxt(subProjectTxt);
            // The photo's date uses the same format and fallback as the creator's.
            if (createDate == null || createDate.equals("")) {
                photo.setCreateDate(new Date());
            } else {
                SimpleDateFormat inputSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date inputDate = inputSdf.parse(createDate);
                    photo.setCreateDate(inputDate);
                } catch (Exception ex) {
                    photo.setCreateDate(new Date());
                }
            }

            photo.setUpdateDate(new Date());
            // The photo is tied to the local project id, takes its team from that project, and has
            // both upload flags set to 1.
            photo.setProjId(project.getId());
            photo.setCreateUserId(user.getId());
            photo.setUserId(Constants.userId);
            photo.setIsRecordUpload(1);
            photo.setIsUpload(1);
            photo.setTeamId(project.getTeamId());

            photoDao.insertPhotos(photo);

            // The transaction is marked successful only after the insert.
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception ex) {
        }
    }

    // 下载项目用户数据，不弹出线程
    private void handleDownloadPhoto(final JSONArray photoArr) {
        // Stores one page of photo records in a single transaction and queues their files.
        // Existing records only get their team id refreshed from their local project, and are
        // queued when the file name is empty or the file is missing. New records are inserted and
        // always queued. Entries lacking a project or createUser object, or whose project is not
        // stored locally, are skipped. After the commit, the page's files are fetched.
        ProjectDao projDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
        PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
        UserDao userDao = DbUtils.getDbV2(getApplicationContext()).userDao();

        MyRoomDatabase database = DbUtils.getDbV2(getApplicationContext());
        database.beginTransaction();
        // Clearing here makes photoFileArr hold exactly this page, so the downloadPhotoFile call
        // at the end fetches only this page's files.
        photoFileArr.clear();

        for (int i = 0; i < photoArr.size(); i++) {
            JSONObject objResp = photoArr.getJSONObject(i);

            String uuid = objResp.getString("uuid");
            String lat = objResp.getString("lat");
            String lng = objResp.getString("lng");
            String alt = objResp.getString("alt");

            String province = objResp.getString("province");
            String city = objResp.getString("city");
            String district = objResp.getString("district");
            String town = objResp.getString("town");
            String street = objResp.getString("street");
            String streetNum = objResp.getString("streetNum");
            String addr = objResp.getString("addr");
            String addrRef = objResp.getString("addrRef");
            String createDate = objResp.getString("createDate");
            String customTxt1 = objResp.getString("customTxt1");
            String customTxt2 = objResp.getString("customTxt2");
            String customTxt3 = objResp.getString("customTxt3");
            String customTxt4 = objResp.getString("customTxt4");
            String customTxt5 = objResp.getString("customTxt5");
            String customTxt6 = objResp.getString("customTxt6");
            String customTxt7 = objResp.getString("customTxt7");
            String customTxt8 = objResp.getString("customTxt8");
            String customTxt9 = objResp.getString("customTxt9");
            String customTxt10 = objResp.getString("customTxt10");

            // Address fields and custom texts that UtilValidate.isEmpty reports as empty are
            // stored as empty strings.
            if (UtilValidate.isEmpty(province)) {
                province = "";
            }
            if (UtilValidate.isEmpty(city)) {
                city = "";
            }
            if (UtilValidate.isEmpty(district)) {
                district = "";
            }
            if (UtilValidate.isEmpty(town)) {
                town = "";
            }
            if (UtilValidate.isEmpty(street)) {
                street = "";
            }
            if (UtilValidate.isEmpty(streetNum)) {
                streetNum = "";
            }
            if (UtilValidate.isEmpty(addr)) {
                addr = "";
            }
            if (UtilValidate.isEmpty(addrRef)) {
                addrRef = "";
            }

            if (UtilValidate.isEmpty(customTxt1)) {
                customTxt1 = "";
            }
            if (UtilValidate.isEmpty(customTxt2)) {
                customTxt2 = "";
            }
            if (UtilValidate.isEmpty(customTxt3)) {
                customTxt3 = "";
            }
            if (UtilValidate.isEmpty(customTxt4)) {
                customTxt4 = "";
            }
            if (UtilValidate.isEmpty(customTxt5)) {
                customTxt5 = "";
            }
            if (UtilValidate.isEmpty(customTxt6)) {
                customTxt6 = "";
            }
            if (UtilValidate.isEmpty(customTxt7)) {
                customTxt7 = "";
            }
            if (UtilValidate.isEmpty(customTxt8)) {
                customTxt8 = "";
            }
            if (UtilValidate.isEmpty(customTxt9)) {
                customTxt9 = "";
            }
            if (UtilValidate.isEmpty(customTxt10)) {
                customTxt10 = "";
            }

            String part = objResp.getString("part");

            String partTxt = objResp.getString("partTxt");
            String project1Txt = objResp.getString("project1Txt");
            String project2Txt = objResp.getString("project2Txt");
            String project3Txt = objResp.getString("project3Txt");
            String project4Txt = objResp.getString("project4Txt");
            String project5Txt = objResp.getString("project5Txt");
            String project6Txt = objResp.getString("project6Txt");
            String project7Txt = objResp.getString("project7Txt");
            String project8Txt = objResp.getString("project8Txt");
            String projectTxt = objResp.getString("projectTxt");
            String subProjectTxt = objResp.getString("subProjectTxt");

            // 检测是否存在
            List<Photo> photoList = photoDao.findByUserIdAndUuid(Constants.userId, uuid);
            if (photoList != null && photoList.size() > 0) {
                // 已存在更新数据，这里只更新对应团队id
                Photo photo = photoList.get(0);

                JSONObject project = objResp.getJSONObject("project");
                if (project == null) {
                    continue;
                }
                String projectUuid = project.getString("uuid");

                List<Project> projList = projDao.findByUserIdAndUuid(Constants.userId, projectUuid);
                // If the project is not stored locally, the record is left unchanged and its file
                // is not queued.
                if (projList == null || projList.size() <= 0) {
                    continue;
                }

                Project proj = projList.get(0);
                photo.setTeamId(proj.getTeamId());
                photoDao.updatePhotos(photo);

                // 检测文件是否存在，不存在进入下载文件队列
                String fileName = photo.getFileName();
                if (fileName == null || fileName.equals("")) {
                    photoFileArr.add(objResp);
                    continue;
                }

                File file = new File(fileName);
                if (!file.exists()) {
                    photoFileArr.add(objResp);
                }

                continue;
            } else {
                // 不存在，新建
                Photo photo = new Photo();

                // 通过项目uuid查找项目（下载存在相关联的项目信息）
                JSONObject project = objResp.getJSONObject("project");
                if (project == null) {
                    continue;
                }
                String projectUuid = project.getString("uuid");

                Project proj = null;

                List<Project> projList = projDao.findByUserIdAndUuid(Constants.userId, projectUuid);
                if (projList == null || projList.size() <= 0) {
                    // A new record requires its project to exist locally already; unlike in
                    // handleDownloadBigPhoto, nothing is created for it.
                    continue;
                } else {
                    proj = projList.get(0);
                }

                // 通过createUser查找用户（下载存在相关联的用户信息）
                JSONObject createUserObj = objResp.getJSONObject("createUser");
                if (createUserObj == null) {
                    continue;
                }
                String userUuid = createUserObj.getString("uuid");

                User user = null;

                // Creators are looked up by uuid alone, while photos and projects are scoped to
                // Constants.userId.
                List<User> userList = userDao.findByUuid(userUuid);
                if (userList != null && userList.size() > 0) {
                    user = userList.get(0);
                } else {
                    user = new User();
                    String userName = createUserObj.getString("userName");
                    String userCode = createUserObj.getString("userCode");
                    createDate = createUserObj.getString("createDate");

                    user.setUserName(userName);
                    user.setUserCode(userCode);
                    user.setUuid(userUuid);
                    user.setIsLogin(0);
                    if (createDate == null || createDate.equals("")) {
                        user.setCreateDate(new Date());
                    } else {
                        SimpleDateFormat inputSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            Date inputDate = inputSdf.parse(createDate);
                            user.setCreateDate(inputDate);
                        } catch (Exception ex) {
                            user.setCreateDate(new Date());
                        }
                    }
                    user.setUpdateDate(new Date());
                    // The generated id is copied back so the new photo can reference its creator.
                    long id = userDao.insert(user);
                    user.setId(id);
                }

                photo.setUuid(uuid);
                photo.setLat(lat);
                photo.setLng(lng);
                photo.setAlt(alt);
                photo.setProvince(province);
                photo.setCity(city);
                photo.setTown(town);
                photo.setDistrict(district);
                photo.setStreet(street);
                photo.setStreetNum(streetNum);
                photo.setAddr(addr);
                photo.setAddrRef(addrRef);
                photo.setCustomTxt1(customTxt1);
                photo.setCustomTxt2(customTxt2);
                photo.setCustomTxt3(customTxt3);
                photo.setCustomTxt4(customTxt4);
                photo.setCustomTxt5(customTxt5);
                photo.setCustomTxt6(customTxt6);
                photo.setCustomTxt7(customTxt7);
                photo.setCustomTxt8(customTxt8);
                photo.setCustomTxt9(customTxt9);
                photo.setCustomTxt10(customTxt10);

                photo.setPart(Integer.parseInt(part));

                photo.setPartTxt(partTxt);
                photo.setProject1Txt(project1Txt);
                photo.setProject2Txt(project2Txt);
                photo.setProject3Txt(project3Txt);
                photo.setProject4Txt(project4Txt);
                photo.setProject5Txt(project5Txt);
                photo.setProject6Txt(project6Txt);
                photo.setProject7Txt(project7Txt);
                photo.setProject8Txt(project8Txt);
                photo.setProjectTxt(projectTxt);
                photo.setProjectTxt(projectTxt);
                photo.setSubProjectTxt(subProjectTxt);
                if (createDate == null || createDate.equals("")) {
                    photo.setCreateDate(new Date());
                } else {
                    SimpleDateFormat inputSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        Date inputDate = inputSdf.parse(createDate);
                        photo.setCreateDate(inputDate);
                    } catch (Exception ex) {
                        photo.setCreateDate(new Date());
                    }
                }

                photo.setUpdateDate(new Date());
                // As in handleDownloadBigPhoto, the team comes from the project and both upload
                // flags are 1.
                photo.setProjId(proj.getId());
                photo.setCreateUserId(user.getId());
                photo.setUserId(Constants.userId);
                photo.setIsRecordUpload(1);
                photo.setIsUpload(1);
                photo.setTeamId(proj.getTeamId());

                photoDao.insertPhotos(photo);

                // 新照片进入下载文件队列
                photoFileArr.add(objResp);
            }
        }

        // The commit comes before the file fetch, so records exist by the time their files reach
        // the download directory, where saveDownloadFile deletes any file whose uuid has no
        // record.
        database.setTransactionSuccessful();
        database.endTransaction();
        downloadPhotoFile();
    }

    /**
     * 通过uuid弹出或更新项目数据，无缩略图等信息
     */
    private Project handleDownloadSimpleProjectBak(JSONObject projObj) {
        // Walks the parentProject chain so that ancestors come first. For each level it either
        // updates the stored project's name and upload flag or creates it, resolving the creator,
        // parent and team and inserting any missing users and teams. Everything runs in one
        // transaction followed by one broadcast. Returns the project handled last.
        Project project = null;
        try {
            List<JSONObject> projObjArr = new ArrayList<>();
            MyRoomDatabase database = DbUtils.getDbV2(getApplicationContext());
            ProjectDao projDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
            TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
            UserDao userDao = DbUtils.getDbV2(getApplicationContext()).userDao();
            WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(getApplicationContext()).waitingDownloadDao();
            database.beginTransaction();
            projObjArr.add(projObj);
            JSONObject parentObj = projObj.getJSONObject("parentProject");
            // Inserting each parent at index 0 puts the list in root-first order, so a parent is
            // stored before its child looks it up; a chain C → B → A becomes [A, B, C].
            while (parentObj != null) {
                projObjArr.add(0, parentObj);
                parentObj = parentObj.getJSONObject("parentProject");
            }
            for (int i = 0; i < projObjArr.size(); i++) {
                JSONObject objResp = projObjArr.get(i);
                String uuid = objResp.getString("uuid");
                String name = objResp.getString("name");

                // 检测是否存在
                List<Project> projList = projDao.findByUserIdAndUuid(Constants.userId, uuid);
                // An existing project only gets its name, upload flag and update date refreshed;
                // its team and parent stay as they are.
                if (projList != null && projList.size() > 0) {
                    project = projList.get(0);
                    project.setName(name);
                    project.setIsUpload(1);
                    project.setUpdateDate(new Date());
                    projDao.updateProjects(project);
                } else {
                    // A new level without a createUser object is skipped. Its descendants are
                    // skipped too, since their parent lookup then fails.
                    JSONObject createUserObj = objResp.getJSONObject("createUser");
                    if (createUserObj == null) {
                        continue;
                    }

                    String createDate = objResp.getString("createDate");
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // 创建者
                    String createUserUuid = createUserObj.getString("uuid");
                    long createUserId = 0;

                    // 创建者记录存在查找
                    List<User> userList = userDao.findByUuid(createUserUuid);
                    if (userList != null && userList.size() > 0) {
                        User user = userList.get(0);
                        createUserId = user.getId();
                    } else {
                        User user = new User();
                        String userName = createUserObj.getString("userName");
                        String userCode = createUserObj.getString("userCode");
                        user.setUserName(userName);
                        user.setUserCode(userCode);
                        user.setUuid(createUserUuid);
                        user.setIsLogin(0);
                        user.setCreateDate(new Date());
                        user.setUpdateDate(new Date());
                        // insert returns the generated row id, which is used directly as the
                        // creator id.
                        createUserId = userDao.insert(user);
                    }

                    long parentId = 0;
                    JSONObject parentObj2 = objResp.getJSONObject("parentProject");
                    if (parentObj2 != null) {
                        String parentUuid = parentObj2.getString("uuid");
                        projList = projDao.findByUserIdAndUuid(Constants.userId, parentUuid);
                        // A parent that could not be stored causes this level to be skipped.
                        if (projList == null || projList.size() <= 0) {
                            continue;
                        }

                        Project parentProj = projList.get(0);
                        parentId = parentProj.getId();
                    }

                    // 团队
                    JSONObject teamObj = objResp.getJSONObject("team");
                    long teamId = 0;
                    if (teamObj != null) {
                        String teamUuid = teamObj.getString("uuid");
                        String teamName = teamObj.getString("name");

                        List<Team> teamList = teamDao.findByUserIdAndUuid(Constants.userId, teamUuid);
                        if (teamList != null && teamList.size() > 0) {
                            Team team = teamList.get(0);
                            teamId = team.getId();
                        } else {
                            Team team = new Team();
                            team.setIsUpload(1);
                            team.setName(teamName);
                            team.setUuid(teamUuid);
                            team.setUserId(Constants.userId);
                            String teamCreateDate = teamObj.getString("createDate");
                            if (teamCreateDate != null) {
                                try {
                                    team.setCreateDate(sdf.parse(teamCreateDate));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }

                            // 创建者
                            JSONObject teamCreateUserObj = teamObj.getJSONObject("createUser");
                            // A team without createUser is not created, and the whole project
                            // level is skipped.
                            if (teamCreateUserObj == null) {
                                continue;
                            }

                            String teamCreateUserUuid = teamCreateUserObj.getString("uuid");
                            long teamCreateUserId = 0;

                            List<User> teamUserList = userDao.findByUuid(teamCreateUserUuid);
                            if (teamUserList != null && teamUserList.size() > 0) {
                                User teamUser = teamUserList.get(0);
                                teamCreateUserId = teamUser.getId();
                            } else {
                                // 新建用户记录
                                User teamUser = new User();
                                String userName = teamCreateUserObj.getString("userName");
                                String userCode = teamCreateUserObj.getString("userCode");
                                teamUser.setUserName(userName);
                                teamUser.setUserCode(userCode);
                                teamUser.setUuid(teamCreateUserUuid);
                                teamUser.setIsLogin(0);
                                teamUser.setCreateDate(new Date());
                                teamUser.setUpdateDate(new Date());
                                teamCreateUserId = userDao.insert(teamUser);
                            }
                            team.setCreateUserId(teamCreateUserId);

                            team.setUpdateDate(new Date());

                            teamId = teamDao.insertTeams(team);

                            // A new team queues a type 0 row, so the team list is fetched again on
                            // a later pass.
                            WaitingDownload waitingDownload = new WaitingDownload();
                            waitingDownload.setType(0);
                            waitingDownload.setCnt(0);
                            waitingDownload.setUserId(Constants.userId);
                            waitingDownload.setCreateDate(new Date());
                            waitingDownloadDao.insert(waitingDownload);
                        }
                    }

                    // 查找本地创建的同名项目，防止重复创建
                    projList = projDao.findByTeamIdAndParentIdAndCreateUserIdAndName(teamId, parentId, createUserId, name);
                    // A local project matching team, parent, creator and name adopts the server
                    // uuid and is marked uploaded, instead of a second project being inserted.
                    if (projList != null && projList.size() > 0) {
                        project = projList.get(0);
                        project.setIsUpload(1);
                        project.setUuid(uuid);
                        try {
                            project.setCreateDate(sdf.parse(createDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        project.setUpdateDate(new Date());
                        projDao.updateProjects(project);
                    } else {
                        project = new Project();
                        project.setIsUpload(1);
                        project.setName(name);
                        project.setUuid(uuid);
                        try {
                            project.setCreateDate(sdf.parse(createDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        project.setUserId(Constants.userId);
                        project.setCreateUserId(createUserId);
                        project.setTeamId(teamId);
                        project.setParentId(parentId);
                        project.setUserId(Constants.userId);
                        project.setUpdateDate(new Date());

                        // pos needs the generated id, so it is set after the insert with a second
                        // update; a type 6 row then queues this project's watermark settings.
                        long id = projDao.insertProjects(project);
                        project.setId(id);
                        project.setPos(id);
                        projDao.updateProjects(project);

                        WaitingDownload wd2 = new WaitingDownload();
                        wd2.setType(6);
                        wd2.setProjUuid(project.getUuid());
                        wd2.setCnt(0);
                        wd2.setUserId(Constants.userId);
                        wd2.setCreateDate(new Date());
                        waitingDownloadDao.insert(wd2);
                    }
                }
            }

            database.setTransactionSuccessful();
            database.endTransaction();
            // One broadcast after the commit signals that project data changed.
            sendBroadcast(new Intent("com.quatevel.projphoto.DownloadBroadcast"));
        } catch (Exception ex) {
        }
        return project;
    }

    // 下载项目数据
    private void handleDownloadProjectBak(final JSONArray paramArr) {
        // Stores the given projects, then pages safe/subProjectList for each one until an empty
        // page, a non-1 errCode or a null body, storing every page. The sub-project pages are
        // stored but are not paged any further.
        handleDownloadProjectFunBak(paramArr);

        for (int i = 0; i < paramArr.size(); i++) {
            JSONObject objResp = paramArr.getJSONObject(i);
            final String parentUuid = objResp.getString("uuid");

            int cnt = 1;
            boolean hasMore = true;
            while (hasMore) {
                String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/subProjectList?uuid=" + parentUuid + "&page=" + cnt);
                if (result != null) {
                    JSONObject subResp = JSONObject.parseObject(result);
                    int errCode = subResp.getIntValue("errCode");
                    if (errCode == 1) {
                        JSONArray projArr = JSON.parseArray(subResp.getString("dataSource"));
                        if (projArr != null && projArr.size() > 0) {
                            hasMore = true;
                            cnt++;
                            handleDownloadProjectFunBak(projArr);
                        } else {
                            hasMore = false;
                        }
                    } else {
                        hasMore = false;
                    }
                } else {
                    hasMore = false;
                }
            }
        }
    }

    // 下载项目数据
    private void handleDownloadProjectFunBak(final JSONArray paramArr) {
        // Upserts each project by uuid without a transaction. Existing projects get the server
        // name, the uploaded flag and, when the team is known, its team id. New ones first resolve
        // or create their creator, parent and team, then reuse a local project with the same user,
        // team, parent, creator and name before inserting. A broadcast goes out for each new or
        // changed project.
        List<String> waitingDownloadProjectUuidList = new ArrayList<>();

        // 通过uuid判断是否存在，有就更新，没有就插入
        DbUtils.getDbV2(getApplicationContext());
        ProjectDao projDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
        TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
        UserDao userDao = DbUtils.getDbV2(getApplicationContext()).userDao();
        WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(getApplicationContext()).waitingDownloadDao();

        for (int i = 0; i < paramArr.size(); i++) {
            JSONObject objResp = paramArr.getJSONObject(i);
            String uuid = objResp.getString("uuid");
            String name = objResp.getString("name");

            // 检测是否存在
            List<Project> projList = projDao.findByUserIdAndUuid(Constants.userId, uuid);
            if (projList != null && projList.size() > 0) {
                Project project = projList.get(0);
                // 判断是否修改
                boolean isChanged = false;
                // A project counts as changed when the server name differs or when it was not yet
                // marked uploaded; it is saved either way.
                if ((name != null && !name.equals(project.getName()))) {
                    isChanged = true;
                }
                if (project.getIsUpload() == 0) {
                    isChanged = true;
                }

                // 更新对象
                project.setName(name);
                project.setIsUpload(1);
                project.setUpdateDate(new Date());

                JSONObject teamObj = objResp.getJSONObject("team");
                if (teamObj != null) {
                    String teamUuid = teamObj.getString("uuid");
                    String teamName = teamObj.getString("name");
                    List<Team> teamList = teamDao.findByUserIdAndUuid(Constants.userId, teamUuid);
                    // An unknown team leaves the project's team id as it was.
                    if (teamList != null && teamList.size() > 0) {
                        Team team = teamList.get(0);
                        project.setTeamId(team.getId());
                    }
                }

                projDao.updateProjects(project);
                waitingDownloadProjectUuidList.add(project.getUuid());

                if (isChanged) {
                    // 广播刷新图片列表项目列表等
                    Intent intent = new Intent("com.quatevel.projphoto.DownloadBroadcast");
                    sendBroadcast(intent);
                }
            } else {
                JSONObject createUserObj = objResp.getJSONObject("createUser");
                if (createUserObj == null) {
                    continue;
                }

                String createDate = objResp.getString("createDate");
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                // 创建者
                String createUserUuid = createUserObj.getString("uuid");
                long createUserId = 0;

                // 创建者记录存在查找
                List<User> userList = userDao.findByUuid(createUserUuid);
                // Creators are looked up by uuid alone, and a new one is inserted with isLogin 0.
                if (userList != null && userList.size() > 0) {
                    User user = userList.get(0);
                    createUserId = user.getId();
                } else {
                    User user = new User();
                    String userName = createUserObj.getString("userName");
                    String userCode = createUserObj.getString("userCode");
                    user.setUserName(userName);
                    user.setUserCode(userCode);
                    user.setUuid(createUserUuid);
                    user.setIsLogin(0);
                    user.setCreateDate(new Date());
                    user.setUpdateDate(new Date());
                    createUserId = userDao.insert(user);
                }

                long parentId = 0;
                JSONObject parentObj = objResp.getJSONObject("parentProject");
                if (parentObj != null) {
                    String parentUuid = parentObj.getString("uuid");
                    projList = projDao.findByUserIdAndUuid(Constants.userId, parentUuid);
                    if (projList == null || projList.size() <= 0) {
                        // A project whose parent is not stored yet is skipped, so parents must
                        // come before children in paramArr or have been stored by an earlier call.
                        continue;
                    }

                    Project parentProj = projList.get(0);
                    parentId = parentProj.getId();
                }

                // 团队
                JSONObject teamObj = objResp.getJSONObject("team");
                long teamId = 0;
                if (teamObj != null) {
                    String teamUuid = teamObj.getString("uuid");
                    String teamName = teamObj.getString("name");

                    List<Team> teamList = teamDao.findByUserIdAndUuid(Constants.userId, teamUuid);
                    if (teamList != null && teamList.size() > 0) {
                        Team team = teamList.get(0);
                        teamId = team.getId();
                    } else {
                        Team team = new Team();
                        team.setIsUpload(1);
                        team.setName(teamName);
                        team.setUuid(teamUuid);
                        team.setUserId(Constants.userId);

                        String teamCreateDate = teamObj.getString("createDate");
                        if (teamCreateDate != null) {
                            try {
                                team.setCreateDate(sdf.parse(teamCreateDate));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        // 创建者
                        JSONObject teamCreateUserObj = teamObj.getJSONObject("createUser");
                        if (teamCreateUserObj == null) {
                            // A team without createUser is not created, and the project is
                            // skipped.
                            continue;
                        }

                        String teamCreateUserUuid = teamCreateUserObj.getString("uuid");
                        long teamCreateUserId = 0;

                        List<User> teamUserList = userDao.findByUuid(teamCreateUserUuid);
                        if (teamUserList != null && teamUserList.size() > 0) {
                            User teamUser = teamUserList.get(0);
                            teamCreateUserId = teamUser.getId();
                        } else {
                            // 新建用户记录
                            User teamUser = new User();
                            String userName = teamCreateUserObj.getString("userName");
                            String userCode = teamCreateUserObj.getString("userCode");
                            teamUser.setUserName(userName);
                            teamUser.setUserCode(userCode);
                            teamUser.setUuid(teamCreateUserUuid);
                            teamUser.setIsLogin(0);
                            teamUser.setCreateDate(new Date());
                            teamUser.setUpdateDate(new Date());
                            teamCreateUserId = userDao.insert(teamUser);
                        }
                        team.setCreateUserId(teamCreateUserId);

                        team.setUpdateDate(new Date());

                        teamId = teamDao.insertTeams(team);
                        // 需要获取团队等级数据
                        WaitingDownload waitingDownload = new WaitingDownload();
                        waitingDownload.setType(0);
                        waitingDownload.setCnt(0);
                        waitingDownload.setUserId(Constants.userId);
                        waitingDownload.setCreateDate(new Date());
                        waitingDownloadDao.insert(waitingDownload);
                    }
                }

                // 查找本地创建的同名项目，防止重复创建
                synchronized (Constants.downloadProjectLock) {
                    projList = projDao.findByUserIdAndTeamIdAndParentIdAndCreateUserIdAndName(Constants.userId, teamId, parentId, createUserId, name);
                    if (projList != null && projList.size() > 0) {
                        Project project = projList.get(0);
                        // 判断是否修改
                        boolean isChanged = false;
                        // A matched local project counts as changed only when it was not yet
                        // marked uploaded; its local name is kept.
                        if (project.getIsUpload() == 0) {
                            isChanged = true;
                        }

                        project.setIsUpload(1);
                        project.setUuid(uuid);
                        try {
                            project.setCreateDate(sdf.parse(createDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        project.setUpdateDate(new Date());
                        projDao.updateProjects(project);

                        waitingDownloadProjectUuidList.add(project.getUuid());

                        if (isChanged) {
                            // 广播刷新图片列表项目列表等
                            Intent intent = new Intent("com.quatevel.projphoto.DownloadBroadcast");
                            sendBroadcast(intent);
                        }
                    } else {
                        Project project = new Project();
                        project.setIsUpload(1);
                        project.setName(name);
                        project.setUuid(uuid);
                        // An unparsable createDate prints a trace and leaves the project without a
                        // create date.
                        try {
                            project.setCreateDate(sdf.parse(createDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        project.setUserId(Constants.userId);
                        project.setCreateUserId(createUserId);
                        project.setTeamId(teamId);
                        project.setParentId(parentId);
                        project.setUpdateDate(new Date());

                        // The generated id doubles as the initial pos, which is set by a second
                        // update.
                        long id = projDao.insertProjects(project);
                        project.setId(id);
                        project.setPos(id);
                        projDao.updateProjects(project);

                        // 触发下载项目水印设置
                        WaitingDownload waitingDownload = new WaitingDownload();
                        // A new project queues a type 6 row, so its watermark settings are fetched
                        // if its team is VIP.
                        waitingDownload.setType(6);
                        waitingDownload.setProjUuid(project.getUuid());
                        waitingDownload.setCnt(0);
                        waitingDownload.setUserId(Constants.userId);
                        waitingDownload.setCreateDate(new Date());
                        waitingDownloadDao.insert(waitingDownload);

                        waitingDownloadProjectUuidList.add(project.getUuid());

                        // 广播刷新图片列表项目列表等
                        Intent intent = new Intent("com.quatevel.projphoto.DownloadBroadcast");
                        sendBroadcast(intent);
                    }
                }
            }
        }
    }

    private int getProjectUserPhotoCnt(Project project, User user) {
        // Counts this creator's photos in the project and in all its non-deleted sub-projects,
        // depth-first. It uses the query named for non-empty file names, with isDel 0 and isUpload
        // 1. For example, 2 in the project plus 3 in its only sub-project returns 5. An exception
        // at one level is logged, and that level returns what it had counted so far.
        int ret = 0;
        try {
            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();

            PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
            long projectId = project.getId();

            List<Photo> photoList = photoDao.findByProjIdAndCreateUserIdAndIsDelAndIsUploadAndFileNameNotEmpty(projectId, user.getId(), 0, 1);
            if (photoList != null) {
                ret += photoList.size();
            }

            List<Project> subProjectList = projectDao.findByParentIdAndIsDel(projectId, 0);
            if (subProjectList != null && subProjectList.size() > 0) {
                for (int i = 0; i < subProjectList.size(); i++) {
                    Project subProject = subProjectList.get(i);
                    ret += getProjectUserPhotoCnt(subProject, user);
                }
            }
        } catch (Exception ex) {
            logger.error("", ex);
        }
        return ret;
    }

    private int getProjectUserPhotoNotDownloadCnt(Project project, User user) {
        // Same recursive count, but with the query named for empty file names, meaning records
        // still waiting for their file. The type 3 stage drops its row when this returns 0, so 1
        // pending photo in a sub-project keeps the row even if the top project has none.
        int ret = 0;
        try {
            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();

            PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
            long projectId = project.getId();

            List<Photo> photoList = photoDao.findByProjIdAndCreateUserIdAndIsDelAndIsUploadAndFileNameEmpty(projectId, user.getId(), 0, 1);
            if (photoList != null) {
                ret += photoList.size();
            }

            List<Project> subProjectList = projectDao.findByParentIdAndIsDel(projectId, 0);
            if (subProjectList != null && subProjectList.size() > 0) {
                for (int i = 0; i < subProjectList.size(); i++) {
                    Project subProject = subProjectList.get(i);
                    ret += getProjectUserPhotoNotDownloadCnt(subProject, user);
                }
            }
        } catch (Exception ex) {
            logger.error("", ex);
        }
        return ret;
    }

    private List<Long> getAllSubProjId(Project project) {
        // Collects the project's id followed, depth-first, by the ids of all non-deleted
        // descendants. Project 1 with children 2 and 3, where 2 has child 4, gives [1, 2, 4, 3]
        // when the children come back in that order.
        ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
        List<Long> ret = new ArrayList<>();
        ret.add(project.getId());

        long projectId = project.getId();

        List<Project> subProjectList = projectDao.findByParentIdAndIsDel(projectId, 0);

        if (subProjectList != null && subProjectList.size() > 0) {
            for (int i = 0; i < subProjectList.size(); i++) {
                Project subProject = subProjectList.get(i);
                List<Long> tmpRet = getAllSubProjId(subProject);
                ret.addAll(tmpRet);
            }
        }

        return ret;
    }

    private void saveDownloadFile() {
        // Runs on the saver thread, matching each file in the download directory to a photo by its
        // name minus .jpg. Files with no record, or whose record already points at an existing
        // file, are deleted. The rest are renamed into photoFolder as IMG_<second>_<index>.jpg,
        // recorded on the photo and announced by broadcast. Their photo id is then pushed up the
        // project chain as lastPhotoId.
        String downloadDirName = FileUtil.initDownloadPath();

        // photoFolder is whatever the worker's settings step last set, and it is empty before that
        // step first runs.
        String photoFolderName = FileUtil.initPath(photoFolder);
        File downloadDir = new File(downloadDirName);

        File[] downloadDirFiles = downloadDir.listFiles();

        try {
            String nowTimestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            // lastIndex restarts at 0 when the second changes: three files saved in one second end
            // in _1, _2 and _3, and the next second starts again at _1.
            if (!nowTimestamp.equals(lastTimestamp)) {
                lastTimestamp = nowTimestamp;
                lastIndex = 0;
            }
            PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
            for (int i = 0; i < downloadDirFiles.length; i++) {
                File downloadDirFile = downloadDirFiles[i];
                String buuid = downloadDirFile.getName();
                // Stripping .jpg yields the uuid, which matches the names downloadPhotoFileFun
                // writes.
                String uuid = buuid.replace(".jpg", "");
                System.out.println(uuid);
                List<Photo> photoList = photoDao.findByUserIdAndUuid(Constants.userId, uuid);
                // A file with no record for this user is discarded.
                if (photoList == null || photoList.size() <= 0) {
                    downloadDirFile.delete();
                } else {
                    boolean isSave = false;
                    Photo photo = photoList.get(0);
                    String fileName = photo.getFileName();
                    if (fileName == null || fileName.equals("")) {
                        isSave = true;
                    }
                    if (!isSave) {
                        if (!new File(fileName).exists()) {
                            isSave = true;
                        } else {
                            // 删除待下载列表的文件
                            downloadDirFile.delete();
                        }
                    }
                    if (isSave) {
                        lastIndex++;
                        nowTimestamp = lastTimestamp + "_" + lastIndex;
                        String newFileName = photoFolderName + "/" + "IMG_" + nowTimestamp + ".jpg";
                        downloadDirFile.renameTo(new File(newFileName));
                        // Asks the media scanner to index the new file, then tells the app's own
                        // listeners that data changed.
                        sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + newFileName)));
                        sendBroadcast(new Intent("com.quatevel.projphoto.DownloadBroadcast"));

                        photo.setFileName(newFileName);
                        // The stored file name is what later stages check to decide whether a
                        // photo's file is still missing.
                        photoDao.updatePhotos(photo);

                        // The new photo's local id is the value compared against each project's
                        // lastPhotoId.
                        long newPhotoId = photo.getId();
                        List<Project> projectList = projectDao.findById(photo.getProjId());
                        if (projectList != null && projectList.size() > 0) {
                            // 处理当前的id
                            Project project = projectList.get(0);
                            // 处理
                            if (project.getLastPhotoId() < newPhotoId) {
                                project.setLastPhotoId(newPhotoId);
                                projectDao.updateProjects(project);
                            }

                            long parentId = project.getParentId();
                            while (parentId != 0) {
                                projectList = projectDao.findByIdAndIsDel(parentId, 0);
                                if (projectList != null && projectList.size() > 0) {
                                    project = projectList.get(0);
                                    if (project.getLastPhotoId() < newPhotoId) {
                                        project.setLastPhotoId(newPhotoId);
                                        projectDao.updateProjects(project);
                                        parentId = project.getParentId();
                                    } else {
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }

                        logger.info("save file:" + uuid);
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure ends this pass, including a null directory listing; the remaining files
            // are handled on the next call a second later.
            logger.error(ex.toString());
        }
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "download end");
        if (logger != null) {
            logger.info("Download service end");
        }
        // Only clears running; both threads see it at their next check, and the worker then
        // signals its end.
        running = false;

        super.onDestroy();
    }

    private void downloadPhotoFile() {
        // Works in two phases on the worker thread. First it posts photoFileArr's uuids in pages
        // of Constants.pageSize to safe/downloadPhotoList and collects the returned descriptors.
        // Then it runs one transfer per descriptor on a fresh pool and waits for them. Photos
        // marked waitingUnfrozen are not transferred; instead the method sleeps until two minutes
        // after the last of them was seen.
        try {
            // downloadPhotoFileArr is rebuilt from scratch on each call; only photoFileArr carries
            // the input.
            downloadPhotoFileArr.clear();

            boolean hasMore = true;
            int cnt = 1;
            while (hasMore) {
                List<JSONObject> photoFileArrReq = new ArrayList<>();
                // Page cnt covers indices (cnt - 1) × pageSize up to cnt × pageSize - 1. With a
                // pageSize of 20 and 45 queued photos, the pages hold 20, 20 and 5, and the empty
                // fourth page ends the loop.
                for (int i = (cnt - 1) * Constants.pageSize; i < photoFileArr.size() && i < (Constants.pageSize * (cnt)); i++) {
                    JSONObject objResp = photoFileArr.get(i);

                    JSONObject queryPhoto = new JSONObject();
                    queryPhoto.put("uuid", objResp.getString("uuid"));
                    photoFileArrReq.add(queryPhoto);
                }

                // An empty page ends paging, which is also the immediate result when photoFileArr
                // is empty.
                if (photoFileArrReq.size() > 0) {
                    hasMore = true;
                    cnt++;

                    String result = HttpUtils.post(Constants.CLOUD_API_URL + "safe/downloadPhotoList", JSON.toJSONString(photoFileArrReq));
                    if (result != null) {
                        JSONObject jsonObject = JSON.parseObject(result);
                        String errCode = jsonObject.getString("errCode");
                        // errCode is compared as a string here. A page with another code is
                        // skipped while later pages are still requested, and a body without
                        // errCode throws, which ends this phase.
                        if (errCode.equals("1")) {
                            JSONArray photoListResp = JSON.parseArray(jsonObject.getString("dataSource"));
                            for (int j = 0; j < photoListResp.size(); j++) {
                                JSONObject photoInfo = photoListResp.getJSONObject(j);
                                downloadPhotoFileArr.add(photoInfo);
                            }
                        }
                    }
                } else {
                    hasMore = false;
                }
            }
        } catch (Exception ex) {
        }

        try {
            List<JSONObject> unfrozenPhotoArr = new ArrayList<>();
            // A fresh pool is created on each call, sized CPU_COUNT + 1, and downloadCnt counts
            // the tasks submitted to it.
            ExecutorService executorService = Executors.newFixedThreadPool(CPU_COUNT + 1);
            Date waitingUnfrozenDate = null;
            downloadCnt = 0;
            for (int i = 0; i < downloadPhotoFileArr.size(); i++) {
                JSONObject photo = downloadPhotoFileArr.get(i);

                // Each waitingUnfrozen descriptor is set aside and resets waitingUnfrozenDate, so
                // the date ends up at the last such photo seen.
                if (photo.getIntValue("waitingUnfrozen") == 1) {
                    unfrozenPhotoArr.add(photo);
                    waitingUnfrozenDate = new Date();
                } else {
                    // Transfers are scheduled only while the user is still logged in with a server
                    // session; descriptors met after a logout are skipped for this batch.
                    if (!Constants.isLogin || !Constants.isServerLogin) {
                        continue;
                    }
                    downloadCnt++;
                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            downloadPhotoFileFun(photo);
                        }
                    });
                }
            }

            // Waits at most downloadTimeout seconds per task, so 10 tasks give 10 ×
            // downloadTimeout. Transfers still running afterwards continue without the worker.
            if (downloadCnt > 0) {
                logger.info("downloading " + downloadCnt + " need to wait " + downloadTimeout * downloadCnt);
                try {
                    executorService.shutdown();
                    executorService.awaitTermination(downloadTimeout * downloadCnt, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            logger.info("download end");

            if (unfrozenPhotoArr.size() > 0) {
                // Sleeps out the rest of a two-minute window measured from the last
                // waitingUnfrozen photo. If the transfers took 50 seconds, about 70 seconds
                // remain; if the window has already passed, there is no sleep. The worker still
                // holds Constants.downloadLock during this sleep.
                long sleepCnt = waitingUnfrozenDate.getTime() + (2 * 60 * 1000) - new Date().getTime();
                if (sleepCnt > 0) {
                    Thread.sleep(sleepCnt);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Resolves both paths with getCanonicalPath, which removes . and .. segments and follows
     * symbolic links, then requires the target to start with the base plus a separator. The
     * directory itself, and siblings sharing its prefix such as logo2 beside logo, therefore fail.
     * An IOException also counts as outside.
     */
    private static boolean isInsideDir(String dirName, String fileName) {
        try {
            String base = new File(dirName).getCanonicalPath();
            String target = new File(fileName).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    // 下载单个照片文件
    private void downloadPhotoFileFun(final JSONObject photo) {
        // 多线程调用有可能为空
        if (photo == null) {
            return;
        }

        // Each task rechecks the network policy because it may start well after being scheduled.
        // With no allowed network the transfer is skipped and nothing is logged.
        boolean isNetworkOk = true;
        if (Constants.downloadNetwork == 0) {
            isNetworkOk = isWifiConnected(getApplicationContext()) ? true : false;
        } else {
            isNetworkOk = (isWifiConnected(getApplicationContext()) || isMobileConnected(getApplicationContext())) ? true : false;
        }

        if (!isNetworkOk) {
            return;
        }

        // filePath and size are used only on the HTTP path; the oss path uses only uuid, for the
        // object key.
        final String filePath = photo.getString("filePath");
        final String uuid = photo.getString("uuid");
        final long size = photo.getLongValue("size");

        String cacheDirName = FileUtil.initCachePath();
        String downloadDirName = FileUtil.initDownloadPath();

        // Data lands in the cache directory first and is renamed into the download directory only
        // when complete, so the saver does not pick up a partly written file.
        String cacheFileName = cacheDirName + "/" + uuid + ".jpg";

        // Both destinations are checked with isInsideDir because uuid comes from the server; a
        // uuid that escapes either directory is logged as failed and skipped.
        if (!isInsideDir(cacheDirName, cacheFileName) || !isInsideDir(downloadDirName, downloadDirName + "/" + uuid + ".jpg")) {
            logger.info("download fail:" + uuid);
            return;
        }

        logger.info("download start:" + uuid);

        String downloadMode = photo.getString("downloadMode");
        // downloadMode oss fetches <uuid>.jpg from the bucket. Any other value, or none at all,
        // downloads safe/<filePath> over HTTP with the expected size.
        if (downloadMode != null && downloadMode.equals("oss")) {
            GetObjectRequest get = new GetObjectRequest(bucketName, uuid + ".jpg");
            // waitUntilFinished holds this pool thread until the callback finishes, so the pool
            // size caps the number of concurrent transfers.
            oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                @Override
                public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                    // A non-200 status leaves nothing in the cache or download directory, so the
                    // photo stays without a file for a later pass.
                    if (result.getStatusCode() != 200) {
                        return;
                    }

                    FileOutputStream fos = null;
                    try {
                        // 写文件
                        long contentLength = result.getContentLength();

                        // The whole image is buffered in memory at its declared length and filled
                        // by repeated reads from offset off.
                        byte[] bfile = new byte[(int) contentLength];

                        int off = 0;
                        while ((long) off < contentLength) {
                            off += result.getObjectContent().read(bfile, off, (int) contentLength - off);
                        }

                        // 记录日志
                        DownloadLogDao downloadLogDao = DbUtils.getDbV2(getApplicationContext()).downloadLogDao();
                        TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                        JSONObject teamObj = photo.getJSONObject("team");
                        if (teamObj != null) {
                            String teamUuid = teamObj.getString("uuid");
                            DownloadLog downloadLog = new DownloadLog();
                            downloadLog.setCreateUserId(Constants.userId);
                            downloadLog.setCreateDate(new Date());
                            downloadLog.setUuid(uuid);
                            // The logged size is the byte count actually read, not the
                            // descriptor's size field.
                            downloadLog.setSize((long) off);
                            downloadLog.setTeamUuid(teamUuid);
                            downloadLogDao.insertDownloadLogs(downloadLog);

                            List<DownloadLog> downloadLogList = downloadLogDao.findByUuid(uuid);
                            if (downloadLogList != null && downloadLogList.size() > 0) {
                                DownloadLog downloadLog2 = downloadLogList.get(0);

                                List<JSONObject> logs = new ArrayList<>();
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                JSONObject jo = new JSONObject();
                                jo.put("uuid", uuid);
                                jo.put("size", off);
                                jo.put("teamUuid", teamUuid);
                                try {
                                    jo.put("createDate", simpleDateFormat.format(new Date()));
                                } catch (Exception ex) {
                                }
                                jo.put("from", "android");
                                logs.add(jo);

                                String logResult = HttpUtils.post(Constants.CLOUD_API_URL + "safe/downloadLog", JSON.toJSONString(logs));
                                if (logResult != null) {
                                    JSONObject jsonObject = JSONObject.parseObject(logResult);
                                    int errcode = jsonObject.getIntValue("errCode");
                                    if (errcode == 1) {
                                        downloadLogDao.deleteDownloadLogs(downloadLog2);
                                    }
                                }
                            }
                        }

                        // 写到缓存路径
                        fos = new FileOutputStream(cacheFileName);
                        fos.write(bfile);
                        fos.close();

                        String downloadFileName = downloadDirName + "/" + uuid + ".jpg";
                        // 移动到磁盘扫描路径
                        File downloadFile = new File(cacheFileName);
                        // Moving the file into the download directory hands it to
                        // saveDownloadFile.
                        downloadFile.renameTo(new File(downloadFileName));

                        logger.info("download success:" + uuid);
                    } catch (Exception e) {
                        OSSLog.logInfo(e.toString());
                    }
                }

                @Override
                public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    System.out.println("");
                    // Failures are only logged; no retry is scheduled here.
                    logger.info("download fail:" + uuid);
                }
            }).waitUntilFinished();
        } else {
            // HttpUtils.downloadFile fills the cache file, and only a reported success moves it
            // into the download directory.
            boolean isSuccess = HttpUtils.downloadFile(Constants.CLOUD_API_URL + "safe/" + filePath, cacheFileName, size);
            if (isSuccess) {
                String downloadFileName = downloadDirName + "/" + uuid + ".jpg";
                // 移动到磁盘扫描路径
                File downloadFile = new File(cacheFileName);
                downloadFile.renameTo(new File(downloadFileName));
                logger.info("download success:" + uuid);
            } else {
                logger.info("download fail:" + uuid);
            }
        }
    }
}
