/*
 * Lazily creates one shared instance and hands download-file scanning to AppDownloadScannerLoader,
 * logging and swallowing any failure.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.base.utils.runtime.AppDownloadScannerLoader;

public class AppDownloadFileManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    public static volatile AppDownloadFileManager instance;

    public static AppDownloadFileManager getInstance() {
        if (instance == null) {
            synchronized (AppDownloadFileManager.class) {
                if (instance == null) {
                    instance = new AppDownloadFileManager();
                }
            }
        }
        return instance;
    }

    public void scanDownloadFiles() {
        try {
            AppDownloadScannerLoader.scanDownloadFile();
        } catch (Throwable throwable) {
            Logger2.log("AppDownloadFileManger scanDownloadFile failed: " + throwable.getMessage());
        }
    }
}
