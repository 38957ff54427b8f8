package com.milavex.sdk.share.network;

/** A config source a controller can be given (the callers use none of its members). */
public interface ConfigProvider {
}
