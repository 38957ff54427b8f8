/*
 * A ByteArrayOutputStream whose backing arrays are taken from and returned to a BufferPool. It
 * starts with at least 256 bytes and swaps in a larger pooled buffer whenever a write would
 * overflow. It returns the buffer on close and at finalization.
 */
package com.milavex.sdk.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    public PooledByteArrayOutputStream(BufferPool pool, int size) {
        this.pool = pool;
        this.buf = pool.getBuf(Math.max(size, 256));
    }

    private void ensureCapacity(int req) {
        int cap = this.count + req;
        if (cap > this.buf.length) {
            // The new buffer is twice the needed size. For example, with a 256-byte buffer holding
            // 200 bytes, writing 100 bytes requests 600.
            byte[] newBuf = this.pool.getBuf(cap * 2);
            System.arraycopy(this.buf, 0, newBuf, 0, this.count);
            // Only the first count bytes are live, so they are copied before the old array goes
            // back to the pool.
            this.pool.returnBuf(this.buf);
            this.buf = newBuf;
        }
    }

    @Override
    public void close() throws IOException {
        this.pool.returnBuf(this.buf);
        // After close the buffer is null, so the stream must not be written again.
        this.buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        this.pool.returnBuf(this.buf);
    }

    @Override
    public synchronized void write(int oneByte) {
        this.ensureCapacity(1);
        super.write(oneByte);
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        this.ensureCapacity(len);
        super.write(buffer, offset, len);
    }

    private final BufferPool pool;
}
