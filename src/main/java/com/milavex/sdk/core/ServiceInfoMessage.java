package com.milavex.sdk.core;

/**
 * Builder-style holder for a status code, message text and optional extra config. The code starts
 * at 0 and the message as an empty string.
 */
public final class ServiceInfoMessage extends ProtoBase {
    public Integer code;
    public String message;
    public SdkConfig2 extra;

    public ServiceInfoMessage() {
        super();
        this.code = 0;
        this.message = "";
    }


}
