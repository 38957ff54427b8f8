package com.milavex.sdk.core;

// Answer to the SDK's "download this app?" prompt (missing).
public interface DownloadListener2 {
    void onConfirm();

    void onDismiss();
}
