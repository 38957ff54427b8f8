/*
 * Runs APK downloads one at a time as an Android service. onStartCommand either steers the current
 * download through the pause, resume and cancel actions, or queues or starts a new request built
 * from intent extras. Each request becomes a DownloadTask on the shared single-thread executor,
 * which streams into a "<path>.tmp" file, resumes with HTTP Range requests, and renames the file
 * to the target path when done. The worker reacts to the paused and cancelled flags and to its
 * live connection being dropped, and posts each callback to the main thread. There finishService
 * clears the current-task fields and starts the next queued request or stops the service.
 */
package com.milavex.sdk.base.services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.core.AdRewardTracker;
import com.milavex.sdk.core.AdUnitCache;
import com.milavex.sdk.core.AnalyticsReporter;
import com.milavex.sdk.core.ApkInstaller;
import com.milavex.sdk.core.AppDirs;
import com.milavex.sdk.core.DeviceUtils;
import com.milavex.sdk.core.DownloadLauncher;
import com.milavex.sdk.core.DownloadNotifier;
import com.milavex.sdk.core.Logger2;
import com.milavex.sdk.core.TrackerUtils;
import com.milavex.sdk.core.UserAgent;
import com.milavex.sdk.base.models.MilavexAdUnit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 下载服务：负责 APK 下载
 * 后续运行期的控制（暂停/继续/取消）在这里处理
 */
public class ApkDownloadService extends Service {

    /**
     * Static, so every instance of the service shares one worker thread and downloads never run in
     * parallel.
     */
    private static final ExecutorService executor =
            Executors.newSingleThreadExecutor();
    /**
     * Worker results are posted here, so notifier updates, finishService and the queue are handled
     * on the main thread, the same thread onStartCommand runs on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by PAUSE and cleared by RESUME and startDownload; the worker checks it before each read
     * and in its wait loop.
     */
    private final AtomicBoolean paused = new AtomicBoolean(false);
    /**
     * Set by CANCEL and cleared by startDownload; once set, the worker deletes the temp file at
     * its next check, and the error path that sees it skips the failure report.
     */
    private final AtomicBoolean cancelled = new AtomicBoolean(false);

    // 当前任务标识
    private volatile long downloadId;
    /**
     * These and downloadId above are set together by startDownload and reset by finishService
     * (downloadId to -1, filePath to null, this to an empty string); CANCEL checks for -1 before
     * its fallback notifier cancel.
     */
    private volatile String adUnitUuid;
    private volatile String filePath;

    // 当前任务引用（用于暂停/继续/取消）
    private volatile DownloadTask downloadTask;
    /**
     * Notifier of the current task, also held by the task itself; CANCEL and finishService drop
     * only this reference.
     */
    private volatile DownloadNotifier notifier;

    /**
     * Requests that arrive while a task is current; only onStartCommand and finishService read or
     * write it, both on the main thread.
     */
    private final Queue<DownloadRequest> pendingRequests = new LinkedList<>();

    /**
     * Snapshot of one new-download intent's extras, kept until startDownload consumes it.
     */
    private static class DownloadRequest {
        final String url, adUnitUuid, title, iconUrl, filePath;
        final long downloadId;

        DownloadRequest(String url, String adUnitUuid, String title,
                        String iconUrl, String filePath, long downloadId) {
            this.url = url;
            this.adUnitUuid = adUnitUuid;
            this.title = title;
            this.iconUrl = iconUrl;
            this.filePath = filePath;
            this.downloadId = downloadId;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service; returning null refuses binding.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent stops the service at once rather than being treated as a new download.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }

        String action = intent.getAction();
        // Defaults to -1 when absent; the control branches use it for the ad unit lookup and, on
        // RESUME, to match the current task.
        long cmdId = intent.getLongExtra("download_id", -1);

        // ========== 暂停 ==========
        if ("com.milavex.sdk.download.PAUSE".equals(action)) {
            // Acts on whatever task is current; cmdId only helps find the ad unit for the report.
            MilavexAdUnit pauseAdUnit = findAdUnit(adUnitUuid, cmdId);
            AnalyticsReporter.report("download_pause", "", pauseAdUnit);
            // The flag is set before the connection is dropped, so when the worker's read fails or
            // ends it sees paused and waits instead of handling an error or a finished file.
            paused.set(true);
            if (downloadTask != null) {
                downloadTask.pause();
            }
            // 更新通知为暂停状态
            if (notifier != null && downloadTask != null) {
                // Shows the last percent the worker recorded, which can lag up to 500 ms behind
                // the bytes written.
                notifier.show(notifier.buildPaused(downloadTask.getTitle(), downloadTask.getProgress()));
            }

            return START_NOT_STICKY;
        }

        // ========== 继续 ==========
        if ("com.milavex.sdk.download.RESUME".equals(action)) {
            // A resume for another id, or when no task exists, is ignored.
            if (cmdId != downloadId || downloadTask == null) {
                return START_NOT_STICKY;
            }
            MilavexAdUnit resumeAdUnit = findAdUnit(adUnitUuid, cmdId);
            AnalyticsReporter.report("download_continue", "", resumeAdUnit);
            // Clearing the flag before notifying lets the woken worker leave its wait loop on this
            // pass rather than at a later 500 ms timeout.
            paused.set(false);
            downloadTask.resume();
            if (notifier != null) {
                notifier.show(notifier.buildProgress(downloadTask.getTitle(), downloadTask.getProgress()));
            }
            return START_NOT_STICKY;
        }

        // ========== 取消 ==========
        if ("com.milavex.sdk.download.CANCEL".equals(action)) {
            MilavexAdUnit cancelAdUnit = findAdUnit(adUnitUuid, cmdId);
            AnalyticsReporter.report("download_cancel", "", cancelAdUnit);
            // The flag comes first, then cancel() sets running false and disconnects, so the
            // worker stops at its next check or when its read on the dropped connection fails.
            cancelled.set(true);
            if (downloadTask != null) {
                downloadTask.cancel();
                // Clearing the reference lets a following new-download intent start at once
                // instead of queuing.
                downloadTask = null;
            }
            if (notifier != null) {
                notifier.cancel();
                notifier = null;
            } else if (downloadId != -1) {
                // 保险：直接 cancel
                new DownloadNotifier(getApplicationContext(), downloadId, null).cancel();
            }
            // 删除不完整文件
            if (!TextUtils.isEmpty(filePath)) {
                // The partial file is also deleted here, since the worker may be waiting or
                // mid-read and only removes it at its next check.
                new File(filePath + ".tmp").delete();
                DownloadLauncher.clearRecord(downloadId, filePath);
            }
            return START_NOT_STICKY;
        }

        // ========== 启动新下载 ==========
        String url = intent.getStringExtra("download_url");
        String unitUuid = intent.getStringExtra("ad_unit_uuid");
        String title = intent.getStringExtra("notification_title");
        String iconUrl = intent.getStringExtra("icon_url");
        String savePath = intent.getStringExtra("file_path");
        long newDownloadId = intent.getLongExtra("download_id", -1);

        // An intent without url or save path starts the next queued request, or stops the service
        // if the queue is empty.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(savePath)) {
            if (!pendingRequests.isEmpty()) {
                DownloadRequest next = pendingRequests.poll();
                startDownload(next);
            } else {
                stopSelf();
            }
            return START_NOT_STICKY;
        } else {
            DownloadRequest request = new DownloadRequest(url, unitUuid, title, iconUrl, savePath, newDownloadId);
            // While a task is current, the new request waits in pendingRequests until
            // finishService polls it.
            if (downloadTask != null) {
                pendingRequests.add(request);
            } else {
                startDownload(request);
            }
            return START_NOT_STICKY;
        }
    }

    /**
     * Prefers the in-memory cache keyed by uuid, then falls back to an object read from
     * "<downloadId>.log" in the download directory; returns null when neither yields a
     * MilavexAdUnit, so callers check for null.
     */
    private MilavexAdUnit findAdUnit(String adUnitUuid, long downloadId) {
        MilavexAdUnit unit = AdUnitCache.get(adUnitUuid);
        if (unit == null) {
            Object obj = ApkInstaller.readObject(
                    new File(AppDirs.getDownloadDir(), downloadId + ".log").getAbsolutePath());
            if (obj instanceof MilavexAdUnit) unit = (MilavexAdUnit) obj;
        }
        return unit;
    }

    private void startDownload(DownloadRequest request) {
        // The current-task fields are overwritten before the new task runs, so later commands
        // address this request.
        this.downloadId = request.downloadId;
        this.adUnitUuid = request.adUnitUuid;
        this.filePath   = request.filePath;
        // Both flags belong to the service and would otherwise carry over from the previous task.
        paused.set(false);
        cancelled.set(false);

        DownloadNotifier notif = new DownloadNotifier(this, request.downloadId, request.iconUrl);
        this.notifier = notif;

        // Shows 0% at once, before the worker has opened a connection.
        notif.show(notif.buildProgress(request.title, 0));

        downloadTask = new DownloadTask(
                request.url, request.adUnitUuid, request.title,
                request.filePath, request.downloadId, notif, this);

        // If the previous task is still finishing its run, this one starts on the same thread
        // after it.
        executor.execute(downloadTask);
    }

    /**
     * 下载任务：通过 paused flag 控制暂停/继续/恢复
     */
    private class DownloadTask implements Runnable {

        private final String url;
        private final String adUnitUuid;
        private final String title;
        private final String filePath;
        private final long downloadId;
        private final DownloadNotifier notifier;
        private final ApkDownloadService service;

        /**
         * Monitor for the paused wait; resume() notifies it, and the wait also wakes on its own
         * every 500 ms.
         */
        private final Object lock = new Object();
        /**
         * Cleared only by cancel(); checked before each connection and each read.
         */
        private volatile boolean running = true;
        /**
         * Last computed percent, read on the main thread through getProgress for the pause and
         * resume notifications.
         */
        private volatile int progress = 0;
        /**
         * Live connection that pause() and cancel() can disconnect from the main thread; set only
         * once the input stream is open, and set to null on every exit or break.
         */
        private volatile HttpURLConnection connection;

        /**
         * Starts at -1 so the first computed percent is always posted.
         */
        private int lastPercent = -1;
        private long lastProgressTime;
        /**
         * Counts consecutive retries after timeout or connection-abort errors; reset to 0 after
         * every successful read, so the limit of one applies per stall rather than per download.
         */
        private int retryCount = 0;

        DownloadTask(String url, String adUnitUuid, String title, String filePath, long downloadId,
                     DownloadNotifier notifier, ApkDownloadService service) {
            this.url = url;
            this.adUnitUuid = adUnitUuid;
            this.title = title;
            this.filePath = filePath;
            this.downloadId = downloadId;
            this.notifier = notifier;
            this.service = service;
        }

        @Override
        public void run() {
            // Bytes go to "<path>.tmp" and reach the target name only by the rename after the
            // stream ends.
            File targetFile = new File(filePath);
            File tempFile = new File(filePath + ".tmp");

            FileOutputStream output = null;

            byte[] buffer = new byte[8192];

            try {
                URL u = new URL(url);
                // 已写入的字节数，在重试之间保留
                long downloadedBytes = 0;

                // Each pass opens one connection; it repeats after a pause, a failed Range request
                // or an allowed retry, and every other path returns.
                while (true) {
                    // Cancellation seen before connecting deletes the temp file and ends through
                    // onAborted.
                    if (!running || service.cancelled.get()) {
                        tempFile.delete();
                        DownloadLauncher.clearRecord(downloadId, filePath);
                        mainHandler.post(() -> onAborted());
                        this.connection = null;
                        return;
                    }
                    // 暂停时阻塞等待；被取消后不再等待
                    while (service.paused.get()) {
                        // A cancel while paused breaks the wait; the next pass of the outer loop
                        // then sees running false and aborts.
                        if (!running) {
                            break;
                        }
                        try {
                            synchronized (lock) {
                                // Timed wait, so the flag is rechecked every 500 ms even without a
                                // notify.
                                lock.wait(500);
                            }
                        } catch (InterruptedException e) {
                            // Restores the interrupt status and ends the task.
                            Thread.currentThread().interrupt();
                            this.connection = null;
                            return;
                        }
                    }

                    // ---------- 断点续传：已有临时文件长度 ----------
                    long existingBytes = tempFile.exists() ? tempFile.length() : 0;
                    // The temp file length is the resume point: 3,000,000 bytes on disk sends
                    // "Range: bytes=3000000-".
                    if (existingBytes > 0) downloadedBytes = existingBytes;

                    HttpURLConnection connection = null;
                    InputStream input = null;

                    try {
                        connection = (HttpURLConnection) u.openConnection();
                        connection.setRequestMethod("GET");
                        connection.setRequestProperty("User-Agent", UserAgent.get());
                        // 15 s to connect and 20 s between reads; expiry raises
                        // SocketTimeoutException, which the catch below may retry once.
                        connection.setConnectTimeout(15000);
                        connection.setReadTimeout(20000);

                        // ---------- Range 请求 ----------
                        if (existingBytes > 0) {
                            connection.setRequestProperty("Range", "bytes=" + existingBytes + "-");
                        }

                        // ---------- 连接 ----------
                        connection.connect();
                        // 206 means the server honoured a Range; 200 means it sent the whole body.
                        int code = connection.getResponseCode();
                        boolean isPartialContent = code == 206;

                        if (code == HttpURLConnection.HTTP_OK || isPartialContent) {

                            // ---------- 计算总大小 ----------
                            long totalSize = 0;
                            String lenHeader = connection.getHeaderField("Content-Length");
                            if (!TextUtils.isEmpty(lenHeader)) {
                                if (isPartialContent) {
                                    // A 206 Content-Length covers only the remaining bytes, so the
                                    // offset is added: 3,000,000 on disk plus a 7,000,000 body
                                    // gives 10,000,000.
                                    totalSize = existingBytes + Long.parseLong(lenHeader.trim());
                                } else {
                                    totalSize = Long.parseLong(lenHeader.trim());
                                }
                            } else {
                                // Without Content-Length the total is taken after the "/" of
                                // Content-Range, so "bytes 3000000-9999999/10000000" gives
                                // 10000000; with neither header it stays 0, meaning unknown.
                                String contentRange = connection.getHeaderField("Content-Range");
                                if (!TextUtils.isEmpty(contentRange)) {
                                    int i = contentRange.indexOf('/');
                                    if (i > 0)
                                        totalSize = Long.parseLong(contentRange.substring(i + 1).trim());
                                }
                            }
                            long totalBytes = totalSize;

                            // ---------- 开始写流 ----------
                            input = connection.getInputStream();
                            // Published only now, so pause() and cancel() drop a connection that
                            // is actually streaming.
                            this.connection = connection;
                            // Appends when a resume offset existed; otherwise the file is
                            // truncated and written from the start.
                            output = new FileOutputStream(tempFile, existingBytes > 0);

                            int bytesRead;
                            lastProgressTime = System.currentTimeMillis();
                            // The starting percent counts bytes already on disk, so a pause right
                            // after resuming shows the real position.
                            progress = totalBytes > 0 ? (int) (downloadedBytes * 100 / totalBytes) : 0;

                            while (true) {
                                // Cancellation seen while streaming deletes the temp file and ends
                                // through onCancelledFinish.
                                if (!running || service.cancelled.get()) {
                                    tempFile.delete();
                                    DownloadLauncher.clearRecord(downloadId, filePath);
                                    mainHandler.post(() -> onCancelledFinish());
                                    this.connection = null;
                                    return;
                                }

                                // A pause leaves the read loop without error; the streams are
                                // closed below and the outer loop waits.
                                if (service.paused.get()) {
                                    this.connection = null;
                                    break;
                                }

                                bytesRead = input.read(buffer);
                                // read returns -1 at end of stream, and 0 is treated the same.
                                if (bytesRead <= 0) {
                                    this.connection = null;
                                    break;
                                }

                                output.write(buffer, 0, bytesRead);
                                downloadedBytes += bytesRead;

                                // 成功读到数据，重置 retryCount
                                retryCount = 0;

                                long now = System.currentTimeMillis();
                                // Progress is computed at most once per 500 ms and posted only
                                // when the percent changes.
                                if (now - lastProgressTime >= 500) {
                                    lastProgressTime = now;
                                    // With an unknown total the downloaded count is used instead,
                                    // so the percent reads 100; with a known total, 2,500,000 of
                                    // 10,000,000 gives 25.
                                    long total = totalBytes > 0 ? totalBytes : downloadedBytes;
                                    int percent = total > 0 ? (int) (downloadedBytes * 100 / total) : 0;
                                    progress = percent;

                                    if (percent != lastPercent) {
                                        lastPercent = percent;
                                        // percent and total are fresh effectively-final locals, so
                                        // the lambda captures this pass's values.
                                        mainHandler.post(() -> updateProgress(percent, total));
                                    }
                                }
                            }

                            try { input.close(); } catch (Throwable ignored) {}
                            try { connection.disconnect(); } catch (Throwable ignored) {}

                            // 暂停：关闭文件后回到外层循环等待继续
                            if (service.paused.get()) {
                                try { output.close(); } catch (Throwable ignored) {}
                                continue;
                            }

                            // ---------- 下载完成 ----------
                            output.flush();
                            output.close();

                            // A failed rename is followed by deleting whatever sits at the target
                            // path and one more try; a second failure is reported as "rename
                            // failed".
                            if (!tempFile.renameTo(targetFile)) {
                                ApkInstaller.deleteFile(filePath);
                                if (!tempFile.renameTo(targetFile)) {
                                    reportFailure("rename failed");
                                    this.connection = null;
                                    return;
                                }
                            }
                            // The completion callback runs on the main thread, where it clears the
                            // notification, advances the queue and starts installation.
                            mainHandler.post(() -> onDownloadComplete(targetFile));
                            this.connection = null;
                            return;

                        } else if (existingBytes > 0) {
                            // 续传失败：删除临时文件后从头下载
                            tempFile.delete();
                            // A reply other than 200 or 206 to a Range request, such as 416,
                            // discards the partial file, and the next pass asks for the whole
                            // file.
                            downloadedBytes = 0;
                            continue;
                        } else {
                            // Without a partial file any other status ends the task with "HTTP
                            // <code>" as the reason.
                            reportFailure("HTTP " + code);
                            this.connection = null;
                            return;
                        }

                    } catch (IOException e) {
                        // The shared reference is cleared first, so pause() or cancel() from the
                        // main thread no longer reach this connection.
                        this.connection = null;
                        if (connection != null) { try { connection.disconnect(); } catch (Throwable ignored) {} }
                        if (input != null) { try { input.close(); } catch (Throwable ignored) {} }

                        // 暂停导致的中断：关闭文件后回到外层循环等待继续
                        if (service.paused.get()) {
                            // The disconnect from pause() surfaces here as an IOException; the
                            // file is closed and the outer loop waits for resume.
                            if (output != null) { try { output.close(); } catch (Throwable ignored) {} }
                            continue;
                        }

                        // 仅连接中断或超时时，在 DeviceUtils 允许的情况下重试一次
                        boolean abort = false;
                        // A retry is allowed only for a timeout whose message mentions "timeout"
                        // or a socket error reporting a software-caused abort, only once in a row,
                        // and only while DeviceUtils reports a network.
                        if (e instanceof SocketTimeoutException) {
                            String msg = e.getMessage();
                            if( msg != null && msg.toLowerCase().contains("timeout") ) {
                                abort = true;
                            }
                        } else if (e instanceof SocketException) {
                            String msg = e.getMessage();
                            if (msg != null && msg.contains("Software caused connection abort")) {
                                abort = true;
                            }
                        }

                        if(abort && retryCount < 1 && DeviceUtils.isNetworkAvailable()){
                            retryCount++;
                        } else {
                            // Every other case, such as a second consecutive timeout, escapes to
                            // the outer catch wrapped in a RuntimeException.
                            throw new RuntimeException(e);
                        }

                        // After an allowed retry the written bytes are flushed and closed, so the
                        // next pass resumes from the updated temp file length.
                        if (output != null) { try { output.flush(); output.close(); } catch (Throwable ignored) {} }
                    }
                }

            } catch (Throwable e) {
                // Every escaped error clears the launcher record and is handled on the main
                // thread; when cancellation is set, no failure is reported.
                Logger2.logException("ApkDownloadService error", e);
                DownloadLauncher.clearRecord(downloadId, filePath);
                boolean shouldCleanSilently = service.cancelled.get();
                mainHandler.post(() -> onDownloadError(shouldCleanSilently, e));
            } finally {
                // Closes the file on every exit, including the returns from inside the loops.
                if (output != null) { try { output.close(); } catch (Throwable ignored) {} }
                this.connection = null;
            }
        }

        private void reportFailure(String reason) {
            // Runs on the calling thread: the worker for HTTP and rename failures, the main thread
            // for errors. Nothing is reported when no ad unit is found.
            MilavexAdUnit adUnit = findAdUnit(adUnitUuid, downloadId);
            if (adUnit != null) {
                HashMap<String, Object> data = new HashMap<>();
                data.put("result", "0");
                data.put("reason", reason);
                data.put("downloadId", downloadId);
                AdRewardTracker.reportEvent(adUnit.getUuid(), data,
                        "action.ad.download.fail", 0);
                AnalyticsReporter.report("download_failed", "", adUnit);
            }
        }

        private void updateProgress(int progress, long total) {
            // A task whose running flag was cleared by cancel() ignores progress posts still
            // queued, so they don't bring back the notification CANCEL removed.
            if (!running) {
                return;
            }
            notifier.show(notifier.buildProgress(title, progress));
        }

        private void onDownloadComplete(File filePath) {
            // The notification is cleared and the queue advanced before any reporting, so the next
            // download starts even when the ad unit is missing.
            notifier.cancel();
            finishService(service, downloadId, true);
            DownloadLauncher.clearRecord(downloadId, this.filePath);
            MilavexAdUnit adUnit = findAdUnit(adUnitUuid, downloadId);
            if (adUnit == null) {
                Logger2.logError("ApkDownloadService adUnit null, uuid=" + adUnitUuid);
            } else {
                // The ad unit receives this download id before the success events and the install
                // request.
                adUnit.setDownloadId(downloadId);
                HashMap<String, Object> data = new HashMap<>();
                data.put("result", "1");
                data.put("downloadId", downloadId);
                AdRewardTracker.reportEvent(adUnit.getUuid(), data, "action.ad.download.end", 0);
                TrackerUtils.trackEvent(adUnit, "download_end");
                AnalyticsReporter.report("download_end", "", adUnit);
                DownloadLauncher.install(
                        MilaVexSdk.getInstance().getContext(), filePath.getAbsolutePath(), adUnit);
            }
        }

        private void onDownloadError(boolean cancelledFlag, Throwable e) {
            // 错误：标记失败，不提示安装
            notifier.cancel();
            // A failure advances the queue just as success does; only the reports differ.
            finishService(service, downloadId, false);
            if (!cancelledFlag) {
                // For a wrapped exception the message is the cause's class name and message; it
                // may also be null.
                reportFailure(e.getMessage());
            }
        }
        private void onAborted() {
            // 中途 abort，标记取消
            notifier.cancel();
            // Same cleanup as onCancelledFinish; the two differ only in where the worker noticed
            // cancellation.
            finishService(service, downloadId, false);
        }
        private void onCancelledFinish() {
            // 读取过程中被取消，标记取消
            notifier.cancel();
            finishService(service, downloadId, false);
        }

        /** 取消下载 */
        void cancel() {
            // Clearing running also makes updateProgress ignore posts still queued.
            running = false;
            if (connection != null) {
                try {
                    // Disconnecting from the main thread makes the worker's blocked read fail, so
                    // the worker reaches a cancellation check.
                    connection.disconnect();
                } catch (Throwable ignored) {}
            }
        }

        /** 暂停下载（不关闭 running，线程阻塞等待） */
        void pause() {
            // Only drops the connection; the service's paused flag, set by the caller first, is
            // what keeps the worker waiting.
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Throwable ignored) {}
            }
        }

        /** 继续下载（唤醒阻塞的线程） */
        void resume() {
            synchronized (lock) {
                // Wakes the 500 ms wait early; without it the worker still resumes at the next
                // timeout.
                lock.notifyAll();
            }
        }

        int getProgress() {
            return progress;
        }

        String getTitle() {
            return title;
        }
    }

    /** 下载结束，检查队列 */
    static void finishService(ApkDownloadService service, long downloadId, boolean success) {
        // A callback whose id is not the current one stops the service and leaves the fields and
        // the queue alone.
        if (downloadId != service.downloadId) {
            service.stopSelf();
            return;
        }

        // Resetting the fields makes later commands see no current task, so the next new-download
        // intent starts directly.
        service.downloadId = -1;
        service.filePath = null;
        service.adUnitUuid = "";
        service.downloadTask = null;
        service.notifier = null;

        // Starts the next queued request on the main thread; otherwise the service stops.
        if (!service.pendingRequests.isEmpty()) {
            DownloadRequest next = service.pendingRequests.poll();
            service.startDownload(next);
        } else {
            service.stopSelf();
        }
    }
}
