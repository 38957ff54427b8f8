/*
 * Bounds checks and byte-range comparison for the SDK's byte buffers, plus a shared UTF-8 charset.
 */
package com.milavex.sdk.core;

import java.nio.charset.Charset;

// Byte helpers of the SDK's byte streams (missing).
final class ByteUtils {
    static final Charset UTF_8 = Charset.forName("UTF-8");

    private ByteUtils() {
    }

    static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount gives a negative value when either is negative. size -
        // offset < byteCount avoids overflow, so size 10, offset 4, byteCount 7 throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
        }
    }

    static boolean arrayRangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) return false;
        }
        return true;
    }
}
