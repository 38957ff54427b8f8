package com.milavex.sdk.share.proto;

// Protobuf wire types (missing in the SDK; Wire's FieldEncoding under the SDK's names).
public enum FieldEncoding {
    VARINT(0), FIXED64(1), LENGTH_DELIMITED(2), FIXED32(5);

    final int value;

    FieldEncoding(int value) {
        this.value = value;
    }

    static FieldEncoding get(int value) throws java.io.IOException {
        switch (value) {
            case 0: return VARINT;
            case 1: return FIXED64;
            case 2: return LENGTH_DELIMITED;
            case 5: return FIXED32;
            default: throw new java.net.ProtocolException("Unexpected FieldEncoding: " + value);
        }
    }

    /** The adapter that reads and writes a field of this wire type as raw data. */
    public ProtoAdapter rawProtoAdapter() {
        switch (this) {
            case VARINT: return ProtoAdapter.UINT64;
            case FIXED32: return ProtoAdapter.FIXED32;
            case FIXED64: return ProtoAdapter.FIXED64;
            default: return ProtoAdapter.BYTES;
        }
    }

    public ProtoAdapter a() {
        return rawProtoAdapter();
    }

    public ProtoAdapter getAdapter() {
        return rawProtoAdapter();
    }
}
