/*
 * A single hook through which a component is told to mute or unmute.
 */
package com.milavex.sdk.core;

public interface MuteController {
    void setMute(boolean mute);
}
