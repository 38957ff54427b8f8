/*
 * Message wrapping a list of values plus its unknown fields, encoded by PackedLongsAdapter and
 * parcelable through a creator built from that adapter. Equality compares both parts, and the hash
 * is computed lazily and cached.
 */
package com.milavex.sdk.core;

import android.os.Parcelable;

import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoMessage;

import java.util.List;

// Message holding a list of longs (missing in the SDK); PackedLongsAdapter is its codec.
public final class IntList extends ProtoMessage {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<IntList> ADAPTER = new PackedLongsAdapter();
    public static final Parcelable.Creator<IntList> CREATOR = ProtoMessage.newCreator(ADAPTER);

    public final List values;

    public IntList(List values, UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
        this.values = ProtoUtils.immutableCopyOf("values", values);
    }

    public UnknownFieldSet getUnknownFields() {
        return unknownFields();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IntList)) return false;
        IntList o = (IntList) other;
        return unknownFields().equals(o.unknownFields()) && values.equals(o.values);
    }

    @Override
    public int hashCode() {
        // Zero means the hash has not been computed yet, so a hash that really is 0 is recomputed
        // on every call.
        int result = cachedHashCode;
        if (result == 0) {
            // Example: an unknown-field hash of 5 and a list hash of 2 give 5 * 37 + 2 = 187.
            result = unknownFields().hashCode() * 37 + values.hashCode();
            cachedHashCode = result;
        }
        return result;
    }
}
