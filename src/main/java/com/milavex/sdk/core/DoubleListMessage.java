/*
 * Immutable message holding one list of values plus unknown fields. It gets value equality, a
 * cached hash and a text form, and its adapter supplies the wire form and Parcelable creator.
 */
package com.milavex.sdk.core;

import android.os.Parcelable;

import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoMessage;

import java.util.List;

public final class DoubleListMessage extends ProtoMessage {
    public final List values;

    public DoubleListMessage(List values, UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
        this.values = ProtoUtils.immutableCopyOf("values", values);
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof DoubleListMessage)) {
            return false;
        } else {
            DoubleListMessage message = (DoubleListMessage)other;
            return !this.unknownFields().equals(message.unknownFields()) ? false : this.values.equals(message.values);
        }
    }

    public final int hashCode() {
        int result = this.cachedHashCode;
        if (result == 0) {
            // The hash folds unknownFields' hash times 37 plus the list's hash. A result of 0
            // looks the same as the unset cache, so in that case it is recomputed on each call.
            result = this.unknownFields().hashCode() * 37 + this.values.hashCode();
            this.cachedHashCode = result;
        }

        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.values.isEmpty()) {
            builder.append(", values=").append(this.values);
        }

        // Each field is appended with a leading ", ", and replace swaps those first two characters
        // for the prefix. Values [1.0] give "DoubleList{values=[1.0]}". An empty list leaves the
        // builder empty; replace then just inserts the prefix, giving "DoubleList{}".
        return builder.replace(0, 2, "DoubleList{").append('}').toString();
    }

    public static final ProtoAdapter<DoubleListMessage> ADAPTER = new DoubleListAdapter();

    private static final long serialVersionUID = 0L;
    public static final Parcelable.Creator<DoubleListMessage> CREATOR;

    static {
        // ADAPTER is initialized earlier in textual order, so it is already set when newCreator
        // receives it here.
        CREATOR = ProtoMessage.newCreator(ADAPTER);
    }
}
