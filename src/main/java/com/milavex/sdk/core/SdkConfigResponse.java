/*
 * A protobuf message holding a status code, an error message and an SdkConfig2, plus unknown
 * fields. Its wire coding is done by a SplashConfigAdapter instance, and CREATOR is built from
 * that same adapter, so parceling and wire coding agree.
 */
package com.milavex.sdk.core;

import android.os.Parcelable;

import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoMessage;

// The SDK config server's answer (missing): a status code, a message and the config.
public final class SdkConfigResponse extends ProtoMessage {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<SdkConfigResponse> ADAPTER = new SplashConfigAdapter();
    public static final Parcelable.Creator<SdkConfigResponse> CREATOR = newCreator(ADAPTER);

    public final Integer code;
    public final String errorMessage;
    public final SdkConfig2 config;

    public SdkConfigResponse(Integer code, String errorMessage, SdkConfig2 config, UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        this.errorMessage = errorMessage;
        this.config = config;
    }
}
