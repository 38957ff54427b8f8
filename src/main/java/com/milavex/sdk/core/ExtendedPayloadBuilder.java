/*
 * Mutable holder that ExtendedPayloadAdapter fills while decoding, one field per tag.
 */
package com.milavex.sdk.core;

// Builder of SdkConfig2 (missing).
public final class ExtendedPayloadBuilder extends ProtoBase {
    public DeviceProfile commonConfig;
    public SessionProfile androidConfig;
    public String extraConfig;
}
