package com.milavex.sdk.core;

// Builder of NativeConfig (missing).
public final class PayloadBuilder extends ProtoBase {
    public Integer cacheTop = 0;
    public Integer adLoadTimeout = 0;
}
