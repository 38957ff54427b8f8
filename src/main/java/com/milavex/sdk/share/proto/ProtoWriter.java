/*
 * Encodes protobuf wire-format primitives onto a BufferedSink: tags, base-128 varints, zigzag
 * values, fixed-width numbers, strings and unknown-field bytes. The static size helpers count the
 * bytes that the matching write methods emit, so callers can measure before writing.
 * writeSignedVarint32 and int32Size agree that a negative int takes the ten-byte 64-bit form.
 */
package com.milavex.sdk.share.proto;

import com.milavex.sdk.core.BufferedSink;
import com.milavex.sdk.core.UnknownFieldSet;

// Writes protobuf wire data to a sink (missing in the SDK; Wire's ProtoWriter under the SDK's names).
public final class ProtoWriter {
    private final BufferedSink sink;

    public ProtoWriter(BufferedSink sink) {
        this.sink = sink;
    }

    static int makeTag(int fieldNumber, FieldEncoding fieldEncoding) {
        // The field number goes in the upper bits and the encoding in the low three; field 2 gives
        // (2 << 3) | value, that is 16 | value.
        return (fieldNumber << 3) | fieldEncoding.value;
    }

    static int tagSize(int tag) {
        return varint32Size(makeTag(tag, FieldEncoding.VARINT));
    }

    static int int32Size(int value) {
        return value >= 0 ? varint32Size(value) : 10;
    }

    static int varint32Size(int value) {
        // Each check masks off the low 7*k bits. For 300, 256 remains after the first mask and 0
        // after the second, so it takes 2 bytes. A negative value keeps its sign bit and falls
        // through to 5.
        if ((value & (0xffffffff << 7)) == 0) return 1;
        if ((value & (0xffffffff << 14)) == 0) return 2;
        if ((value & (0xffffffff << 21)) == 0) return 3;
        if ((value & (0xffffffff << 28)) == 0) return 4;
        return 5;
    }

    static int varint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    static int encodeZigZag32(int n) {
        // Maps small magnitudes to small unsigned values: 0→0, -1→1, 1→2, -2→3. decodeZigZag32
        // reverses it; for example 1 gives 0 ^ -1 = -1.
        return (n << 1) ^ (n >> 31);
    }

    static int decodeZigZag32(int n) {
        return (n >>> 1) ^ -(n & 1);
    }

    static long encodeZigZag64(long n) {
        return (n << 1) ^ (n >> 63);
    }

    static long decodeZigZag64(long n) {
        return (n >>> 1) ^ -(n & 1);
    }

    public void writeBytes(UnknownFieldSet value) {
        sink.write(value);
    }

    public void a(UnknownFieldSet value) {
        writeBytes(value);
    }

    public void writeUnknownFields(UnknownFieldSet value) {
        writeBytes(value);
    }

    void writeString(String value) {
        sink.writeString(value);
    }

    void writeTag(int fieldNumber, FieldEncoding fieldEncoding) {
        writeVarint32(makeTag(fieldNumber, fieldEncoding));
    }

    void writeSignedVarint32(int value) {
        if (value >= 0) {
            writeVarint32(value);
        } else {
            // A negative int is sign-extended to long and written as ten bytes, which matches what
            // int32Size counts.
            writeVarint64(value);
        }
    }

    void writeVarint32(int value) {
        // Emits 7 bits at a time, low group first, with 0x80 set on every byte but the last; 300
        // becomes 0xAC 0x02. The unsigned shift lets a negative value end after five bytes.
        while ((value & ~0x7F) != 0) {
            sink.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        sink.writeByte(value);
    }

    void writeVarint64(long value) {
        while ((value & ~0x7FL) != 0) {
            sink.writeByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        sink.writeByte((int) value);
    }

    void writeFixed32(int value) {
        // Starts with the unshifted value and shifts a further 8 bits on each call, so the least
        // significant byte is handed over first.
        for (int i = 0; i < 4; i++) sink.writeByte(value >>> (8 * i));
    }

    void writeFixed64(long value) {
        for (int i = 0; i < 8; i++) sink.writeByte((int) (value >>> (8 * i)));
    }
}
