/*
 * Buffers reads from a Source. Every read, skip or require first makes sure enough bytes sit in
 * the internal Buffer, pulling from the source in chunks of up to Segment.SIZE, and then serves
 * them from the buffer.
 */
package com.milavex.sdk.core;

import java.io.EOFException;
import java.io.IOException;

// Reads a Source through a Buffer (missing in the SDK; okio's RealBufferedSource).
final class RealBufferedSource implements BufferedSource {
    final Buffer buffer = new Buffer();
    final Source source;
    boolean closed;

    RealBufferedSource(Source source) {
        this.source = source;
    }

    private boolean request(long byteCount) throws IOException {
        if (closed) throw new IllegalStateException("closed");
        // Keeps pulling until the buffer holds byteCount bytes, and returns false when the source
        // ends first.
        while (buffer.size < byteCount) {
            if (source.read(buffer, Segment.SIZE) == -1) return false;
        }
        return true;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        // Refills only when the buffer is empty, so one call may return fewer than byteCount
        // bytes; -1 means the source has ended.
        if (buffer.size == 0 && source.read(buffer, Segment.SIZE) == -1) return -1;
        return buffer.read(sink, byteCount);
    }

    @Override
    public boolean exhausted() throws IOException {
        return !request(1);
    }

    @Override
    public void require(long byteCount) throws IOException {
        if (!request(byteCount)) throw new EOFException();
    }

    @Override
    public byte readByte() throws IOException {
        require(1);
        return buffer.readByte();
    }

    @Override
    public UnknownFieldSet readByteString(long byteCount) throws IOException {
        require(byteCount);
        return buffer.readByteString(byteCount);
    }

    @Override
    public void skip(long byteCount) throws IOException {
        require(byteCount);
        buffer.skip(byteCount);
    }

    @Override
    public void close() throws IOException {
        // A second close does nothing.
        if (closed) return;
        closed = true;
        source.close();
    }
}
