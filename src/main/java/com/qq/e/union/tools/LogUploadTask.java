// GDT tools' log upload: packs the tools log of the given folder into a zip and posts it (through
// RequestTask, so to this machine); the answer goes to callback.
package com.qq.e.union.tools;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zips dirs[0]/tools.log into tools_log.zip in the same folder and posts the zip's bytes. A
 * missing log, a failed zip or a failed request each yields null, and onPostExecute still passes
 * that null to callback.
 */
public class LogUploadTask extends AsyncTask<String, Void, String> {

    public interface Listener {
    }

    public Listener listener;
    public RequestTask.HttpCallback callback;
    public File logFile;
    public File uploadFile;

    @Override
    protected String doInBackground(String... dirs) {
        // Only the first directory argument is used. Both File fields are set before any check, so
        // they name the paths even when the upload is skipped.
        logFile = new File(dirs[0], "tools.log");
        uploadFile = new File(dirs[0], "tools_log.zip");
        if (!logFile.exists()) {
            return null;
        }
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(uploadFile))) {
            zip.putNextEntry(new ZipEntry(logFile.getName()));
            // try-with-resources closes the zip stream before readAllBytes below, so the archive
            // is complete when it is read.
            Files.copy(logFile.toPath(), zip);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("content-type", "application/zip");
        try {
            // RequestTask.request also returns null for any status other than 200, so callback
            // gets null in that case too.
            return RequestTask.request("https://api.example/v2/upload/log", "POST", headers,
                    Files.readAllBytes(uploadFile.toPath()));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String response) {
        if (callback != null) {
            callback.onResult(response);
        }
    }
}
