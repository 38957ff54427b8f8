package com.milavex.sdk.core;

// Receives a result, such as a report point to fill in (missing in the SDK).
interface ResultCallback {
    void onResult(Object result);
}
