package com.milavex.sdk.core;

/**
 * The six video control actions: start, retry, fullscreen, volume, big retry and back.
 */
public enum VideoControlAction {
     START,
    RETRY,
    FULLSCREEN,
    VOLUME,
    BIGRETRY,
    BACK;
}
