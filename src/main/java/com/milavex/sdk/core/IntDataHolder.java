package com.milavex.sdk.core;

// Builder of RvConfig (missing).
public final class IntDataHolder extends ProtoBase {
    public Integer code = 0;
    public Integer status = 0;
}
