package com.milavex.sdk.core;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.base.models.MilavexAdUnit;

import java.io.File;

// Starts an ad's app download through the system DownloadManager (missing).
final class DownloadLauncher {
    private DownloadLauncher() {
    }

    static DownloadManager getDownloadManager() {
        Context context = MilaVexSdk.getInstance().getContext();
        return context == null ? null : (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    static void start(String url, MilavexAdUnit unit) {
        DownloadManager manager = getDownloadManager();
        if (manager == null || url == null) {
            return;
        }
        String name = (unit != null && unit.getPrivacyPackageName() != null ? unit.getPrivacyPackageName() : String.valueOf(url.hashCode())) + ".apk";
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDestinationUri(Uri.fromFile(new File(AppDirs.getDownloadDir(), name)));
        manager.enqueue(request);
    }
}
