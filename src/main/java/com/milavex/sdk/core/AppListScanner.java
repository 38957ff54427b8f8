/*
 * Checks the apps on the device for the SDK. It records every installed package name, tests
 * whether a URL resolves to an activity, and looks for a downloaded APK by package name.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.milavex.sdk.MilaVexSdk;

import java.io.File;

// Looks at the apps on the device for the SDK (missing): installed packages, deep links that resolve, and downloaded packages.
final class AppListScanner {
    private AppListScanner() {
    }

    static void getInstalledApps() {
        // Any failure, including one in the middle of the loop, is logged and stops the scan;
        // names already inserted stay stored.
        try {
            for (PackageInfo info : MilaVexSdk.getInstance().getContext().getPackageManager().getInstalledPackages(0)) {
                AdPackageDbHelper.insertAppPkg(info.packageName);
            }
        } catch (Throwable e) {
            Logger2.error("getInstalledApps fail", e);
        }
    }

    static boolean canHandleUri(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // A parse or lookup error counts as false, the same as finding no activity.
            return intent.resolveActivity(context.getPackageManager()) != null;
        } catch (Throwable e) {
            return false;
        }
    }

    static boolean isInstalledInCacheDir(Context context, String packageName) {
        // Example: package com.example.app is looked for as com.example.app.apk in the download
        // folder; the context argument is not used.
        return new File(AppDirs.getDownloadDir(), packageName + ".apk").exists();
    }
}
