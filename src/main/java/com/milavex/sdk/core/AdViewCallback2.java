package com.milavex.sdk.core;

/** Told when a shown banner is on screen again. */
interface AdViewCallback2 {
    void onViewAttached();
}
