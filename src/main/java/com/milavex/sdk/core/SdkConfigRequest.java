/*
 * Immutable request message with an optional app id and SDK version plus unknown fields. Equality,
 * hash and text form cover all three, and the adapter supplies the wire form and Parcelable
 * creator.
 */
package com.milavex.sdk.core;

import android.os.Parcelable;

import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoMessage;

public final class SdkConfigRequest extends ProtoMessage {
    public final String appId;
    public final String sdkVersion;

    public SdkConfigRequest(String appId, String sdkVersion, UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
        this.appId = appId;
        this.sdkVersion = sdkVersion;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SdkConfigRequest)) {
            return false;
        } else {
            SdkConfigRequest request = (SdkConfigRequest)other;
            // Unknown fields are compared first, then both strings through ProtoUtils.areEqual,
            // since either string may be null.
            return !this.unknownFields().equals(request.unknownFields()) ? false : (!ProtoUtils.areEqual(this.appId, request.appId) ? false : ProtoUtils.areEqual(this.sdkVersion, request.sdkVersion));
        }
    }

    public final int hashCode() {
        int result = this.cachedHashCode;
        if (result == 0) {
            // Each part is folded as running hash * 37 + field hash, with a null field counting as
            // 0. The assignments to result inside the expression are replaced by the outer one. A
            // result of 0 is not told apart from the unset cache, so it is recomputed.
            result = ((this.unknownFields().hashCode() * 37 + ((this.appId != null) ? (result = this.appId.hashCode()) : 0)) * 37 + ((this.sdkVersion != null) ? (result = this.sdkVersion.hashCode()) : 0));
            this.cachedHashCode = result;
        }

        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.appId != null) {
            builder.append(", appId=").append(this.appId);
        }

        if (this.sdkVersion != null) {
            builder.append(", sdkVersion=").append(this.sdkVersion);
        }

        // With no fields set, replace inserts the prefix into an empty builder, giving
        // "SdkConfigRequest{}". With only sdkVersion "1" set, the result is
        // "SdkConfigRequest{sdkVersion=1}".
        return builder.replace(0, 2, "SdkConfigRequest{").append('}').toString();
    }
    public static final ProtoAdapter<SdkConfigRequest> ADAPTER = new MessageProtoAdapter();

    private static final long serialVersionUID = 0L;
    public static final Parcelable.Creator<SdkConfigRequest> CREATOR;

    static {
        // ADAPTER is initialized earlier in textual order, so it is already set when newCreator
        // receives it.
        CREATOR = ProtoMessage.newCreator(ADAPTER);
    }
}
