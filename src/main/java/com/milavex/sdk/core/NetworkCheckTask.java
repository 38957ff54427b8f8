/*
 * Polls connectivity. Each run stores in NetworkMonitor's static flag whether the active network
 * is connected. When connected, it stamps the time and has the download manager rescan; otherwise
 * it only raises the failure count. It then reposts itself every 5 seconds through the monitor's
 * handler until ten minutes have passed since NetworkMonitor.startTimeMillis.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.milavex.sdk.MilaVexSdk;

// One network check of NetworkMonitor (missing): notes the connection, scans the downloads when connected, and checks again for ten minutes.
class NetworkCheckTask implements Runnable {
    final NetworkMonitor monitor;

    NetworkCheckTask(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        try {
            ConnectivityManager cm = (ConnectivityManager) MilaVexSdk.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            NetworkMonitor.connected = info != null && info.isConnected();
            if (NetworkMonitor.connected) {
                monitor.lastEventTime = System.currentTimeMillis();
                AppDownloadFileManager.getInstance().scanDownloadFiles();
            } else {
                monitor.failureCount++;
            }
        } catch (Throwable e) {
            // Also covers errors such as a null SDK context, so one bad run still reaches the
            // repost below.
            monitor.failureCount++;
        }
        // Example: 5000 ms steps over 600000 ms allow about 120 runs; a null handler ends the
        // chain at once.
        if (monitor.handler != null && System.currentTimeMillis() - NetworkMonitor.startTimeMillis < 600000L) {
            monitor.handler.postDelayed(this, 5000);
        }
    }
}
