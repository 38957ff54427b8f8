package com.milavex.sdk.core;

// Kind of file a DownloadItem fetches (missing); the code names none of its values.
public enum DownloadType {
}
