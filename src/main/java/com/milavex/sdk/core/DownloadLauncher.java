/*
 * Static helpers for app downloads. start queues a URL with the system DownloadManager, saving
 * into the SDK download directory. clearRecord deletes a per-download log file in that directory.
 * install passes a file path to ApkInstaller.
 */
package com.milavex.sdk.core;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.base.models.MilavexAdUnit;

import java.io.File;

// Starts an ad's app download through the system DownloadManager (missing).
public final class DownloadLauncher {
    private DownloadLauncher() {
    }

    static DownloadManager getDownloadManager() {
        Context context = MilaVexSdk.getInstance().getContext();
        // Without an SDK context there is no manager, and start then returns without queuing
        // anything.
        return context == null ? null : (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    static void start(String url, MilavexAdUnit unit) {
        DownloadManager manager = getDownloadManager();
        if (manager == null || url == null) {
            return;
        }
        // The file is named after the unit's privacy package name when there is one, else after
        // the URL's hash: package com.example.app gives com.example.app.apk, and a URL hashing to
        // -42 gives -42.apk.
        String name = (unit != null && unit.getPrivacyPackageName() != null ? unit.getPrivacyPackageName() : String.valueOf(url.hashCode())) + ".apk";
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDestinationUri(Uri.fromFile(new File(AppDirs.getDownloadDir(), name)));
        manager.enqueue(request);
    }

    /** Drops the download's saved ad unit record. */
    public static void clearRecord(long downloadId, String filePath) {
        // The record is a file named by the download id, so id 17 removes 17.log; the boolean that
        // delete returns is not checked.
        new File(AppDirs.getDownloadDir(), downloadId + ".log").delete();
    }

    public static void install(Context context, String filePath, MilavexAdUnit unit) {
        ApkInstaller.install(filePath);
    }
}
