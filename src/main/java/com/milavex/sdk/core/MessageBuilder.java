package com.milavex.sdk.core;

// Builder of SdkConfigRequest (missing in the SDK).
final class MessageBuilder extends ProtoBase {
    public String appId;
    public String sdkVersion;
}
