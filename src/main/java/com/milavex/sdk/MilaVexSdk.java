/*
 * Keeps one process-wide SDK object, created lazily by getInstance with double-checked locking on
 * the volatile instance field. init keeps the application context and the config. When that
 * context is an Application, init passes it to AdLifecycleManager.register. It then starts
 * ConfigManager's refresh, sets the init flag and posts the config's success callback to the main
 * thread. Later calls read the kept config through getSdkConfig and getAppId, while the WX app id
 * and the personalized-ads switch are plain fields set separately.
 */
package com.milavex.sdk;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.milavex.sdk.core.ConfigManager;
import com.milavex.sdk.base.manager.AdLifecycleManager;
import com.milavex.sdk.api.InitCallback;
import com.milavex.sdk.api.MilaVexSdkConfig;

import java.util.HashMap;

// Entry of the bundled MilaVex ad SDK (missing): keeps the app's config and starts the SDK's core.
public class MilaVexSdk {
    private static volatile MilaVexSdk instance;

    private Context context;
    private MilaVexSdkConfig sdkConfig;
    private String wxAppId;
    private boolean personalizedAdvertisingOn = true;
    /**
     * Volatile, so a thread other than the one that ran init sees the flag once it is set.
     */
    private volatile boolean init;
    public LoadListener loadListener;

    public interface LoadListener {
        void loadSuccess(HashMap params);
    }

    public static MilaVexSdk getInstance() {
        if (instance == null) {
            synchronized (MilaVexSdk.class) {
                if (instance == null) {
                    instance = new MilaVexSdk();
                }
            }
        }
        return instance;
    }

    /** Keeps the context and config, starts the SDK's config polling (its server: ConfigManager's setting) and reports success. */
    public void init(Context context, MilaVexSdkConfig config) {
        // A null context is kept as null; the Application check below then fails, so lifecycle
        // registration is skipped.
        this.context = context == null ? null : context.getApplicationContext();
        this.sdkConfig = config;
        if (this.context instanceof Application) AdLifecycleManager.register((Application) this.context);
        ConfigManager.getInstance().startRefresh();
        this.init = true;
        // A null config, or one without initCallback, just skips the callback; onFail is never
        // invoked here.
        final InitCallback callback = config == null ? null : config.initCallback;
        if (callback != null) runOnMainThread(callback::onSuccess);
    }

    public static void runOnMainThread(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public boolean isInit() {
        return init;
    }

    public Context getContext() {
        return context;
    }

    public MilaVexSdkConfig getSdkConfig() {
        return sdkConfig;
    }

    public String getAppId() {
        return sdkConfig == null ? null : sdkConfig.appId;
    }

    public String getWXAppId() {
        return wxAppId;
    }

    public void setWXAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        this.personalizedAdvertisingOn = on;
    }

    public boolean isPersonalizedAdvertisingOn() {
        return personalizedAdvertisingOn;
    }
}
