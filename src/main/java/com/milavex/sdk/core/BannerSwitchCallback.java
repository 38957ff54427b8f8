package com.milavex.sdk.core;

/** The banner container a switch to the next unit is for. */
class BannerSwitchCallback {
    final AdViewContainer container;

    BannerSwitchCallback(AdViewContainer container) {
        this.container = container;
    }
}
