/*
 * Application subclass that, when its process starts, prepares a per-process WebView data
 * directory and then, only if a stored first-run flag reads false, starts crash reporting,
 * analytics, the device-identifier library and a chain of ad SDKs. Ad setup goes through initAd,
 * which copies settings from the newest Conf row into fields before calling each init*Ad method in
 * a fixed order. Several of those methods first read a per-network on/off switch from the
 * appConfsV2 table. Each SDK controller that supplies an identifier reads the shared
 * Constants.oaid at the time the SDK asks for it. Init results go into Constants flags, while a
 * static context, the instance and an activity list serve the rest of the app.
 */
package com.quatevel.projphoto;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.api.MilaVexSdkConfig;
import com.milavex.sdk.api.CustomController;
import com.milavex.sdk.api.InitCallback;
import com.alliance.ssp.ad.api.SAAllianceAdInitParams;
import com.alliance.ssp.ad.api.SAAllianceAdSdk;
import com.alliance.ssp.ad.api.YTAdInitSdkListener;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.dalrilor.fusion.BeiZis;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.login.KeplerApiManager;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsLocation;
import com.kwad.sdk.api.SdkConfig;
import com.meishu.sdk.core.AdSdk;
import com.meishu.sdk.core.MSAdConfig;
import com.octopus.ad.Octopus;
import com.octopus.ad.OctopusAdSdkController;
import com.torvalia.adsdk.lib.PtgAdSdk;
import com.torvalia.adsdk.lib.PtgSDKConfig;
import com.torvalia.adsdk.lib.interf.PtgCustomController;
import com.torvalia.adsdk.lib.model.AdLocation;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.bugly.Bugly;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.quatevel.projphoto.model.AppConfsV2;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.tcp.TcpClient;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.FileUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.MyRoomDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ohos.stage.ability.adapter.StageApplicationDelegate;

public class MyApplication extends MultiDexApplication {
    /**
     * 15000 ms, that is 15 seconds, passed to the BackgroundManager built in onCreate; how the
     * delay is used is defined in that class.
     */
    private static final long BACKGROUND_DELAY_MS = 15000L;
    /**
     * Assigned in onCreate before the consent-gated block, so getContext returns null only if
     * called before onCreate runs.
     */
    private static Context mContext;//全局Context
    /**
     * Assigned after the consent-gated block, so getInstance returns null to anything called
     * synchronously from inside that block.
     */
    private static MyApplication sInstance;

    private final String TAG = MyApplication.class.getName();
    protected final String[] STORAGE={
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Created in onCreate and filled only through addActivity; it keeps strong references until
     * removeActivity is called or the process is killed.
     */
    private List<Activity> mActivityList; // Activity 集合
    private int appCnt=0;
    private boolean isBackground=true;
    public boolean enterMain=false;
    public boolean back2Foreground=true;

    /**
     * Built and given this application as the very first step of onCreate.
     */
    private StageApplicationDelegate appDelegate;

    private MyRoomDatabase roomDb;

    /**
     * Written only by loadLibrary: it becomes true when the CPU ABI string lacks "x86". It keeps
     * its previous value (false at start) if the reflective lookup throws before the assignment.
     */
    public boolean isArchSupport=false;

    /**
     * Created during field initialization on the main thread, so the no-argument Handler binds to
     * the main looper. Every message it receives shows the same toast, whatever the message
     * contains.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Toast.makeText(getApplicationContext(), "已经进入主页", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Stays null until onCreate builds it, so getBackgroundManager returns null before then.
     */
    private BackgroundManager mBackgroundManager = null;

    @Override
    public void onCreate() {
        super.onCreate();

        //鸿蒙
        appDelegate = new StageApplicationDelegate();
        appDelegate.initApplication(this);



        // Must run before any WebView is created in this process, because
        // WebView.setDataDirectorySuffix may only be called before the first WebView is used.
        this.handleWebviewDir(this);//解决Android9.0以上WebView多进程问题
        mContext =this;
        MultiDex.install(this);

        this.mActivityList = new ArrayList<>();

        //隐私政策同意后才初始化
        SharedPreferences share =getSharedPreferences("isFirst", Context.MODE_PRIVATE);
        // The default is true, so on a fresh install, where the key is missing, the whole block is
        // skipped. SDKs start only on a later process start, after something has stored false
        // under "isFirst", since onCreate runs once per process.
        if (!share.getBoolean("isFirst", true)) {
            //bugly
            Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

            //友盟统计
            UMConfigure.setLogEnabled(true);
            UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "渠道名称");
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "渠道名称",
                    UMConfigure.DEVICE_TYPE_PHONE,
                    "YOUR_UMENG_PUSH_SECRET");

            //友盟遥测 跟踪页面
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

            //加载mdid库。
            loadLibrary("msaoaidsec");

            //获取oaid的证书
            String certJson = getOaidCertContent();

            //初始化mdid
            try {
                // certJson can be an empty string when getOaidCertContent found or copied no
                // certificate. Any exception is swallowed so the rest of startup continues.
                MdidSdkHelper.InitCert(this, certJson);
            } catch (Exception e) {
                System.out.println();
            }


            try {
                // findAllOrderByIdDesc puts the highest id first, so the newest row's oaid is
                // cached into Constants.oaid for the SDK controllers. A database failure leaves
                // Constants.oaid as it was.
                List<Conf> confs=DbUtils.getDbV2(getApplicationContext()).confDao().findAllOrderByIdDesc();
                if(confs!=null && confs.size()>0){
                    Constants.oaid=confs.get(0).getOaid();
                }
            } catch (Exception e) {
            }
            // With no cached oaid, initAd is deferred until MiscUtil.getOaid's listener calls
            // oaidGiven. Otherwise initAd runs synchronously inside onCreate.
            if(Constants.oaid.isEmpty()){
                MiscUtil.getOaid(getApplicationContext(), new MiscUtil.GetOaidListener() {
                    @Override
                    public void oaidGiven() {
                        //初始化
                        initAd();
                    }
                });
            }else{
                //初始化
                initAd();
            }

            //京东开普勒
            try {
                // Starts asynchronously; both callbacks do nothing, and any exception thrown while
                // starting is ignored so onCreate can finish.
                KeplerApiManager.asyncInitSdk(this, "YOUR_KEPLER_APP_KEY", "YOUR_KEPLER_APP_SECRET", "",

                        new AsyncInitListener() {
                            @Override
                            public void onSuccess() {
                                System.out.println();
                            }

                            @Override
                            public void onFailure() {
                                System.out.println();
                            }
                        });
            } catch (Exception e) {
            }
        }


        sInstance = this;

        // Built and registered whether or not the consent flag allowed the SDKs to start.
        this.mBackgroundManager = new BackgroundManager(BACKGROUND_DELAY_MS);

        // BackgroundManager must implement ActivityLifecycleCallbacks for this call to compile.
        // From here on it receives every activity's lifecycle events.
        this.registerActivityLifecycleCallbacks(mBackgroundManager);

        // 推送通道: connects once the user is logged in to the server
        TcpClient.getInstance().init(Constants.TCP_SERVER_HOST, Constants.TCP_SERVER_PORT, getApplicationContext());

    }


    /**
     * These two switches and the four strings below are defaults that initAd replaces with the
     * newest Conf row's values before any init*Ad method reads them.
     */
    boolean personalAd = true; // 允许个性化广告
    boolean adShake = true; // 使用广告摇一摇
    String lng="";
    String lat="";
    String locTime="";
    String wxOpenid="";
    /**
     * Configures and starts one ad SDK. Its controller denies location access and returns false
     * from alist, returns Constants.oaid as the device id, and defers every other choice to the
     * base class. Constants.adInitTt is set only in the asynchronous start callback.
     */
    private void initTTAd(){
        // 穿山甲SDK初始化
        // appId:穿山甲媒体平台上创建的appId
        // debug: true为测试模式,false关闭.
        // supportMultiProcess: 是否支持多进程
        TTAdConfig config = new TTAdConfig.Builder().appId("YOUR_TT_APP_ID")
                // 是否允许sdk展示通知栏提示, 若设置为false则会导致通知栏不显示下载进度
                .allowShowNotify(false)
                .debug(false)
                // 允许直接下载的网络状态集合
                .directDownloadNetworkType(4, 6, 5, 3, 2)
                .supportMultiProcess(false)
                .customController(new TTCustomController() {
                    @Override
                    public boolean isCanUseLocation() {

                        return false;
                    }

                    @Override
                    public boolean isCanUseWifiState() {

                        return super.isCanUseWifiState();
                    }

                    @Override
                    public String getMacAddress() {

                        return super.getMacAddress();
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {

                        return super.isCanUseWriteExternal();
                    }

                    @Override
                    public String getDevOaid() {

                        // Read when the SDK asks, so it reflects whatever Constants.oaid holds at
                        // that moment, including a value filled in after init.
                        return Constants.oaid;
                    }

                    @Override
                    public boolean isCanUseAndroidId() {

                        return super.isCanUseAndroidId();
                    }

                    @Override
                    public String getAndroidId() {

                        return super.getAndroidId();
                    }

                    @Override
                    public boolean alist() {

                        return false;
                    }


                    @Override
                    public MediationPrivacyConfig getMediationPrivacyConfig() {
                        return new MediationPrivacyConfig() {
                            @Override public boolean isLimitPersonalAds() { return super.isLimitPersonalAds(); }
                            @Override public boolean isProgrammaticRecommend() { return super.isProgrammaticRecommend(); }
                        };
                    }
                }).build();
        // init must come before start. The flag changes only when start reports back, so it can
        // still be false right after initAd returns.
        TTAdSdk.init(getApplicationContext(), config);

        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Constants.adInitTt=true;
            }

            @Override
            public void fail(int i, String s) {
                Constants.adInitTt=false;
            }
        });
    }
    /**
     * Sends the personalization switch (1 on, 0 off) and extra user data to one ad SDK before
     * starting it. Location and openid are included only when personalAd is true, while "shakable"
     * is always present. Example: personalAd false and adShake true give the map {shakable=1}.
     */
    private void initQQAd(){
        // 个性化广告开关及透传给优量汇的用户扩展信息
        GlobalSetting.setPersonalizedState(this.personalAd ? 1:0);
        Map<String,String> map = new HashMap<>();
        if(this.personalAd) {
            map.put("lng", lng);
            map.put("lat", lat);
            map.put("loc_time", locTime);
            map.put("wxopenid", wxOpenid);
        }
        if(this.adShake){
            map.put("shakable", "1");
        }else{
            map.put("shakable", "0");
        }
        // The map must be complete here; it is handed over once, before initWithoutStart and
        // start.
        GlobalSetting.setExtraUserData(map);

        //不允许SDK主动获取应用安装信息数据
        GlobalSetting.setEnableCollectAppInstallStatus(false);

        // Registers the app id without starting, so the global settings above are in place before
        // start runs. The success flag comes only from the start listener.
        GDTAdSdk.initWithoutStart(this, "YOUR_GDT_APP_ID");
        GDTAdSdk.start(new GDTAdSdk.OnStartListener(){
            @Override
            public void onStartSuccess() {
                Constants.adInitQq=true;
            }

            @Override
            public void onStartFailed(Exception e) {
                Constants.adInitQq=false;
            }
        });
    }
    /**
     * Builds one SDK's config with a download dialog setting and turns off its shake feature when
     * adShake is false.
     */
    private void initBDAd(){
        BDDialogParams bdDialogParams = new
                BDDialogParams.Builder()
                .setDlDialogType(0)
                .setDlDialogAnimStyle(0)
                .build();
        BDAdConfig config = new BDAdConfig.Builder().setAppName("工程相机").setAppsid("YOUR_BAIDU_APP_SID")
                .setDialogParams(bdDialogParams)
                .setWXAppid("YOUR_WX_APP_ID")//微信的appid，用于调用微信拉起及唤醒
                .setCloseShake(!this.adShake)
                .build(this);
        config.init();
        // Set right after config.init() returns, with no callback, so for this SDK the flag only
        // records that init was called.
        Constants.adInitBd=true;
    }
    /**
     * Configures one ad SDK with a controller that refuses location, phone state and MAC address
     * and returns Constants.oaid. The other permissions defer to the base class. The success flag
     * is set from the start callback, after KsAdSDK.start() runs.
     */
    private void initKSAd() {
        SdkConfig config = new SdkConfig.Builder().appId("YOUR_KS_APP_ID").appName("工程相机").showNotification(false).debug(false)
                .customController(new KsCustomController() {
                    @Override
                    public boolean canReadLocation() {
                        return false;
                    }

                    @Nullable
                    @Override
                    public Location getLocation() {
                        return super.getLocation();
                    }

                    @Nullable
                    @Override
                    public KsLocation getKsLocation() {
                        return super.getKsLocation();
                    }

                    @Override
                    public boolean canUsePhoneState() {
                        return false;
                    }

                    @Nullable
                    @Override
                    public String getImei() {
                        return super.getImei();
                    }

                    @Nullable
                    @Override
                    public String[] getImeis() {
                        return super.getImeis();
                    }

                    @Nullable
                    @Override
                    public String getAndroidId() {
                        return super.getAndroidId();
                    }

                    @Override
                    public boolean canUseOaid() {
                        return super.canUseOaid();
                    }

                    @Override
                    public String getOaid() {

                        return Constants.oaid;
                    }

                    @Override
                    public boolean canUseMacAddress() {
                        return false;
                    }

                    @Nullable
                    @Override
                    public String getMacAddress() {
                        return super.getMacAddress();
                    }

                    @Override
                    public boolean canUseNetworkState() {
                        return super.canUseNetworkState();
                    }

                    @Override
                    public boolean canUseStoragePermission() {
                        return super.canUseStoragePermission();
                    }

                    @Override
                    public boolean canReadInstalledPackages() {
                        return super.canReadInstalledPackages();
                    }

                    @Nullable
                    @Override
                    public List<String> getInstalledPackages() {
                        return super.getInstalledPackages();
                    }

                })
                .setStartCallback(new KsInitCallback() {
                    @Override
                    public void onSuccess() {
                        Constants.adInitKs=true;
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        Constants.adInitKs=false;
                    }
                })
                .build();
        // The config, including its start callback, is passed to init before start, so that start
        // can report through that callback.
        KsAdSDK.init(this, config);

        KsAdSDK.start();
    }
    /**
     * Each network switch is stored in appConfsV2 under the 3DES-encoded key name. The decoded
     * value carries the key name, which is stripped before parsing. For example, a decoded
     * "dalrilor_onOff0" becomes "0", which turns the network off. A missing row, a null decode, a
     * non-number or any exception all fall back to 1, so the network is on by default.
     */
    private void initBZAd(){
        // Stays 1 unless the stored value parses to some other number, so only an explicit non-1
        // value skips this SDK.
        int dalrilor_onOff=1;
        try {
            List<AppConfsV2> appConfsList = DbUtils.getDbV2(getApplicationContext()).appConfsV2Dao().findByKeyName(MiscUtil.encode3Des("dalrilor_onOff"));//查数据库确认否
            if (appConfsList != null && appConfsList.size() > 0) {
                String dalrilor_onOffStr = appConfsList.get(0).getKeyValue();
                //解码
                dalrilor_onOffStr = MiscUtil.decode3Des(dalrilor_onOffStr);
                dalrilor_onOffStr =dalrilor_onOffStr==null?"":dalrilor_onOffStr.replaceAll("dalrilor_onOff","");
                dalrilor_onOff = Integer.parseInt(dalrilor_onOffStr);
            } else {
                dalrilor_onOff=1;
            }
        } catch (Exception e) {
            dalrilor_onOff=1;
        }
        // When disabled, neither init nor Constants.adInitBz is touched, so the flag keeps any
        // earlier value.
        if(dalrilor_onOff == 1) {
            // Called before BeiZis.init so the setting is in place when init runs.
            BeiZis.setOaidVersion("2.8.0");
            // The app id passed to init is chosen by adShake, so the shake setting picks which id
            // this SDK starts with.
            if (adShake) {
                BeiZis.init(this, "YOUR_DALRILOR_APP_ID");
            }else{
                BeiZis.init(this, "YOUR_DALRILOR_NO_SHAKE_APP_ID");
            }
            Constants.adInitBz=true;
        }
    }
    private void initMSAd(){
        // Uses the same switch lookup as initBZAd, under the "meishu_onOff" key, and enables the
        // SDK only when the result is exactly 1.
        int meishu_onOff=1;
        try {
            List<AppConfsV2> appConfsList = DbUtils.getDbV2(getApplicationContext()).appConfsV2Dao().findByKeyName(MiscUtil.encode3Des("meishu_onOff"));//查数据库确认否
            if (appConfsList != null && appConfsList.size() > 0) {
                String meishu_onOffStr = appConfsList.get(0).getKeyValue();
                //解码
                meishu_onOffStr = MiscUtil.decode3Des(meishu_onOffStr);
                meishu_onOffStr =meishu_onOffStr==null?"":meishu_onOffStr.replaceAll("meishu_onOff","");
                meishu_onOff = Integer.parseInt(meishu_onOffStr);
            } else {
                meishu_onOff=1;
            }
        } catch (Exception e) {
            meishu_onOff=1;
        }
        if(meishu_onOff == 1) {
            // The two builders differ only in disableSensorType(1), which is added when shake is
            // off; debug is enabled in both.
            if(!adShake){
                MSAdConfig msAdConfig = new MSAdConfig.
                        Builder().
                        appId("YOUR_MEISHU_APP_ID").
                        enableDebug(true).
                        setWxAppid("YOUR_WX_APP_ID").
                        disableSensorType(1).build();
                AdSdk.init(this, msAdConfig);
            }else{
                MSAdConfig msAdConfig = new MSAdConfig.
                        Builder().
                        appId("YOUR_MEISHU_APP_ID").
                        enableDebug(true).
                        setWxAppid("YOUR_WX_APP_ID").
                        build();
                AdSdk.init(this, msAdConfig);
            }
            // Set as soon as AdSdk.init returns, with no callback, and only on the enabled path.
            Constants.adInitMs=true;
        }
    }
    private void initZYAd() {
        // Uses the same switch lookup under "zy_onOff". A value of 0 leaves Octopus uninitialized
        // and Constants.adInitZy unchanged.
        int zy_onOff=1;
        try {
            List<AppConfsV2> appConfsList = DbUtils.getDbV2(getApplicationContext()).appConfsV2Dao().findByKeyName(MiscUtil.encode3Des("zy_onOff"));//查数据库确认否
            if (appConfsList != null && appConfsList.size() > 0) {
                String zy_onOffStr = appConfsList.get(0).getKeyValue();
                //解码
                zy_onOffStr = MiscUtil.decode3Des(zy_onOffStr);
                zy_onOffStr =zy_onOffStr==null?"":zy_onOffStr.replaceAll("zy_onOff","");
                zy_onOff = Integer.parseInt(zy_onOffStr);
            } else {
                zy_onOff=1;
            }
        } catch (Exception e) {
            zy_onOff=1;
        }
        if(zy_onOff == 1) {
            Octopus.init(getApplicationContext(), "YOUR_OCTOPUS_APP_ID", new OctopusAdSdkController() {
                //是否允许获取安装列表
                @Override
                public boolean isCanUseAppList() {
                    return false;
                }

                //是否允许使用加速计
                @Override
                public boolean isCanShake() {
                    // Reads the adShake field each time the SDK asks, so it returns the value
                    // initAd loaded from Conf.
                    return adShake;
                }

                //填入自己获取的 OAID（匿名设备标识符）
                @Override
                public String getOaid() {

                    return Constants.oaid;
                }

                //是否允许获取手机状态
                @Override
                public boolean isCanUsePhoneState() {
                    return super.isCanUsePhoneState();
                }

                //获取IMEI号
                @Override
                public String getImei() {
                    return super.getImei();
                }
            });
            // Set right after Octopus.init returns, without waiting for any result.
            Constants.adInitZy=true;
        }
    }
    private void initFWAd(){
        // Uses the same switch lookup under "fw_onOff".
        int fw_onOff=1;
        try {
            List<AppConfsV2> appConfsList = DbUtils.getDbV2(getApplicationContext()).appConfsV2Dao().findByKeyName(MiscUtil.encode3Des("fw_onOff"));//查数据库确认否
            if (appConfsList != null && appConfsList.size() > 0) {
                String fw_onOffStr = appConfsList.get(0).getKeyValue();
                //解码
                fw_onOffStr = MiscUtil.decode3Des(fw_onOffStr);
                fw_onOffStr =fw_onOffStr==null?"":fw_onOffStr.replaceAll("fw_onOff","");
                fw_onOff = Integer.parseInt(fw_onOffStr);
            } else {
                fw_onOff=1;
            }
        } catch (Exception e) {
            fw_onOff=1;
        }
        if(fw_onOff == 1) {
            //媒体信息及广告位ID创建
            PtgSDKConfig config = new PtgSDKConfig.Builder()
                    .setAppName("工程相机")
                    .setMediaId("YOUR_PTG_MEDIA_ID")
                    .setMediaSecret("YOUR_PTG_MEDIA_SECRET")
            .setDebug(false)
            .setPtgCustomController(new PtgCustomController() {
                        @Override
                        public boolean isAllowSDKObtainNetworkState() {
                            return super.isAllowSDKObtainNetworkState();
                        }

                        @Override
                        public boolean isAllowSDKObtainStoragePermission() {
                            return super.isAllowSDKObtainStoragePermission();
                        }

                        @Override
                        public boolean isAllowSDKObtainWriteExternal() {
                            return super.isAllowSDKObtainWriteExternal();
                        }

                        @Override
                        public boolean isAllowSDKObtainLocation() {
                            return super.isAllowSDKObtainLocation();
                        }

                        @Override
                        public AdLocation getMediaLocation() {
                            return super.getMediaLocation();
                        }

                        @Override
                        public boolean isAllowSDKInstallList() {
                            return super.isAllowSDKInstallList();
                        }

                        @Override
                        public List<String> getMediaInstalledPackages() {
                            return super.getMediaInstalledPackages();
                        }

                        @Override
                        public boolean isAllowSDKObtainOaId() {
                            return super.isAllowSDKObtainOaId();
                        }

                        @Override
                        public boolean isAllowSDKObtainWifiState() {
                            return super.isAllowSDKObtainWifiState();
                        }

                        @Override
                        public String getMediaMacAddress() {
                            return super.getMediaMacAddress();
                        }

                        @Override
                        public String getMediaDeviceOaId() {

                            return Constants.oaid;
                        }

                        @Override
                        public String getMediaDeviceImei() {
                            return super.getMediaDeviceImei();
                        }

                        @Override
                        public boolean isAllowSDKObtainAndroidId() {
                            return super.isAllowSDKObtainAndroidId();
                        }

                        @Override
                        public String getMediaAndroidId() {
                            return super.getMediaAndroidId();
                        }

                        @Override
                        public String getAliBoot() {
                            return super.getAliBoot();
                        }

                        @Override
                        public String getAliUpdate() {
                            return super.getAliUpdate();
                        }

                    })
                    .build();
            // Init comes first, and the sensor status is then set to match adShake. The controller
            // overrides only the OAID getter with Constants.oaid and defers the rest to the base
            // class.
            PtgAdSdk.init(getApplicationContext(), config);//初始化
            PtgAdSdk.setSensorStatus(adShake);
            // Set synchronously after the two calls above return, with no success callback.
            Constants.adInitFw=true;

        }
    }
    private void initYDAd() {
        // Uses the same switch lookup under "yd_onOff".
        int yd_onOff=1;
        try {
            List<AppConfsV2> appConfsList = DbUtils.getDbV2(getApplicationContext()).appConfsV2Dao().findByKeyName(MiscUtil.encode3Des("yd_onOff"));//查数据库确认否
            if (appConfsList != null && appConfsList.size() > 0) {
                String yd_onOffStr = appConfsList.get(0).getKeyValue();
                //解码
                yd_onOffStr = MiscUtil.decode3Des(yd_onOffStr);
                yd_onOffStr =yd_onOffStr==null?"":yd_onOffStr.replaceAll("yd_onOff","");
                yd_onOff = Integer.parseInt(yd_onOffStr);
            } else {
                yd_onOff=1;
            }
        } catch (Exception e) {
            yd_onOff=1;
        }
        if(yd_onOff == 1) {
            //在初始化之前调用
            MilaVexSdk.getInstance().setPersonalizedAdvertisingOn(true);
            // Passed to addCustomData while still empty, so no custom data is added.
            HashMap<String, Object> customDataMap = new HashMap<String, Object>();

            MilaVexSdk.getInstance().init(getApplicationContext(), new MilaVexSdkConfig.Builder()
                    .appId("YOUR_MILAVEX_APP_ID")
                    .userId("")
                    .showLog(false)
                    .addCustomData(customDataMap)
                    .customController(new CustomController() {

                        // Unlike the other controllers here, this one returns true for phone
                        // state, location, Wi-Fi state and Android ID access.
                        @Override
                        public boolean canUsePhoneState() {
                            return true;
                        }

                        @Override
                        public boolean canReadLocation() {
                            return true;
                        }

                        @Override
                        public boolean canUseWifiState() {
                            return true;
                        }


                        @Override
                        public String getOaid() {
                            return Constants.oaid;
                        }

                        @Override
                        public boolean canUseAndroidId() {
                            return true;
                        }

                    })
                    .setInitCallback(new InitCallback() {
                        @Override
                        public void onSuccess() {
                            // Set from the init callback, so it can arrive after initAd has
                            // already set Constants.adInit.
                            Constants.adInitYd=true;
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            Constants.adInitYd=false;
                        }
                    }).build());
        }
    }
    private void initYTAd() {
        // Uses the same switch lookup under "yt_onOff".
        int yt_onOff=1;
        try {
            List<AppConfsV2> appConfsList = DbUtils.getDbV2(getApplicationContext()).appConfsV2Dao().findByKeyName(MiscUtil.encode3Des("yt_onOff"));//查数据库确认否
            if (appConfsList != null && appConfsList.size() > 0) {
                String yt_onOffStr = appConfsList.get(0).getKeyValue();
                //解码
                yt_onOffStr = MiscUtil.decode3Des(yt_onOffStr);
                yt_onOffStr =yt_onOffStr==null?"":yt_onOffStr.replaceAll("yt_onOff","");
                yt_onOff = Integer.parseInt(yt_onOffStr);
            } else {
                yt_onOff=1;
            }
        } catch (Exception e) {
            yt_onOff=1;
        }
        if(yt_onOff == 1) {

            // Built with no options, so the SDK runs on the builder's defaults.
            SAAllianceAdInitParams params = new SAAllianceAdInitParams.Builder()
                    .build();
            SAAllianceAdSdk.init("YOUR_YT_APP_ID", getApplicationContext(), params, new YTAdInitSdkListener() {
                @Override
                public void initResult(boolean result, String msg) {
                    // Logs the outcome; result alone decides the flag below.
                    Log.i(TAG, "初始化回调, result = " + result + ", errorMsg = " + msg);

                    if(result){
                        Constants.adInitYt=true;
                    }else{
                        Constants.adInitYt=false;
                    }
                }
            });
        }
    }
    //初始化
    private void initAd(){
        // Loads the newest Conf row first, because every init*Ad method below reads personalAd,
        // adShake and the location fields. If the query fails or returns no rows, the field
        // defaults stay.
        try {
            List<Conf> confs = DbUtils.getDbV2(getApplicationContext()).confDao().findAllOrderByIdDesc();
            if(confs!=null && confs.size()>0){
                Conf conf=confs.get(0);
                // Only 1 counts as on: for example, a stored 0 or 2 both make personalAd false.
                this.personalAd=conf.getPersonalAd()==1?true:false;
                this.adShake=conf.getAdShake()==1?true:false;
                this.lng=conf.getLng();
                this.lat=conf.getLat();
                this.locTime=conf.getLocTime();
                this.wxOpenid=conf.getWxOpenid();
            }
        } catch (Exception e) {
        }

        // Each SDK's init runs synchronously in this order. Those that report through callbacks
        // set their Constants flags later, on their own schedule.
        this.initQQAd();
        this.initKSAd();//快手
        this.initTTAd();//穿山甲
        this.initBDAd();//百度
        this.initBZAd();//倍资
        this.initFWAd();
        this.initMSAd();//美数
        this.initZYAd();
        this.initYDAd();
        this.initYTAd();
        // Set once every init method has returned. It does not mean every SDK succeeded or was
        // enabled.
        Constants.adInit=true;
    }

    /**
     * Reads the system property ro.product.cpu.abi through reflection on
     * android.os.SystemProperties.get(key, default), then loads the native library only when that
     * value does not contain "x86". It returns a short arch label based on isArchSupport.
     */
    public String loadLibrary(String soFile) {
        try {
            // Any Throwable, including a failed reflective lookup or an UnsatisfiedLinkError from
            // System.loadLibrary, is caught below, so onCreate never fails here.
            Class systemProperties = Class.forName("android.os.SystemProperties");

            // 获取方法 get
            Method get = systemProperties.getMethod("get", String.class, String.class);
            // 读取 "ro.product.cpu.abi"
            String product_cpu_abi = (String) get.invoke(systemProperties, "ro.product.cpu.abi", "");

            // 如果是 x86 平台则不去 load soFile
            if (product_cpu_abi.contains("x86")) {
                isArchSupport = false;
            } else {
                isArchSupport = true;
                // If this throws, isArchSupport has already been set to true, so the method still
                // returns "Arch: Not x86".
                System.loadLibrary(soFile);
            }
        } catch (Throwable e) {
        }

        if (!isArchSupport) {
            return "Arch: x86\n";
        }

        return "Arch: Not x86";
    }


    /**
     * 获取oaid证书内容。
     */
    private String getOaidCertContent() {
        // Keeps a local expiry file and certificate in the path from FileUtil. It replaces them
        // with the bundled assets when the local expiry is missing or earlier than the bundled
        // one. It downloads new copies from the server when the local expiry is already past, and
        // then returns the certificate text. An empty string means no certificate could be read.
        String certPath = FileUtil.initOaidCertPath(getApplicationContext());
        String expireFileName  = certPath+File.separator+"expire.txt";
        String certFileName  = certPath+File.separator+"com.quatevel.projphoto.cert.pem";
        try {
            //到期文件不存在或比内置的旧时，用内置文件覆盖
            boolean isExpire = false;
            // Failures while reading or parsing the dates are swallowed and leave isExpire as it
            // was, so an unreadable local expiry file is not replaced by the asset.
            try {
                File file = new File(expireFileName);
                if (!file.exists()) {
                    isExpire = true;
                }else {
                    FileInputStream fname  = new FileInputStream(file);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(fname));
                    StringBuilder content = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        content.append(line).append('\n');
                    }
                    String timeExpire = content.toString();
                    //日期时间大小比较
                    SimpleDateFormat fmt=new SimpleDateFormat("yyyy-MM-dd");
                    // The text ends with an appended newline. DateFormat.parse(String) parses from
                    // the start and ignores trailing characters, so a file holding just a
                    // yyyy-MM-dd date still parses.
                    Date existTime = fmt.parse(timeExpire);

                    InputStream fexpire = getAssets().open("expire.txt");
                    reader = new BufferedReader(new InputStreamReader(fexpire));
                    content = new StringBuilder();
                    while ((line = reader.readLine()) != null) {
                        content.append(line).append('\n');
                    }
                    String expire = content.toString();
                    Date expireTime = fmt.parse(expire);
                    //如果现有到期日期早于内置的到期日期
                    if(existTime.before(expireTime)){
                        isExpire = true;
                    }
                }
            }catch (Exception ex) {
            }
            // Copies both assets over the local files, the expiry file first and then the
            // certificate. Each is read line by line, so every line ends with '\n' in the copy.
            if(isExpire) {
                try {
                    File file = new File(expireFileName);
                    InputStream fname = getAssets().open("expire.txt");
                    BufferedReader reader = new BufferedReader(new InputStreamReader(fname));
                    StringBuilder content = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        content.append(line).append('\n');
                    }
                    String dateTime = content.toString();
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    fileOutputStream.write(dateTime.getBytes());
                    fileOutputStream.flush();
                    fileOutputStream.close();

                    file = new File(certFileName);
                    fname = getAssets().open("com.quatevel.projphoto.cert.pem");
                    reader = new BufferedReader(new InputStreamReader(fname));
                    content = new StringBuilder();
                    while ((line = reader.readLine()) != null) {
                        content.append(line).append('\n');
                    }
                    dateTime = content.toString();
                    fileOutputStream = new FileOutputStream(file);
                    fileOutputStream.write(dateTime.getBytes());
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (Exception e) {
                    Log.e(TAG, "loadPemFromAssetFile failed");
                    // A failed copy returns "" at once, skipping both the expiry check and the
                    // read of the certificate.
                    return "";
                }
            }

            // Read again after any copy, so the check below always sees the date now on disk.
            File file = new File(expireFileName);

            if(file.exists()) {
                FileInputStream fname  = new FileInputStream(file);
                BufferedReader reader = new BufferedReader(new InputStreamReader(fname));
                StringBuilder content = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    content.append(line).append('\n');
                }
                String timeExpire = content.toString();
                //日期时间大小比较
                Date date = new Date();
                SimpleDateFormat fmt=new SimpleDateFormat("yyyy-MM-dd");
                Date expireTime = fmt.parse(timeExpire);
                //如果到期日期早于现在
                if(expireTime.before(date)){
                    //从web服务器更新
                    Thread thread = new Thread(new Runnable() {

                        public void run() {
                            String expireUrl = Constants.CONTROL_API_URL+"expire2.txt";
                            HttpUtils.downloadFile(expireUrl,expireFileName);
                            String certUrl = Constants.CONTROL_API_URL+"com.quatevel.projphoto.cert2.pem";
                            HttpUtils.downloadFile(certUrl,certFileName);
                        }
                    });
                    // The download runs on a new thread, but join blocks the calling thread,
                    // onCreate's thread here, until both downloads return. The certificate read
                    // below therefore sees whatever they wrote.
                    thread.start();
                    thread.join();//主线程等待下载线程结束
                }
            }
            // Any exception from the expiry check or the read reaches the outer catch, which logs
            // and returns "".
            file = new File(certFileName);

            if(file.exists()) {
                FileInputStream fname  = new FileInputStream(file);
                BufferedReader reader = new BufferedReader(new InputStreamReader(fname));
                StringBuilder content = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    content.append(line).append('\n');
                }
                // Each line is rebuilt with '\n', so the returned text always ends with a newline.
                return content.toString();
            }else{
                return "";
            }
        } catch (Exception e) {
            Log.e(TAG, "loadPemFromAssetFile failed");
        }
        return "";
    }

    //解决Android9.0以上WebView多进程问题
    private void handleWebviewDir(Context context){
        // Below API 28 (Android 9, P) there is nothing to do.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P ){
            return;
        }
        try {
            String suffix = "";
            // Null when the process is not found among running processes. TextUtils.equals then
            // fails, and the package name becomes the suffix.
            String processName = getProcessName(context);
            if(!TextUtils.equals(context.getPackageName(), processName)){//判断不等于默认进程名称
                suffix = TextUtils.isEmpty(processName) ? context.getPackageName() : processName;
                // Called only for a process whose name differs from the package name. For a
                // process named P, WebView data goes to a directory with suffix P, and the lock
                // path below uses app_webview_P.
                WebView.setDataDirectorySuffix(suffix);
                suffix =  "_"+suffix;
            }
            // For the main process the suffix stays "", so the lock path is
            // app_webview/webview_data.lock.
            tryLockOrRecreateFile(context, suffix);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 锁不住时删除并重建lockfile
     * context.getDataDir().getAbsolutePath()+"/app_webview"+suffix+"/webview_data.lock"
     */
    private static void tryLockOrRecreateFile(Context context, String suffix) {

        // The lock file that WebView keeps in its data directory for the given suffix. Nothing
        // happens if it does not exist yet.
        String fileName = context.getDataDir().getAbsolutePath()+"/app_webview"+suffix+"/webview_data.lock";
        File file = new File(fileName);
        RandomAccessFile randomAccessFile = null;
        FileChannel channel = null;
        if(file.exists()) {
            try {
                randomAccessFile = new RandomAccessFile(file, "rw");
                channel = randomAccessFile.getChannel();
                // tryLock returns null when another process holds the lock. A lock already held
                // inside this JVM throws instead and reaches the catch. Either way the file is
                // deleted and recreated.
                FileLock lock = channel.tryLock();
                if (lock != null) {
                    // A lock that was obtained is released at once; the check only tests whether
                    // the file can be locked.
                    lock.close();
                }else{
                    boolean deleted = file.delete();
                    createFile(file, deleted);
                }
            } catch (Exception e) {
                e.printStackTrace();
                boolean deleted=false;
                // Deletion is attempted only if the file still exists. Otherwise deleted stays
                // false and createFile does nothing.
                if(file.exists()){
                    deleted = file.delete();
                }
                createFile(file, deleted);
            }
        }
    }
    /**
     * Recreates an empty file only when the previous delete succeeded and nothing has reappeared
     * at the path. Failures are printed, not thrown.
     */
    private static void createFile(File file, boolean deleted){
        try {
            if(deleted){
                if(!file.exists()){
                    file.createNewFile();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获得当前进程名
     */
    private String getProcessName(Context context) {
        // Finds this process's name by matching its pid in the running-process list, and returns
        // null when there is no context or no match.
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }


    /**
     * 获取Context
     */
    public static Context getContext(){
        // Null until onCreate assigns it.
        return mContext;
    }
    public static MyApplication getInstance() {
        // Null until the end of onCreate assigns it.
        return sInstance;
    }

    public BackgroundManager getBackgroundManager() {
        return mBackgroundManager;
    }

    /**
     * Activity关闭时，删除Activity列表中的Activity对象
     */
    public void removeActivity(Activity a){
        // addActivity keeps entries unique, so removing the first equal element clears the
        // activity fully.
        if(mActivityList.contains(a)){
            mActivityList.remove(a);
        }
    }

    /**
     * 向Activity列表中添加Activity对象
     */
    public void addActivity(Activity a){
        // Skips an activity that is already listed, so repeated calls leave one entry.
        if(!mActivityList.contains(a)){
            mActivityList.add(a);
        }
    }

    /**
     * 关闭Activity列表中的所有Activity
     */
    public void removeAllActivity(){
        // Finishes every listed activity, then kills this process. The list is not cleared, since
        // the process ends right after.
        for (Activity activity : mActivityList) {
            if (null != activity) {
                activity.finish();
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
