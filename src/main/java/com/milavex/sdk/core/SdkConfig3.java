/*
 * Process-wide singleton holding report settings: whether reporting is on, a report count, batch
 * size, retry limit and the tick endpoint, all replaced together by setConfig.
 */
package com.milavex.sdk.core;

import android.text.TextUtils;

public class SdkConfig3 {

    private static SdkConfig3 instance;

    // 私有化构造方法
    private SdkConfig3() {

    }

    // 获取单例对象
    public static SdkConfig3 getInstance() {
        // Double-checked creation: the outer check skips locking after the first call, the inner
        // one stops two threads creating separate instances.
        if (instance == null) {
            synchronized (SdkConfig3.class) {
                if (instance == null) {
                    instance = new SdkConfig3();
                }
            }
        }
        return instance;
    }

    private boolean enabled;

    private int reportCount;
    private int batchSize = 50;
    private int retryLimit = 3;

    private String tickUrl;


    public boolean isEnabled() {
        return enabled;
    }

    public int getReportCount() {
        return reportCount;
    }

    public int getBatchSize() {
        // A batch size of 0 is replaced by 5 on first read and stored; any other value, negatives
        // included, passes through.
        if (batchSize==0){
            batchSize = 5;
        }
        return batchSize;
    }

    public int getRetryLimit() {
        return retryLimit;
    }

    public void setConfig(boolean sdkLog, boolean clearImageCacheOnClose, boolean enabled, int reportCount, String tickUrl, int retryLimit, int batchSize) {
        this.enabled = enabled;
        this.reportCount = reportCount;
        this.batchSize = batchSize;
        this.retryLimit = retryLimit;
        this.tickUrl = tickUrl;
    }

    public String getTickUrl() {
        // A null or empty tick URL falls back to an https URL built from the milavex.tick.host
        // system property, with a local host and port as default.
        if (TextUtils.isEmpty(tickUrl)) {
            return new StringBuilder("https").append("://").append(System.getProperty("milavex.tick.host", "127.0.0.1:10078")).append("/api/v1/sdk/ticks ").toString();
        }
        return tickUrl;
    }
}
