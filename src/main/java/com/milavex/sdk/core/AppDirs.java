/*
 * Returns absolute paths of the SDK's folders under the app's files directory and creates the
 * folder on every call.
 */
package com.milavex.sdk.core;

import android.content.Context;

import com.milavex.sdk.MilaVexSdk;

import java.io.File;

// The SDK's folders under the app's files folder (missing).
public final class AppDirs {
    private AppDirs() {
    }

    /**
     * mkdirs also creates absent parent folders, so a nested name like milavex/data works before
     * the base folder exists; its result is not checked, so the path is returned either way.
     */
    private static String dir(String name) {
        Context context = MilaVexSdk.getInstance().getContext();
        File dir = new File(context.getFilesDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getBaseDir() {
        return dir("milavex");
    }

    public static String getDataDir() {
        return dir("milavex/data");
    }

    public static String getDownloadDir() {
        return dir("milavex/download");
    }

    public static String getImageDir() {
        return dir("milavex/image");
    }

    public static String getVideoDir() {
        return dir("milavex/video");
    }
}
