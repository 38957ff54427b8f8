/*
 * Runs a repeating background cycle, on its own HandlerThread, that syncs the logged-in user's
 * photos with the cloud API and Alibaba OSS for each team whose VIP flags allow it. onStartCommand
 * builds an OSS client that takes temporary credentials from the API, then posts a runnable that
 * re-posts itself every CHECK_INTERVAL while running is true. uploadPhotoRecord walks a project
 * and its children depth-first. It posts each photo's record, queues photos whose files exist into
 * the shared Constants.photoFileArr, and marks missing files. uploadPhotoFile drains that queue
 * through a thread pool and blocks until the uploads finish or time out. Server error codes lower
 * a team's VIP flags in the database, and the static fields cache those flags between cycles.
 */
package com.quatevel.projphoto;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.dao.UploadLogDao;
import com.quatevel.projphoto.dao.UserDao;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.UploadLog;
import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UploadService extends Service {
    private final String TAG = UploadService.class.getName();
    /**
     * Cleared in onDestroy, which stops the cycle from posting itself again.
     */
    boolean running = true;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private ExecutorService uploadExecutor;
    /**
     * Size of the queue when a drain begins; it scales the wait in awaitTermination.
     */
    private int uploadCnt = 0;
    /**
     * Per-photo wait budget in seconds, 60 above Constants.UPLOAD_TIMEOUT.
     */
    private int uploadTimeout = Constants.UPLOAD_TIMEOUT + 60;
    /**
     * VIP flags are re-read from a Team row only when its id differs from this value. With a
     * single team they are read once per process and then served from the cache.
     */
    private static int lastTeamId = 0;
    /**
     * Cached per process and applied to whichever team is being processed in the loop.
     */
    private static boolean isVipValid = false;
    private static boolean isVipFull = false;
    String bucketName = "projphoto2";
    String endpoint = Constants.SERVER;
    private OSS oss;

    Logger logger = null;

    public UploadService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Returns false for a null context or when no Wi-Fi NetworkInfo exists.
     */
    public static boolean isWifiConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWiFiNetworkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (mWiFiNetworkInfo != null) {
                return mWiFiNetworkInfo.isConnected();
            }
        }
        return false;
    }

    //是否是mdn网络
    public static boolean isMobileConnected(Context context) {
        // Same check as isWifiConnected, but for the mobile network type.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mMobileNetworkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mMobileNetworkInfo != null) {
                return mMobileNetworkInfo.isConnected();
            }
        }
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Resets the stop flag that the record loop checks between projects.
        Constants.uploadServiceEnd = false;
        logger = LoggerFactory.getLogger(UploadService.class);
        Log.i(TAG, "Upload start");
        logger.info("Upload service start");


        // The OSS SDK asks this provider for credentials. It fetches them from the API's sts
        // endpoint and returns null on a network error, a missing result or an errCode other than
        // 1.
        OSSFederationCredentialProvider tokenProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                //从业务服务器获取有效token
                try {
                    String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/sts");
                    if (result != null) {
                        JSONObject json = JSONObject.parseObject(result);
                        if (json.getIntValue("errCode") == 1) {
                            JSONObject dsJson = json.getJSONObject("dataSource");
                            return new OSSFederationToken(
                                    dsJson.getString("AccessKeyId"),
                                    dsJson.getString("AccessKeySecret"),
                                    dsJson.getString("SecurityToken"),
                                    dsJson.getString("Expiration"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        };

        // A single client shared by every upload task submitted in uploadPhotoFile.
        oss = new OSSClient(getApplicationContext(), endpoint, tokenProvider);


        Log.i(TAG, "upload start");

        // Every onStartCommand call creates a new HandlerThread and posts a new cycle onto it.
        thread = new HandlerThread("UploadHandlerThread");
        thread.start();
        Handler mThreadHandler = new Handler(thread.getLooper());
        mThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Recovers the user id from the local row marked as logged in when the
                    // in-memory value is 0.
                    if (Constants.userId == 0) {
                        UserDao userDao = DbUtils.getDbV2(getApplicationContext()).userDao();
                        List<User> userList = userDao.findByIsLogin(1);
                        if (userList != null && userList.size() > 0) {
                            User user = userList.get(0);
                            Constants.userId = user.getId();
                        }
                    }
                    // Nothing is synced until both login flags are set; the cycle still
                    // reschedules itself.
                    if (Constants.isLogin && Constants.isServerLogin) {
                        TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                        List<Team> teamList = teamDao.findByUserId(Constants.userId);
                        if (teamList != null && teamList.size() > 0) {
                            for (int j = 0; j < teamList.size(); j++) {
                                Team team = teamList.get(j);
                                if (lastTeamId != team.getId()) {
                                    lastTeamId = (int)team.getId();
                                    // A null flag is written back as 0, and in that case the
                                    // static cache keeps its previous value.
                                    if (team.getIsVipValid() == null) {
                                        team.setIsVipValid(0);
                                        teamDao.updateTeams(team);
                                    } else {
                                        isVipValid = ((team.getIsVipValid() == 1 ? true : false));
                                    }
                                    if (team.getIsVipFull() == null) {
                                        team.setIsVipFull(0);
                                        teamDao.updateTeams(team);
                                    } else {
                                        isVipFull = ((team.getIsVipFull() == 1 ? true : false));
                                    }
                                }
                                // Teams that are not VIP-valid are skipped; full teams are also
                                // skipped by the check below.
                                if (!isVipValid) {
                                    continue;
                                }
                                if (!isVipFull) {
                                    //上传照片记录信息
                                    ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                                    List<Project> projectList = new ArrayList<>();

                                    if (projectList == null || projectList.size() <= 0) {
                                        // First pass covers projects returned as having photos not
                                        // yet uploaded for this user and team, and it stops early
                                        // once uploadServiceEnd is set.
                                        List<Project> photoProjects = DbUtils.getDbV2(getApplicationContext()).photoDao().findNotUploadByUserIdAndTeamId(Constants.userId, team.getId());
                                        for (int i = 0; i < photoProjects.size(); i++) {
                                            if (Constants.uploadServiceEnd) {
                                                break;
                                            }
                                            Project project = photoProjects.get(i);
                                            uploadPhotoRecord(project, team);
                                        }
                                        if (!Constants.uploadServiceEnd) {
                                            if (team != null && team.getId() != 0) {
                                                // Second pass covers the team's projects selected
                                                // with parent id 0 and the flag arguments 0, 1, 0 of
                                                // this query.
                                                List<Project> uploadProjects = DbUtils.getDbV2(getApplicationContext()).projectDao().findByTeamIdAndParentIdAndIsDelAndAutoBackupAndIsUpload(team.getId(), 0l, 0, 1, 0);
                                                for (int m = 0; m < uploadProjects.size(); m++) {
                                                    Project project = uploadProjects.get(m);
                                                    uploadPhotoRecord(project, team);
                                                }
                                            }
                                        }
                                        // Flushes whatever remains queued after both passes, since
                                        // uploadPhotoRecord flushes only once 100 are waiting.
                                        uploadPhotoFile();
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    logger.error("", e);
                }
                // Reschedules on the same looper, so cycles never overlap on this thread, and a
                // slow cycle pushes the next one back.
                if (running) {
                    new Handler(thread.getLooper()).postDelayed(this, Constants.CHECK_INTERVAL);
                }
            }
        });

        return super.onStartCommand(intent, flags, startId);
    }

    ;

    HandlerThread thread;

    /**
     * Posts records, queues files, re-checks missing files, then recurses into child projects.
     * Shared state is Constants.photoFileArr, which this method fills and uploadPhotoFile drains.
     */
    final void uploadPhotoRecord(Project project, Team team) {
        PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
        TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
        ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
        List<Photo> photoList = photoDao.findByProjIdAndCreateUserIdAndIsDelAndIsExampleAndIsRecordUploadAndIsUpload(project.getId(), Constants.userId, 0, 0, 0, 0);
        if (photoList != null && photoList.size() > 0) {
            for (int i = 0; i < photoList.size(); i++) {
                Photo photo = photoList.get(i);
                String uuid = photo.getUuid();
                // A missing uuid is fetched from the server and saved before the record is posted,
                // so a later retry reuses the same uuid.
                if (uuid == null || uuid.equals("")) {
                    String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/uuid");
                    if (result != null) {
                        JSONObject json = JSON.parseObject(result);
                        if (json.getIntValue("errCode") == 1) {
                            uuid = json.getString("dataSource");
                            photo.setUuid(uuid);
                            photoDao.updatePhotos(photo);
                        } else {
                            logger.info("upload photo,get uuid:" + json.getString("errDesc"));
                        }
                    } else {
                        logger.info("upload photo,get uuid error");
                    }
                }
                // A photo still without a uuid is skipped until the next cycle.
                if (uuid != null && !uuid.equals("")) {
                    photo.setProjUuid(project.getUuid());
                    photo.setTeamUuid(team.getUuid());
                    String result = HttpUtils.post(Constants.CLOUD_API_URL + "safe/photo", JSON.toJSONString(photo));
                    if (result != null) {
                        JSONObject json = JSON.parseObject(result);
                        if (json.getString("errCode").equals("1")) {
                            // isRecordUpload becomes 1 only when the response carries dataSource;
                            // otherwise the record is posted again next cycle.
                            if (json.getJSONObject("dataSource") != null) {
                                photo.setIsRecordUpload(1);
                                photo.setUpdateDate(new Date());
                                photoDao.updatePhotos(photo);
                            }
                        } else if (json.getString("errCode").equals("406000")) {
                            if (team != null) {
                                team.setIsVipValid(0);
                                teamDao.updateTeams(team);
                            }
                            break;
                        } else if (json.getString("errCode").equals("406001")) {
                            if (team != null) {
                                team.setIsVipFull(1);
                                teamDao.updateTeams(team);
                            }
                            break;
                        } else if (json.getString("errCode").equals("404001")) {
                            project.setIsUpload(3);
                            projectDao.updateProjects(project);
                            break;
                        } else if (json.getString("errCode").equals("404017")) {
                            project.setIsUpload(4);
                            projectDao.updateProjects(project);
                            break;
                        } else {
                            logger.info("upload photo:" + json.getString("errDesc"));
                        }
                    } else {
                        logger.info("upload photo error");
                    }
                }
            }
        }

        if (project.getId() == 1412) {
            System.out.println();
        }
        //获取等待上传图片
        List<Photo> photoFileList = photoDao.findByProjIdAndCreateUserIdAndIsDelAndIsRecordUploadAndIsUploadLimit100(project.getId(), Constants.userId, 0, 1, 0);
        logger.info("photo file upload count:" + photoFileList.size() + "," + project.getId());
        if (photoFileList != null && photoFileList.size() > 0) {
            for (int i = 0; i < photoFileList.size(); i++) {
                Photo photo = photoFileList.get(i);
                String fileName = photo.getFileName();
                if (fileName != null) {
                    try {
                        File file = new File(fileName);
                        // Existing files get the team and project uuids, which uploadPhotoFile
                        // uses to find the team, and join the shared queue. Missing files are set
                        // to isUpload 2 and leave the queue.
                        if (file.exists()) {
                            photo.setProjUuid(project.getUuid());
                            photo.setTeamUuid(team.getUuid());
                            Constants.photoFileArr.add(photo);
                        } else {
                            logger.info("file not exist:" + fileName);
                            photo.setIsUpload(2);
                            photoDao.updatePhotos(photo);
                        }
                    } catch (Exception e) {
                        logger.error("", e);
                    }
                }
            }
        }

        // Photos marked 2 whose file exists again go back to 0, so a later cycle queues them.
        List<Photo> photoFileList2 = photoDao.findByProjIdAndCreateUserIdAndIsDelAndIsRecordUploadAndIsUploadLimit100(project.getId(), Constants.userId, 0, 1, 2);
        logger.info("photo file not exist count:" + photoFileList2.size() + "," + project.getId());
        if (photoFileList2 != null && photoFileList2.size() > 0) {
            for (int i = 0; i < photoFileList2.size(); i++) {
                Photo photo = photoFileList2.get(i);
                String fileName = photo.getFileName();
                if (fileName != null) {
                    try {
                        File file = new File(fileName);
                        if (file.exists()) {
                            photo.setIsUpload(0);
                            photoDao.updatePhotos(photo);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }

        // Drains the queue once it reaches 100, before going into child projects, which keeps the
        // queue bounded.
        if (Constants.photoFileArr.size() >= 100) {
            uploadPhotoFile();
        }

        //读取子工程
        List<Project> childProjectList = projectDao.findByParentIdAndIsDel(project.getId(), 0);
        if (childProjectList != null && childProjectList.size() > 0) {
            for (int j = 0; j < childProjectList.size(); j++) {
                Project childProject = childProjectList.get(j);
                uploadPhotoRecord(childProject, team);
            }
        }
    }

    /**
     * Uses a new fixed pool of CPU_COUNT + 1 threads on each call. A photo skipped for network or
     * login is still cleared from the queue but keeps isUpload 0, so a later cycle queues it
     * again.
     */
    final void uploadPhotoFile() {
        try {
            PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
            UploadLogDao uploadLogDao = DbUtils.getDbV2(getApplicationContext()).uploadLogDao();
            TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
            uploadExecutor = Executors.newFixedThreadPool(CPU_COUNT + 1);

            // Counts every queued photo, including ones the network check then skips.
            uploadCnt = Constants.photoFileArr.size();

            for (int i = 0;i < Constants.photoFileArr.size(); i++) {
                int uploadNetwork = 0;
                // Constants.uploadNetwork 0 allows Wi-Fi only; any other value also allows mobile
                // data.
                if (Constants.uploadNetwork == 0) {
                    uploadNetwork = ((!isWifiConnected(getApplicationContext()) ? 0 : 1));
                } else {
                    uploadNetwork = ((!isWifiConnected(getApplicationContext()) && !isMobileConnected(getApplicationContext()) ? 0 : 1));
                }
                if (Constants.isLogin && Constants.isServerLogin && uploadNetwork != 0 ) {
                    Photo photo = Constants.photoFileArr.get(i);
                    logger.info("photo file uploading start," + photo.getId());
                    uploadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The team is looked up inside the task so that VIP error codes can
                            // update its row.
                            String teamUuid = photo.getTeamUuid();
                            List<Team> teamList = teamDao.findByUuid(teamUuid);
                            Team team = null;
                            if (teamList != null && teamList.size() > 0) {
                                team = teamList.get(0);
                            }
                            String fileName = photo.getFileName();
                            String uuid = photo.getUuid();
                            // The server decides per photo: errCode 1 sends the file, 405002 marks
                            // it done without sending, and 406000 or 406001 lower the team's
                            // flags.
                            String result = HttpUtils.post(Constants.CLOUD_API_URL + "safe/checkUploadFile", JSON.toJSONString(photo));
                            if (result != null) {
                                JSONObject json = JSON.parseObject(result);
                                if (json.getString("errCode").equals("1")) {
                                    //使用oss云存储
                                    PutObjectRequest put = new PutObjectRequest(bucketName, uuid + ".jpg", fileName);
                                    OSSAsyncTask ossAsyncTask = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                        @Override
                                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                            int statusCode = result.getStatusCode();
                                            Log.d("PutObject", "UploadSuccess");
                                            Log.d("ETag", result.getETag());
                                            Log.d("RequestId", result.getRequestId());
                                            // File size is read after the upload and is both
                                            // logged and reported to the server.
                                            File file = new File(fileName);
                                            long fileSize = file.length();
                                            try {
                                                // Marks the photo uploaded, broadcasts so listeners
                                                // can refresh, and stores an UploadLog row. It then
                                                // reports [{uuid, size}] to the server and deletes
                                                // the log row only after errCode 1, so rows left
                                                // behind are sizes the server has not acknowledged.
                                                photo.setIsUpload(1);
                                                photoDao.updatePhotos(photo);
                                                Intent intent = new Intent("com.quatevel.projphoto.UploadBroadcast");
                                                sendBroadcast(intent);
                                                UploadLog uploadLog = new UploadLog();
                                                uploadLog.setUuid(uuid);
                                                uploadLog.setSize(fileSize);
                                                uploadLogDao.insertUploadLogs(uploadLog);
                                                List<UploadLog> uploadLogList = uploadLogDao.findByUuid(uuid);

                                                if (uploadLogList != null && uploadLogList.size() > 0) {
                                                    UploadLog uploadLog2 = uploadLogList.get(0);
                                                    List<JSONObject> reqJsonArr = new ArrayList<>();
                                                    JSONObject fileSizeJson = new JSONObject();
                                                    fileSizeJson.put("uuid", uuid);
                                                    fileSizeJson.put("size", fileSize);
                                                    reqJsonArr.add(fileSizeJson);
                                                    String notifyResult = HttpUtils.post(Constants.CLOUD_API_URL + "safe/notifyUploadFile", JSON.toJSONString(reqJsonArr));
                                                    if (notifyResult != null) {
                                                        JSONObject json = JSONObject.parseObject(notifyResult);
                                                        if (json.getIntValue("errCode") == 1) {
                                                            uploadLogDao.deleteUploadLogs(uploadLog2);
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                logger.error("", e);
                                            }
                                        }

                                        // Only logs; the photo stays at isUpload 0, so a later
                                        // cycle tries again.
                                        @Override
                                        public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                            // Request exception
                                            if (clientExcepion != null) {
                                                // Local exception, such as a network exception
                                                clientExcepion.printStackTrace();
                                                logger.info(clientExcepion.toString());
                                            }
                                            if (serviceException != null) {
                                                // Service exception
                                                Log.e("ErrorCode", serviceException.getErrorCode());
                                                Log.e("RequestId", serviceException.getRequestId());
                                                Log.e("HostId", serviceException.getHostId());
                                                Log.e("RawMessage", serviceException.getRawMessage());
                                                logger.info(serviceException.toString());
                                            }
                                        }
                                    });
                                    // Blocks this pool thread until the callback ends, so
                                    // awaitTermination below also covers the OSS work.
                                    ossAsyncTask.waitUntilFinished();
                                } else if (json.getString("errCode").equals("405002")) {
                                    try {
                                        // 405002 counts the photo as uploaded without sending the
                                        // file.
                                        photo.setIsUpload(1);
                                        photoDao.updatePhotos(photo);
                                        Intent intent = new Intent("com.quatevel.projphoto.UploadBroadcast");
                                        sendBroadcast(intent);
                                    } catch (Exception e) {
                                        logger.error("", e);
                                    }
                                } else if (json.getString("errCode").equals("406000")) {
                                    if (team != null) {
                                        team.setIsVipValid(0);
                                        teamDao.updateTeams(team);
                                    }
                                } else if (json.getString("errCode").equals("406001")) {
                                    if (team != null) {
                                        team.setIsVipFull(1);
                                        teamDao.updateTeams(team);
                                    }
                                } else {
                                    logger.info("checkUploadFile:" + json.getString("errDesc"));
                                }
                            } else {
                                logger.info("checkUploadFile error");
                            }

                        }
                    });
                }
            }
            // Clearing is safe for tasks already submitted, since each task holds its own photo
            // reference.
            Constants.photoFileArr.clear();

            if (uploadCnt > 0) {
                try {
                    uploadExecutor.shutdown();
                    // Waits at most uploadTimeout * uploadCnt seconds. Example: with
                    // UPLOAD_TIMEOUT 60 and 10 queued photos, the limit is 120 * 10 = 1200
                    // seconds.
                    uploadExecutor.awaitTermination(uploadTimeout * uploadCnt, TimeUnit.SECONDS);

                } catch (InterruptedException e) {
                    logger.error("", e);
                }
            }

        } catch (Exception e) {
            logger.error("", e);
        }
    }

    /**
     * Follows parentId links up to the root and returns the highest id it finds. If a parent row
     * is missing, it returns the last project found. Example: project 3 with parent 2, and 2 with
     * parent 0, returns 2.
     */
    private long getTopProjId(ProjectDao projectDao, Project project) {
        long topProjId = project.getId();
        long devParentId = project.getParentId();
        while (devParentId != 0) {
            List<Project> projectList = projectDao.findById(devParentId);
            if (projectList != null && projectList.size() > 0) {
                Project parentProject = projectList.get(0);
                devParentId = parentProject.getParentId();
                topProjId = parentProject.getId();
            } else {
                break;
            }
        }
        return topProjId;
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "Upload end");
        if (logger != null) {
            logger.info("Upload service end");
        }
        // Stops the self-rescheduling cycle after the current run finishes.
        running = false;
        super.onDestroy();
    }
}
