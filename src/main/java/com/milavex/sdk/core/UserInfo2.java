/*
 * Immutable protobuf-style message with three optional strings about an ad plus its unknown
 * fields. ProtoMessageAdapter, held in ADAPTER, is its codec, and CREATOR builds Parcelable
 * support from it.
 */
package com.milavex.sdk.core;

import android.os.Parcelable;

import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoMessage;

// User info of a bid request (missing in the SDK); ProtoMessageAdapter is its codec.
public final class UserInfo2 extends ProtoMessage {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<UserInfo2> ADAPTER = new ProtoMessageAdapter();
    /**
     * CREATOR is declared after ADAPTER because static fields are initialised in source order, and
     * it needs ADAPTER.
     */
    public static final Parcelable.Creator<UserInfo2> CREATOR = ProtoMessage.newCreator(ADAPTER);

    public final String adId;
    public final String adName;
    public final String adType;

    public UserInfo2(String adId, String adName, String adType, UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
        this.adId = adId;
        this.adName = adName;
        this.adType = adType;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserInfo2)) return false;
        UserInfo2 o = (UserInfo2) other;
        // Differing unknown fields make two otherwise identical messages unequal.
        return unknownFields().equals(o.unknownFields())
                && ProtoUtils.equals(adId, o.adId)
                && ProtoUtils.equals(adName, o.adName)
                && ProtoUtils.equals(adType, o.adType);
    }

    @Override
    public int hashCode() {
        // The hash is computed once and cached, and 0 means not yet computed.
        int result = cachedHashCode;
        if (result == 0) {
            // If the unknown fields hash to 1, as UnknownFieldSet.EMPTY does, three null strings
            // give 1 → 37 → 1369 → 50653.
            result = unknownFields().hashCode();
            result = result * 37 + (adId != null ? adId.hashCode() : 0);
            result = result * 37 + (adName != null ? adName.hashCode() : 0);
            result = result * 37 + (adType != null ? adType.hashCode() : 0);
            cachedHashCode = result;
        }
        return result;
    }
}
