package com.milavex.sdk.core;

// Receives the SDK config server's answer (missing); errors come through ErrorListener.
interface ResultListener2 extends ResponseResult.ErrorListener {
    void onResult(SdkConfigResponse result);
}
