package com.milavex.sdk.api;

// Init result callback of the MilaVex ad SDK (its API package is missing).
public interface InitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
