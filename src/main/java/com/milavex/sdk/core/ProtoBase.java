/*
 * Base for protobuf-style messages that accumulates extra encoded fields. writeField appends
 * tagged values to a lazily created buffer, and getUnknownFields turns the buffer into an
 * UnknownFieldSet and drops it. Writing after a read starts a new buffer seeded with the
 * previously frozen bytes, so fields keep accumulating in write order. The other add and read
 * methods only delegate to these two.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoWriter;

import java.io.IOException;

public abstract class ProtoBase {
    transient ProtoWriter writer;
    transient Buffer buffer;
    transient UnknownFieldSet unknownFields;

    public final ProtoBase writeField(int tag, FieldEncoding fieldEncoding, Object value) {
        if (buffer == null) {
            buffer = new Buffer();
            writer = new ProtoWriter(buffer);

            try {
                // Copying the existing unknown fields first keeps them ahead of the new field,
                // instead of losing them when the buffer later replaces unknownFields.
                writer.writeBytes(unknownFields);
            } catch (java.io.UncheckedIOException e) {
                throw new AssertionError();
            }

            unknownFields = UnknownFieldSet.EMPTY;
        }

        try {
            fieldEncoding.rawProtoAdapter().encodeWithTag(writer, tag, value);
            return this;
        } catch (java.io.UncheckedIOException e) {
            throw new AssertionError();
        }
    }

    public final ProtoBase addUnknownField(int tag, FieldEncoding fieldEncoding, Object value) {
        return writeField(tag, fieldEncoding, value);
    }

    public final ProtoBase addField(int tag, FieldEncoding fieldEncoding, Object value) {
        return writeField(tag, fieldEncoding, value);
    }

    public final ProtoBase a(int tag, FieldEncoding fieldEncoding, Object value) {
        return writeField(tag, fieldEncoding, value);
    }

    public final UnknownFieldSet buildUnknownFields() {
        return getUnknownFields();
    }

    public final UnknownFieldSet a() {
        return getUnknownFields();
    }

    protected ProtoBase() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public final UnknownFieldSet getUnknownFields() {
        if (buffer != null) {
            unknownFields = buffer.readByteString();
            buffer = null;
            writer = null;
        }

        return unknownFields;
    }
}
