/*
 * Playback contract: stop, and start, which returns a boolean.
 */
package com.milavex.sdk.core;

public interface Playable {
    void stop();
    boolean start();
}
