package com.milavex.sdk.core;

// Fills a download-failure report point before it is sent (missing).
interface DownloadFailCallback extends ResultCallback {
}
