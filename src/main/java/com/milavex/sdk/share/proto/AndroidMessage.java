package com.milavex.sdk.share.proto;

import com.milavex.sdk.core.UnknownFieldSet;

// A ProtoMessage that Android can parcel (missing in the SDK; Wire's AndroidMessage).
public abstract class AndroidMessage extends ProtoMessage {
    protected AndroidMessage(ProtoAdapter adapter, UnknownFieldSet unknownFields) {
        super(adapter, unknownFields);
    }
}
