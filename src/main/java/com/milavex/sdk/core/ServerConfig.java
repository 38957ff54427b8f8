package com.milavex.sdk.core;

import java.util.List;
import java.util.Map;

/**
 * Mutable builder for the common config. The constructor sets every number to 0 and every flag to
 * false, so build never gets null for these fields.
 */
public final class ServerConfig extends ProtoBase {

    public Boolean debugEnabled = Boolean.FALSE;

    public Boolean defaultEnabled;

    /**
     * Lists and maps start as fresh mutable instances so callers can add to them directly.
     */
    public List adUnits;


    public UrlConfig networkConfig;

    public RvConfig imageConfig;

    public SplashConfig videoConfig;

    public NativeConfig bannerConfig;

    public Integer pollIntervalSeconds;

    public Integer retryCount = 0;
    public Integer cacheSeconds;
    public Integer refreshInterval;

    public Integer hookLevel;

    public Map extras;


    public ServerConfig() {
        this.retryCount = 0;
        this.debugEnabled = Boolean.FALSE;
        this.refreshInterval = 0;
        this.cacheSeconds = 0;
        this.hookLevel = 0;
        this.pollIntervalSeconds = 0;
        this.defaultEnabled = Boolean.FALSE;
        this.adUnits = ProtoUtils.newMutableList();
        this.extras = ProtoUtils.newMutableMap();
    }

    public DeviceProfile build() {
        return new DeviceProfile(retryCount, debugEnabled,
                refreshInterval, cacheSeconds, hookLevel, pollIntervalSeconds, adUnits,
                defaultEnabled,networkConfig, imageConfig, videoConfig, bannerConfig,
                extras, getUnknownFields());
    }
}
