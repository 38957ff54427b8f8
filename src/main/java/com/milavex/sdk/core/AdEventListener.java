package com.milavex.sdk.core;

/** Told when a splash ad is shown, clicked or closed. */
public interface AdEventListener {
    void onAdShown();

    default void onAdClicked() {
    }

    void onAdClosed();
}
