package com.milavex.sdk.core;

import java.util.ArrayList;
import java.util.List;

// The download settings from the SDK config (missing): checks, reports and the apps whose install is reported.
final class DownloadConfig {
    private static final DownloadConfig INSTANCE = new DownloadConfig();

    int fileCheck;
    int eventReport;
    int macType;
    int apkPath;
    final List<Callback> callbacks = new ArrayList<>();

    static final class Callback {
        String packageName;
        String clickUrl;
    }

    static DownloadConfig getInstance() {
        return INSTANCE;
    }
}
