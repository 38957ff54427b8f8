package com.milavex.sdk.core;

/**
 * Listener for transfer progress given as byte counts, and for player state events.
 */
public interface ProgressListener {
    void onProgress(long positionInBytes, long totalBytes);

    void onEvent(PlayerState state);
}
