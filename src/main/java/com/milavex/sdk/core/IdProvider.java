package com.milavex.sdk.core;

// A vendor's device id (OAID) service (missing in the SDK).
interface IdProvider {
    boolean isSupported();

    void fetchId(MessageCallback callback);
}
