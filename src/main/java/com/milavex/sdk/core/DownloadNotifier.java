/*
 * Builds and posts the status notification for one download. The download id, cast to an int, keys
 * every show and cancel, so a new notification replaces the previous one for the same download.
 * manager() creates the low-importance channel on Android 8 and later before it is used, and
 * builder gives each notification a progress bar from 0 to 100.
 */
package com.milavex.sdk.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

// The notification of an APK download (missing): progress, paused, and its removal.
public class DownloadNotifier {
    private static final String CHANNEL = "milavex_download";
    private final Context context;
    private final int id;

    public DownloadNotifier(Context context, long downloadId, String iconUrl) {
        this.context = context.getApplicationContext();
        // The cast keeps only the low 32 bits of the download id; id 5 stays 5.
        this.id = (int) downloadId;
    }

    private NotificationManager manager() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; creating this one lazily on first use means notify
        // never posts to a channel that does not exist.
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_LOW));
        }
        return manager;
    }

    private Notification.Builder builder(String title, int progress) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(context, CHANNEL) : new Notification.Builder(context);
        // A determinate bar with a maximum of 100, so progress is a percentage: 40 fills two
        // fifths of the bar.
        return builder.setSmallIcon(android.R.drawable.stat_sys_download).setContentTitle(title).setProgress(100, progress, false);
    }

    public Notification buildProgress(String title, int progress) {
        return builder(title, progress).setOngoing(true).build();
    }

    public Notification buildPaused(String title, int progress) {
        // Swaps in the download-done icon and clears ongoing, so the user can swipe a paused
        // notification away.
        return builder(title, progress).setSmallIcon(android.R.drawable.stat_sys_download_done).setOngoing(false).build();
    }

    public void show(Notification notification) {
        manager().notify(id, notification);
    }

    public void cancel() {
        manager().cancel(id);
    }
}
