/*
 * On confirm, it clears the task's large-download confirmation flag and then opens the download;
 * dismissing does nothing.
 */
package com.milavex.sdk.core;

class DownloadListenerAdapter implements DownloadListener2 {
    DownloadListenerAdapter(AdConfig2 task) {
        this.task = task;
    }

    @Override
    public void onConfirm() {
        this.task.confirmLargeDownload = false;
        this.task.openDownload();
    }

    @Override
    public void onDismiss() {
    }

    final AdConfig2 task;
}
