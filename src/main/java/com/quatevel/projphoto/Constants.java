/*
 * Holds the app's fixed settings and its process-wide mutable state as static fields that screens,
 * services and threads read and write directly. The server addresses are worked out once, when the
 * class loads. serverBase reads the projphoto.server system property and makes sure it ends in a
 * slash, each API URL appends its own path to that base, and the push host and port are parsed
 * from the same string. Several flags are volatile so that a write on one thread is seen by the
 * others. The lock objects give separate classes a common monitor to synchronize on.
 */
package com.quatevel.projphoto;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;

import java.net.Socket;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// App-wide settings and shared state. The servers' base address comes from the system property
// projphoto.server (default: the cloud stand-in on this machine).
public class Constants {
    public static final String SERVER = serverBase();
    public static final String CLOUD_API_URL = SERVER + "cloud/";
    public static final String CONTROL_API_URL = SERVER + "control/";
    public static final String OLD_API_URL = SERVER + "old/";
    public static final String HOME_PAGE_URL = SERVER + "home/";
    // The push channel (TcpClient) listens on the server's host, one port above its HTTP port.
    public static final String TCP_SERVER_HOST = java.net.URI.create(SERVER).getHost();
    public static final int TCP_SERVER_PORT = java.net.URI.create(SERVER).getPort() + 1;

    /**
     * Uses no other static field, so calling it from the first initializer never reads an unset
     * value.
     */
    private static String serverBase() {
        String s = System.getProperty("projphoto.server", "http://127.0.0.1:8765/");
        return s.endsWith("/") ? s : s + "/";
    }

    public static final String STORE = "android";
    public static final int apiVer = 100000;
    public static final int TCP_SERVER_TIMEOUT = 10000;
    public static final int DOWNLOAD_TIMEOUT = 60;
    public static final int UPLOAD_TIMEOUT = 60;
    public static final int EXPORT_TIMEOUT = 60;
    public static final long RUBBISH_TIMEOUT = 30;
    public static final long CHECK_INTERVAL = 5000;
    public static final int CODE_TEAM = 22;
    public static final int CODE_SCAN = 300;
    public static final int CODE_SCAN_LOGIN = 301;
    public static final int CODE_DOWNLOAD_SELECTION = 302;
    public static final int CODE_CREATE_SHARE_PROJECT = 303;
    public static final int ERR_IMMIGRATION_SEND_ACTIVITY = 1000;
    public static final int ERR_LOGO_ONLINE_ACTIVITY = 1100;
    public static final int DOWNLOAD_SINGLE_PHOTO = 4;
    public static final int DOWNLOAD_BIG_PHOTO = 8;
    public static final String MARK_SETTING_EX_UPGRADE_DOWNGRADE = "mark_setting_ex_upgrade_downgrade";
    public static final int MARK_SETTING_EX_UPGRADE_DOWNGRADE_MAX_TIMES = 3;
    public static final int uiPageSize = 30;
    public static final int pageSize = 50;
    public static final int pageSize20 = 20;
    public static final int immigrationBufferSize = 8192;
    public static final int introductionId = 1;
    public static final String lbs = "bd";
    public static final String weather = "gd";
    public static final String testAd = "";
    public static boolean debugMode = false;
    public static boolean checkMode = false;
    public static boolean closeCopyAndPaste = false;
    public static boolean englishMark = false;
    public static boolean workModeRelease = true;
    public static boolean mpCloudAllPhoto = true;

    /**
     * Plain monitor objects; code that synchronizes on the same field runs one block at a time
     * across all threads in the process.
     */
    public static final Object downloadLock = new Object();
    public static final Object uploadProjectLock = new Object();
    public static final Object downloadProjectLock = new Object();
    public static final Object showAdLock = new Object();

    // login and user
    public static volatile boolean isLogin = false;
    /**
     * Volatile so that a change made on a worker thread, such as DeleteUserActivity clearing the
     * login flags, is visible to the threads that read them next.
     */
    public static volatile boolean isServerLogin = false;
    public static volatile boolean isMaintenanceMode = false;
    public static volatile boolean notAllowLogin = false;
    public static volatile boolean dbInit = false;
    public static volatile boolean crash = false;
    public static String token = null;
    /**
     * DeleteUserActivity resets this to 0 when the server confirms the account was deregistered.
     */
    public static long userId = 0;
    public static String userUuid = null;
    public static String userCode = null;
    public static String nickName = null;
    public static String realName = null;
    public static String headImgUrl = null;
    public static long teamId = 0;
    public static String teamUuid = "";
    public static String teamName = "";
    public static Team team = null;
    public static int workMode = 0;
    public static String oaid = "";

    // screens
    public static final List<Activity> activities = new CopyOnWriteArrayList<>();
    public static AppCompatActivity topActivity = null;
    public static Activity vipProductListActivity = null;
    public static ArrayList<Project> projectArr = null;
    /**
     * The reference is final, so the list is filled and cleared in place and every reader sees the
     * same contents.
     */
    public static final List<Photo> photoFileArr = new ArrayList<>();

    // notices
    public static boolean isNotice = false;
    public static boolean isOpenVipNotify = false;
    public static boolean isFullVipNotify = false;
    public static boolean isExpireVipNotify = false;
    public static boolean isNoAdSubscriptNotify = false;
    public static boolean vipOrNoAdVipNotifyShow = false;

    // services
    public static volatile boolean uploadServiceEnd = true;
    public static volatile boolean downloadServiceEnd = true;
    /**
     * True while ExportService is not running; ExportListActivity checks it under a lock on
     * BaseActivity.class before starting the service.
     */
    public static volatile boolean exportServiceEnd = true;
    public static volatile boolean liveServiceEnd = true;
    public static int uploadNetwork = 0;
    public static int downloadNetwork = 0;
    public static String lastUploadActiveDate = "";
    public static String lastDownloadActiveDate = "";

    // location
    public static String lbsLocal = null;
    public static String poiName = "";
    public static String lastPoiName = "";
    public static String lastProvince = "";
    public static String lastCity = "";
    public static String lastDistrict = "";
    public static String lastTown = "";
    public static String lastStreet = "";
    public static String lastStreetNum = "";

    // device migration
    public static Socket clientSocket = null;
    public static String immigrationStartDate = "";
    public static String immigrationEndDate = "";
    /**
     * Final like photoFileArr, so it is changed in place rather than replaced.
     */
    public static final List<Long> immigrationProjectList = new ArrayList<>();

    // ads
    public static boolean adInit = false;
    public static boolean adInitBd = false;
    public static boolean adInitBz = false;
    public static boolean adInitFw = false;
    public static boolean adInitKs = false;
    public static boolean adInitMs = false;
    public static boolean adInitQq = false;
    public static boolean adInitTt = false;
    public static boolean adInitYd = false;
    public static boolean adInitYt = false;
    public static boolean adInitZy = false;
    public static volatile boolean adShow = false;
    public static int adSource = 0;
    public static int adType = 0;
    public static int adMode = 0;
    public static String adUuid = "";
    public static String firstAdName = "";
    public static String[] serialAdNameArr = null;
    public static Date lastAdDate = null;
    public static com.dalrilor.fusion.SplashAd dalrilorSplashAd = null;
    public static com.kwad.sdk.api.KsInterstitialAd ksInterstitialAd = null;
    public static com.bytedance.sdk.openadsdk.TTFullScreenVideoAd ttFullVideoAd = null;
    public static com.qq.e.ads.interstitial2.UnifiedInterstitialAD qqAd2 = null;
}
