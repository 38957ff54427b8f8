/*
 * Recycles byte arrays. getBuf hands out the first pooled array at least len long, or a new one,
 * and returnBuf keeps returned arrays while their total length stays within sizeLimit. Both
 * methods are synchronized, so threads can share one pool.
 */
package com.milavex.sdk.core;

import java.util.ArrayList;
import java.util.List;

// Pool of byte buffers for PooledByteArrayOutputStream (missing; Volley's ByteArrayPool): reuses returned buffers up to a total size.
public class BufferPool {
    private final List<byte[]> buffers = new ArrayList<>();
    private final int sizeLimit;
    private int currentSize;

    public BufferPool(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    public synchronized byte[] getBuf(int len) {
        for (int i = 0; i < buffers.size(); i++) {
            byte[] buf = buffers.get(i);
            if (buf.length >= len) {
                currentSize -= buf.length;
                buffers.remove(i);
                return buf;
            }
        }
        return new byte[len];
    }

    public synchronized void returnBuf(byte[] buf) {
        if (buf == null || buf.length > sizeLimit) return;
        buffers.add(buf);
        // With sizeLimit 4096 and 3000 bytes pooled, returning 2000 makes 5000, so the oldest
        // arrays are removed from the front until the total fits.
        currentSize += buf.length;
        while (currentSize > sizeLimit) currentSize -= buffers.remove(0).length;
    }
}
