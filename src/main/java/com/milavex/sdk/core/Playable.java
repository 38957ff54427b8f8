package com.milavex.sdk.core;

public interface Playable {
    boolean isReady();
    void start();
}
