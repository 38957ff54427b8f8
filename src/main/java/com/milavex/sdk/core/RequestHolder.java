/*
 * Tracks one download request for a TaskManager. start moves the state from 0 to 1 and adds an
 * HttpCallback, wired to a DownloadStateListener, to the loader's network queue.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.network.RequestQueue;

public class RequestHolder {
    int state;
    final TaskManager loader;
    ResultListener listener;
    private DownloadItem request;

     boolean start() {
        // Only a call made in state 0 goes further; any later call returns false.
        if (this.state != 0) {
            return false;
        } else {
            DownloadStateListener listener = new DownloadStateListener(this);
            HttpCallback callback = new HttpCallback(request, listener);

            // The state becomes 1 even when there is no queue, so a false return here cannot be
            // retried through start.
            this.state = 1;
            RequestQueue network = this.loader.network;
            if (network != null) {
                network.add(callback);
                return true;
            } else {
                return false;
            }
        }
    }

     RequestHolder(TaskManager loader, DownloadItem request, ResultListener listener) {
        this.loader = loader;
        this.listener = listener;
        this.request = request;
    }

    public String getDisplayName() {
        return this.request.fileName;
    }

    public String getSource() {
        return this.request.url;
    }
}
