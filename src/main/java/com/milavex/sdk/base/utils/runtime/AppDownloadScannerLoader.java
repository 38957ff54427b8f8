package com.milavex.sdk.base.utils.runtime;

import com.milavex.sdk.core.AppDirs;
import com.milavex.sdk.core.Logger2;

import java.io.File;

// Looks through the SDK's download folder for downloaded app packages (missing); here it lists and logs them.
public final class AppDownloadScannerLoader {
    private AppDownloadScannerLoader() {
    }

    public static void scanDownloadFile() {
        File[] files = new File(AppDirs.getDownloadDir()).listFiles((dir, name) -> name.endsWith(".apk"));
        Logger2.debug("scanDownloadFile apk count = ", files == null ? 0 : files.length);
    }
}
