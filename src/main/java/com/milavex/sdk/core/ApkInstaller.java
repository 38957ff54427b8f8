package com.milavex.sdk.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.milavex.sdk.MilaVexSdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

// Installs a downloaded APK and reads the download's saved ad unit (missing).
public class ApkInstaller {
    /** Opens the system installer on the APK through the app's FileProvider. */
    public static void install(String filePath) {
        try {
            Context context = MilaVexSdk.getInstance().getContext();
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(filePath));
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (Exception e) {
            Logger2.error("ApkInstaller install error: ", e);
        }
    }

    /** The object saved in the file, or null. */
    public static Object readObject(String path) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(path))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }
}
