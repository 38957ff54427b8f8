/*
 * Immutable protobuf-style message holding a list of strings plus unknown fields, with a shared
 * adapter for encoding and a Parcelable creator built from it. Equality compares unknown fields
 * and values, and the hash is computed lazily and cached.
 */
package com.milavex.sdk.core;

import android.os.Parcelable;

import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoMessage;

import java.util.List;

public final class StringListMessage extends ProtoMessage {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<StringListMessage> ADAPTER = new StringListAdapter();

    public static final Parcelable.Creator<StringListMessage> CREATOR = ProtoMessage.newCreator(ADAPTER);

    // Fields:
    public final List<String> values;

    public StringListMessage(List<String> values, UnknownFieldSet unknownSet) {
        super(ADAPTER, unknownSet);
        this.values = ProtoUtils.immutableCopyOf("values", values);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StringListMessage)) return false;
        StringListMessage that = (StringListMessage)other;
        return this.unknownFields().equals(that.unknownFields())
                && this.values.equals(that.values);
    }

    @Override
    public int hashCode() {
        int result = cachedHashCode;
        // 0 means not yet computed, so a hash that really is 0 is recomputed on every call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + values.hashCode();
            cachedHashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        if (!values.isEmpty()) sb.append(", values=").append(values);

        // The builder starts with ", values=", so replacing its first two characters gives
        // StringList{values=[a, b]}; with an empty list, replace on the empty builder gives
        // StringList{}.
        return sb.replace(0, 2, "StringList{").append('}').toString();
    }

}
