/*
 * Protobuf enum of the kinds an extra value can have, with one constant, TYPE_INT, numbered 1. Its
 * adapter writes the number as an unsigned varint and maps a decoded number back to a constant by
 * scanning values().
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoWriter;

import java.io.IOException;

// Kind of value an ExtField holds (missing in the SDK); unknown numbers fail with UnknownEnumTagException.
public enum FieldType {
    TYPE_INT(1);

    public static final ProtoAdapter<FieldType> ADAPTER = new ProtoAdapter<FieldType>(FieldEncoding.VARINT, FieldType.class) {
        @Override
        public int encodedSize(FieldType value) {
            // The number 1 fits in a single varint byte, so TYPE_INT encodes to one byte.
            return ProtoAdapter.UINT32.encodedSize(value.value);
        }

        @Override
        public void encode(ProtoWriter writer, FieldType value) {
            ProtoAdapter.UINT32.encode(writer, value.value);
        }

        @Override
        public FieldType decode(ProtoReader reader) throws IOException {
            int value = reader.readVarint32();
            // A linear scan over the constants; with only TYPE_INT defined, 1 is the only number
            // that matches.
            for (FieldType type : values()) {
                if (type.value == value) return type;
            }
            throw new UnknownEnumTagException(value, FieldType.class);
        }
    };

    private final int value;

    FieldType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
