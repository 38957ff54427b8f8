/*
 * Inflates a whole gzip-compressed byte array in memory, copying the stream in 4096-byte chunks
 * until read returns -1; try-with-resources closes the gzip stream even when decoding throws.
 */
package com.milavex.sdk.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

// Gzip helper of the SDK (missing): unpacks a compressed response body.
public class GzipUtil {
    public static byte[] decompress(byte[] data) throws IOException {
        // Input without a valid gzip header fails here with an IOException, before any bytes are
        // copied.
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
