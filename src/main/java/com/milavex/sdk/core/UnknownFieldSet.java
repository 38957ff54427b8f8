/*
 * Immutable byte sequence holding a message's unknown fields or an encoded payload. of() copies
 * its input, while the package constructor keeps the array it is given. The UTF-8 text and the
 * hash are cached in transient fields, so they are recomputed after deserialization.
 */
package com.milavex.sdk.core;

import android.util.Base64;

import java.io.Serializable;
import java.util.Arrays;

// Immutable bytes (missing in the SDK; okio's ByteString under this name): a message's unknown fields and encoded payloads.
public class UnknownFieldSet implements Serializable {
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(new byte[0]);
    private static final long serialVersionUID = 1L;

    final byte[] data;
    transient int hashCache;
    transient String utf8Cache;

    UnknownFieldSet(byte[] data) {
        this.data = data;
    }

    public static UnknownFieldSet of(byte... data) {
        // Cloning keeps later changes to the caller's array out of this instance.
        return new UnknownFieldSet(data.clone());
    }

    public String utf8() {
        String result = utf8Cache;
        // The decoded string is built on first use and reused afterwards.
        return result != null ? result : (utf8Cache = new String(data, ByteUtils.UTF_8));
    }

    public String encodedString() {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public byte getByte(int pos) {
        return data[pos];
    }

    public int size() {
        return data.length;
    }

    public int b() {
        return size();
    }

    public byte[] toByteArray() {
        // Returns a copy, so callers cannot change the stored bytes.
        return data.clone();
    }

    public UnknownFieldSet substring(int beginIndex, int endIndex) {
        // For 8 bytes, substring(2, 5) returns a new 3-byte copy, while substring(0, 8) returns
        // this same instance.
        if (beginIndex < 0 || endIndex > data.length || endIndex < beginIndex) throw new IllegalArgumentException("substring");
        if (beginIndex == 0 && endIndex == data.length) return this;
        return new UnknownFieldSet(Arrays.copyOfRange(data, beginIndex, endIndex));
    }

    void writeTo(Buffer buffer) {
        buffer.write(data, 0, data.length);
    }

    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // Bounds are checked first, so out-of-range arguments give false instead of throwing.
        return offset >= 0 && offset <= data.length - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount
                && ByteUtils.arrayRangeEquals(data, offset, other, otherOffset, byteCount);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UnknownFieldSet)) return false;
        UnknownFieldSet other = (UnknownFieldSet) o;
        // Equality compares the byte contents, not array identity.
        return other.size() == data.length && other.rangeEquals(0, data, 0, data.length);
    }

    @Override
    public int hashCode() {
        int result = hashCache;
        // A hash of 0 is recomputed on each call; EMPTY hashes to 1.
        return result != 0 ? result : (hashCache = Arrays.hashCode(data));
    }

    @Override
    public String toString() {
        // Shows only the length, never the bytes.
        return "[size=" + data.length + "]";
    }
}
