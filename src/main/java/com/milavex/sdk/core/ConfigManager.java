package com.milavex.sdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.share.common.track.TrackManager;
import com.milavex.sdk.share.network.NetworkQueue;
import com.milavex.sdk.share.proto.ProtoAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The type Config manager. */
public class ConfigManager {

    /**
     * Lazily created by getInstance; the constructor builds the defaults, then loads the saved
     * file.
     */
    private static ConfigManager instance;
    /**
     * An empty value falls back to the built-in host; a value starting with "http" also makes
     * getConfigUrl and getAdUrl ignore server-sent URLs.
     */
    private static String baseUrl = "";
    private static boolean sdkEnabled = false;
    private SdkConfig2 config = null;
    private SdkConfig2 defaultConfig = null;
    /**
     * Public and mutable; nothing in this class reads or writes it.
     */
    public static long lastTickTime = 0;

    static boolean initialized;

    /** 安装未满1天的用户 */
    private int state = 1;
    /**
     * These fields hold the values from the last applied config extras; they change only in
     * applyConfig.
     */
    private int feedbackFlag = 0;
    private boolean dialogEnabled = true;
    private int hookCheckMode = 1;
    private int addAppPosition = 2;

    private int dpH5Switch = 0;
    private int hapSwitch = 0;
    private String hconfig = "";
    /** 日志上报项 */
    List skip2Reports = new ArrayList();
    /**
     * 重试次数
     */
    public int retryCount = 3;
    /** 创建一个定时器 */
    final Handler handler = new Handler(Looper.getMainLooper());
    /** 定时刷新代码块*/
    final Runnable refreshTask = new ConfigRefreshTask(this);

    private long firstInstallTime;

    /**
     * Sets default config.
     */
    private void initDefaults() {
        // Runs once; defaultConfig is the fallback for getCurrentConfig whenever no config has
        // been applied.
        if (defaultConfig == null) {
            ExtendedPayloadBuilder configBuilder = new ExtendedPayloadBuilder();
            ServerConfig dpConf = new ServerConfig();

            SlotOptions androidConfig = new SlotOptions();

            KeyValueMessage logConfig = new KeyValueMessage();
            // Field names are crossed over: value gets the ad URL and key the ticks URL, and both
            // are passed on as the (key, value) pair.
            logConfig.value = getDefaultAdUrl();
            logConfig.key = getTicksUrl();
            dpConf.networkConfig = new UrlConfig(logConfig.key, logConfig.value, logConfig.getUnknownFields());

            IntDataHolder feedInfo = new IntDataHolder();
            feedInfo.code = 20;
            feedInfo.status = 20;
            dpConf.imageConfig = new RvConfig(feedInfo.code, feedInfo.status, feedInfo.getUnknownFields());

            IntPairBuilder splashInfo = new IntPairBuilder();
            splashInfo.firstValue = 20;
            splashInfo.secondValue = 5;
            dpConf.videoConfig = new SplashConfig(splashInfo.firstValue, splashInfo.secondValue, splashInfo.getUnknownFields());

            PayloadBuilder bannerInfo = new PayloadBuilder();
            bannerInfo.cacheTop = 20;
            bannerInfo.adLoadTimeout = 20;
            dpConf.bannerConfig = new NativeConfig(bannerInfo.cacheTop, bannerInfo.adLoadTimeout, bannerInfo.getUnknownFields());

            // These defaults match the fallbacks in applyConfig: a refresh of 86400 s, a cache of
            // 180 s, a hook level of 50 and a poll interval of 3 s.
            dpConf.retryCount = 300;
            dpConf.debugEnabled = Boolean.FALSE;
            dpConf.refreshInterval = 86400;
            dpConf.cacheSeconds = 180;
            dpConf.hookLevel = 50;
            dpConf.pollIntervalSeconds = 3;
            dpConf.defaultEnabled = Boolean.FALSE;

            androidConfig.enabled = Boolean.FALSE;
            androidConfig.timeout = 1;
            androidConfig.muted = Boolean.FALSE;
            // 259200 s is 3 days, the same value getCacheExpireTime returns when none is set.
            androidConfig.retryCount = 259200;
            androidConfig.skippable = Boolean.FALSE;
            androidConfig.autoPlay = Boolean.FALSE;
            androidConfig.cacheable = Boolean.FALSE;

            configBuilder.commonConfig = dpConf.build();
            configBuilder.androidConfig = androidConfig.toParams();

            defaultConfig = new SdkConfig2(configBuilder.commonConfig, configBuilder.androidConfig,
                    configBuilder.extraConfig, configBuilder.getUnknownFields());
        }
    }

    /**
     * 根据服务器时间与首次安装时间计算安装状态
     */
    private void updateInstallState() {
        // Needs a positive integer "server_ts" in extras; without one the state stays as it was.
        if (this.config.commonConfig == null || this.config.commonConfig.extras == null
                || this.config.commonConfig.extras.isEmpty() || !this.config.commonConfig.extras.containsKey("server_ts")) {
            return;
        }
        ExtField ext = (ExtField) this.config.commonConfig.extras.get("server_ts");
        if (ext == null || ext.dataType != FieldType.TYPE_INT || ext.intVal == null || ext.intVal <= 0) {
            return;
        }
        long serverTime = ext.intVal;
        // The first install time is read from preferences once; if none is stored (-1), the
        // current server time is saved as the install moment.
        if (firstInstallTime == 0
                && (firstInstallTime = ConfigKeys.getPreferences().getLong("sdk_first_install", -1L)) < 0) {
            firstInstallTime = serverTime;
            ConfigKeys.putLong("sdk_first_install", serverTime);
        }
        // Measured in milliseconds, so server_ts must use the same unit as the stored install
        // time.
        long installDiff = serverTime - firstInstallTime;
        int newState = 1;
        // "u_h" overrides the 24 h window in hours. For example, u_h=48 gives state 0 once more
        // than 172800000 ms have passed. 99999 keeps state 1 and 88888 forces state 0.
        if (this.config.commonConfig.extras.containsKey("u_h")) {
            ExtField uhField = (ExtField) this.config.commonConfig.extras.get("u_h");
            // Throws if the u_h field has no int value; applyConfig catches it and the later
            // extras are then not read.
            long uhValue = uhField.intVal;
            if (uhValue == 88888) {
                // 88888 特殊值，强制 state=0
                this.state = 0;
                return;
            }
            if (uhValue != 99999 && installDiff > uhValue * 3600000L) {
                newState = 0;
            }
        } else if (installDiff > 86400000L) {
            newState = 0;
        }
        this.state = newState;
    }

    private void loadConfigFromFile() {
        if (IdGenerator.getInstance() == null) {
            applyConfig(defaultConfig);
        } else {
            String oldVersion = ConfigKeys.getString("milavex_sdk_version");
            // The saved file is used only when the stored version matches the one written by
            // saveConfigToFile, so files from a different version are ignored.
            boolean isNewVersion = "4.2.8".equals(oldVersion);
            File file = new File(AppDirs.getDataDir() + "/milavex_config");
            if (!isNewVersion || !file.exists()) {
                applyConfig(defaultConfig);
                return;
            }
            ObjectInputStream ois = null;
            try {
                //数据异常先删除掉
                if (file.length() == 0) {
                    Logger2.info("Config file is empty, using default config");
                    applyConfig(defaultConfig);
                    file.delete();
                    return;
                }

                ois = new ObjectInputStream(new FileInputStream(file));
                ProtoAdapter<SdkConfig2> mAdConfAdapter = SdkConfig2.ADAPTER;
                ProtoReader reader = new ProtoReader(Streams.createBufferedSource(Streams.createSource(ois)));
                SdkConfig2 config = mAdConfAdapter.decode(reader);
                applyConfig(config);
            } catch (Throwable throwable) {
                applyConfig(defaultConfig);
                Logger2.log("load config from file error", throwable);
                AnalyticsReporter.reportError(throwable);
                try {
                    file.delete();
                } catch (Exception deleteEx) {
                    Logger2.log("Failed to delete corrupted config file", deleteEx);
                }
            } finally {
                if (ois != null) {
                    try {
                        ois.close();
                    } catch (Throwable e) {
                        Logger2.log("close error", e);
                    }
                }
            }
        }
    }

    /** 取消定时刷新回调 */
    final void cancelRefresh() {
        if (handler != null) {
            handler.removeCallbacks(refreshTask);
        }
    }

    /**
     * Does nothing until IdGenerator has an instance. With no network or no queue it stops the
     * periodic refresh instead of retrying.
     */
    static void requestConfig(final ConfigManager manager) {

        if (IdGenerator.getInstance() != null) {
            String domainName = getAppConfigUrl();
            boolean isNetworkEnable;

            try {
                // Building the URL checks the configured address; a malformed one counts as no
                // network.
                URL url = new URL(domainName);
                url.getHost();
                isNetworkEnable = DeviceUtils.isNetworkAvailable();
            } catch (Throwable e) {
                isNetworkEnable = false;
                Logger2.log("check network error: ", e);
            }

            if (isNetworkEnable) {
                Logger2.log("-adgainsdk", " \n\n loadConfig send request   \n\n");

                final NetworkQueue queue = UserAgent.getRequestQueue();

                ConfigRequest request = new ConfigRequest(
                        getAppConfigUrl(),
                        new ConfigResponseListener(manager)
                );

                if (queue == null) {
                    Logger2.log(
                            "queue is null"
                    );
                    // Without a queue the request is never sent, so polling is stopped.
                    manager.cancelRefresh();
                    return;
                }

                queue.add(request);
            } else {
                Logger2.log("Can't load an ad because  is no network" +" or can not CollectPersonalInformation");
                manager.cancelRefresh();
            }
        }
    }

    /**
     * Deletes the old file first. The version key is written only after writeTo succeeds, so a
     * failed write is not accepted on the next load.
     */
    static void saveConfigToFile(final ConfigManager manager, final SdkConfig2 config) {
        File file = new File(AppDirs.getDataDir() + "/milavex_config");
        if (file.exists()) {
            file.delete();
        }
        // Creates the data directory on first save; getParentFile is not null here because the
        // path always has a directory part.
        file.getParentFile().mkdirs();

        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(new FileOutputStream(file));
            config.writeTo(oos);
            ConfigKeys.putString("milavex_sdk_version", "4.2.8");
        } catch (Throwable e) {
            Logger2.log("save config to file error", e);
            AnalyticsReporter.reportError(e);
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    Logger2.log("close error: ", e);
                }
            }
        }
    }

    /**
     * Expects extras["apps_download"] to hold a JSON string. A missing field or bad JSON throws,
     * and the whole step is skipped silently.
     */
    static void applyDownloadConfig(final ConfigManager manager, SdkConfig2 config) {
        //获取App已安装包列表
        try {
            List installedApks = AdPackageDbHelper.getAppPkgs();
            //解析Download内容
            ExtField ext = (ExtField) config.commonConfig.extras.get("apps_download");
            JSONObject downloadObj = new JSONObject(ext.stringVal);
            DownloadConfig download = DownloadConfig.getInstance();
            download.fileCheck = downloadObj.optInt("file_check");
            download.eventReport = downloadObj.optInt("event_report", download.eventReport);
            downloadObj.optInt("type");
            download.macType = downloadObj.optInt("mac_type");
            download.apkPath = downloadObj.optInt("apkpath");
            JSONArray callbacks = new JSONArray(downloadObj.optString("callbacks"));
            for (int index = 0; index < callbacks.length(); index++) {
                DownloadConfig.Callback callback = new DownloadConfig.Callback();
                callback.packageName = callbacks.getJSONObject(index).optString("pkg");
                callback.clickUrl = callbacks.getJSONObject(index).optString("click_url");
                Context context = MilaVexSdk.getInstance().getContext();
                //筛选仍然需要缓存目录扫描的包列表
                if (!installedApks.contains(callback.packageName)
                        && !AppListScanner.isInstalledInCacheDir(context, callback.packageName)) {
                    download.callbacks.add(callback);
                }
            }
            //启动网络监控，等待下载事件触发
            if (!download.callbacks.isEmpty()) {
                NetworkMonitor.getInstance().startMonitor();
            } else if (download.apkPath == 1) {
                //需要对缓存目录安装包进行装载
                AppDownloadFileManager.getInstance().scanDownloadFiles();
            }
        } catch (Exception e) {
        }
    }

    private NativeConfig getBannerConfig() {
        return (this.getCurrentConfig().commonConfig == null)
                ? null : this.getCurrentConfig().commonConfig.bannerConfig;
    }

    private SplashConfig getVideoConfig() {
        return (this.getCurrentConfig().commonConfig == null)
                ? null : this.getCurrentConfig().commonConfig.videoConfig;
    }

    /** 开始轮询抓取config接口 */
    public void startRefresh() {
        // Removes any queued run first so that repeated calls never leave two refresh loops on the
        // main thread.
        if (this.handler != null) {
            this.handler.removeCallbacks(this.refreshTask);
        }
        if (this.handler != null) {
            this.handler.post(this.refreshTask);
        }
    }

    /**
     * Gets cache expire time.
     *
     * @return the cache expire time
     */
    public int getCacheExpireTime() {
        SessionProfile androidConfig = getCurrentConfig().androidConfig;
        // Missing or non-positive values fall back to 259200 s (3 days).
        if (null == androidConfig || null == androidConfig.retryCount || androidConfig.retryCount <= 0) {
            return 259200;
        }
        return androidConfig.retryCount;
    }

    /**
     * Adts config list.
     *
     * @return the list
     */
    public List getAdUnitList() {
        return this.getCurrentConfig().commonConfig.adUnits;
    }

    /**
     * A custom http base URL always wins over the server-sent log URL.
     */
    public String getConfigUrl() {
        String configUrl = this.getCurrentConfig().commonConfig.networkConfig.log;
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.startsWith("http")) {
            return getTicksUrl();
        }
        if (!TextUtils.isEmpty(configUrl)) {
            return configUrl;
        } else {
            return getTicksUrl();
        }
    }

    public RvConfig getImageConfig() {
        return (this.getCurrentConfig().commonConfig == null)
                ? null : this.getCurrentConfig().commonConfig.imageConfig;
    }

    /**
     * Saves only non-null items. An empty list or a JSON error removes the stored key, so no stale
     * reports remain.
     */
    static void saveSkip2Report(final ConfigManager manager) {
        JSONArray arr = new JSONArray();
        try {

            for (UnitExt item : (List<UnitExt>) manager.skip2Reports) {
                if (item == null) {
                    continue;
                }
                JSONObject jo = new JSONObject();
                jo.put("skip2_adid", item.adId);
                jo.put("priority", item.priority);
                jo.put("price", item.price);
                arr.put(jo);
            }
            if (arr.length() > 0) {
                ConfigKeys.putString("skip2_report_info", arr.toString());
            } else {
                ConfigKeys.remove("skip2_report_info");
            }
        } catch (Exception e) {
            ConfigKeys.remove("skip2_report_info");
        }

    }

    /**
     * Gets ad url.
     *
     * @return the ad url
     */
    public String getAdUrl() {
        String url = this.getCurrentConfig().commonConfig.networkConfig.ads;
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.startsWith("http")) {
            return getDefaultAdUrl();
        }
        if (!TextUtils.isEmpty(url)) {
            return url;
        } else {
            return getDefaultAdUrl();
        }
    }

    /**
     * A null config or commonConfig is ignored, and the previous config stays in effect.
     */
    static void applyConfig(ConfigManager manager, SdkConfig2 config) {
        manager.applyConfig(config);
    }

    private void applyConfig(SdkConfig2 config) {

        if (config == null || config.commonConfig == null) {
            return;
        }

        this.config = config;

        sdkEnabled = this.config.commonConfig.debugEnabled;
        // Throws if retryCount is null, which leaves the config stored but skips the steps that
        // follow.
        this.config.commonConfig.retryCount.intValue();

        SdkConfig3.getInstance().setConfig(ConfigManager.sdkEnabled,
                (getCurrentConfig() == null || getCurrentConfig().androidConfig == null)
                        ? false : getCurrentConfig().androidConfig.skippable,
                (getCurrentConfig() == null || getCurrentConfig().androidConfig == null)
                        ? false : getCurrentConfig().androidConfig.autoPlay,
                (getCurrentConfig() == null || getCurrentConfig().androidConfig == null)
                        ? 0 : getCurrentConfig().androidConfig.timeout,
                getConfigUrl(),
                (getCurrentConfig().commonConfig.pollIntervalSeconds == 0)
                        ? 3 : getCurrentConfig().commonConfig.pollIntervalSeconds,
                ((getCurrentConfig().commonConfig.hookLevel < 10)
                        ? 50 : getCurrentConfig().commonConfig.hookLevel)
        );
        // Click interval below 1 s falls back to 86400 s; show interval below 10 s falls back to
        // 180 s.
        TrackManager.getInstance().setClickInterval((getCurrentConfig().commonConfig == null
                || getCurrentConfig().commonConfig.refreshInterval < 1)
                ? 86400 : getCurrentConfig().commonConfig.refreshInterval);
        TrackManager.getInstance().setShowInterval((getCurrentConfig().commonConfig == null
                || getCurrentConfig().commonConfig.cacheSeconds < 10) ? 180
                : getCurrentConfig().commonConfig.cacheSeconds);

        try {
            updateInstallState();
            this.dpH5Switch = AdUnitUtils.getSettingInt(config.commonConfig.extras, "dpH5");
            this.hapSwitch = AdUnitUtils.getSettingInt(config.commonConfig.extras, "hap");
            // Without a server "hconfig", a value built into the client is used.
            if (config.commonConfig.extras == null || !config.commonConfig.extras.containsKey("hconfig")) {
                String encryStr = "xa7qBM5cppOWmUGY87Fpm6oZAh3VEhQKIJ8sY/ca1SQ3fQ4suXg3EIPhG4+Vz9k/eexXzBTnZEYG/qk9Wms5J6OUGD51GYRJhLOEMgHH9G3JAPTzdZBKSNHH3XtM0kaPfIKKRJYLV0iWFI6nv9MCh4EFGlZ2nM+bt4qNsF01u01jQ5njHMacAV8=";
                hconfig = AesCrypto.decryptString(encryStr, "gt_android_point");
            } else {
                this.hconfig = ((ExtField) config.commonConfig.extras.get("hconfig")).stringVal;
            }
            this.feedbackFlag = AdUnitUtils.getSettingInt(config.commonConfig.extras, "feedback");
            this.addAppPosition = AdUnitUtils.getSettingIntOrDefault(config.commonConfig.extras, "addapp_pos", 2);
            this.dialogEnabled = AdUnitUtils.getSettingInt(config.commonConfig.extras, "showDialog") == 1;
            this.hookCheckMode = AdUnitUtils.getSettingIntOrDefault(config.commonConfig.extras, "hook_check", 1);
            // A server wxAppId is applied only when the host app has not set one.
            if ((this.config.commonConfig.extras != null && this.config.commonConfig.extras.containsKey("wxAppId"))
                    && TextUtils.isEmpty(MilaVexSdk.getInstance().getWXAppId())) {
                MilaVexSdk.getInstance().setWXAppId(((ExtField) config.commonConfig.extras.get("wxAppId")).stringVal);
            }
        } catch (Exception e) {
        }

    }

    private String getTicksUrl() {
        return getBaseUrl() + "/sdk/ticks";
    }

    private String getDefaultAdUrl() {
        return getBaseUrl() + "/sdk/ad_get";
    }

    private static String getBaseUrl() {
        if (!TextUtils.isEmpty(baseUrl)) {
            return baseUrl;
        }
        return System.getProperty("milavex.server", "http://127.0.0.1:10078");
    }

    /**
     * Gets app config url.
     *
     * @return the app config url
     */
    public static String getAppConfigUrl() {
        return getBaseUrl() + "/sdk/app_cfg";
    }

    private ConfigManager() {
        // Initialize defaults
        initDefaults();
        // Load config file, will use defaults if needed
        loadConfigFromFile();
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static ConfigManager getInstance() {
        // Double-checked locking; instance is not volatile, so this relies on the constructor
        // completing before publication.
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    public static String getDynamicDexCheckUrl() {
        return getBaseUrl() + "/sdk/dynamic_dex/check";
    }

    /**
     * Gets state.
     *
     * @return the state
     */
    public int getState() {
        return this.state;
    }

    public boolean isDialogEnabled() {
        return dialogEnabled;
    }

    /**
     * Sets state.
     *
     * @param state the state
     */
    public void setState(int state) {
        this.state = state;
    }



    public void setBaseUrl(String baseUrl) {
        ConfigManager.baseUrl = baseUrl;
    }

    public int getAddAppPosition() {
        //防止从这里加载到的配置存在问题。
        if (addAppPosition < 1 || addAppPosition > 3) {
            return 2;
        }
        return addAppPosition;
    }

    public int getDpH5Switch() {
        return dpH5Switch;
    }

    public int getFeedbackFlag() {
        return feedbackFlag;
    }

    public int getHookCheckMode() {
        return hookCheckMode;
    }

    public int getBannerCount() {
        NativeConfig nativeConfig = getBannerConfig();
        return (nativeConfig == null || nativeConfig.cacheTop == null || 0 >= nativeConfig.cacheTop)
                ? 20 : nativeConfig.cacheTop;
    }

    public long getBannerIntervalMs() {
        if (getBannerConfig() == null) {
            return 20000;
        }
        // A missing or non-positive timeout becomes 20 s, giving 20000 ms.
        int loadTimeout = getBannerConfig().adLoadTimeout == null
                ? 20 : getBannerConfig().adLoadTimeout;
        loadTimeout = loadTimeout < 1 ? 20 : loadTimeout;
        return loadTimeout * 1000L;
    }

    public String getHConfig() {
        return this.hconfig;
    }

    public int getHapSwitch() {
        return hapSwitch;
    }

    /**
     * Never null once constructed, because defaultConfig is built in the constructor.
     */
    public SdkConfig2 getCurrentConfig() {
        return this.config != null ? this.config : this.defaultConfig;
    }

    public List getSkip2Reports() {
        return this.skip2Reports;
    }

    public long getVideoIntervalMs() {
        if (getVideoConfig() == null) {
            return 5000;
        }
        // A missing or non-positive timeout becomes 5 s, giving 5000 ms.
        int loadTimeout = getVideoConfig().adLoadTimeout == null
                ? 5 : getVideoConfig().adLoadTimeout;
        loadTimeout = loadTimeout < 1 ? 5 : loadTimeout;
        return loadTimeout * 1000L;
    }

    public int getVideoCount() {
        SplashConfig splashConfig = getVideoConfig();
        // Defaults to 10 here even though the built-in default config sets 20.
        return (splashConfig == null || splashConfig.cacheTop == null || 0 >= splashConfig.cacheTop)
                ? 10 : splashConfig.cacheTop;
    }
}
