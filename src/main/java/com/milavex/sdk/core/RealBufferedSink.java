/*
 * Buffers writes in memory and forwards them to an underlying Sink. Each write method appends to
 * the buffer and then passes on only complete segments, keeping a partly filled tail for later
 * writes. emit and flush push everything, and close pushes the rest and closes the sink. The
 * write, emit and flush methods throw IllegalStateException once the sink is closed.
 */
package com.milavex.sdk.core;

import java.io.IOException;
import java.nio.charset.Charset;

final class RealBufferedSink implements BufferedSink {
    public final Buffer buffer = new Buffer();
    public final Sink sink;
    boolean closed;

    @Override
    public BufferedSink write(UnknownFieldSet unknownFieldSet) {
        if (this.closed) throw new IllegalStateException("closed");
        if (unknownFieldSet == null) throw new IllegalArgumentException("byteString == null");
        unknownFieldSet.writeTo(this.buffer);
        return emitCompleteSegments();
    }

    @Override
    public void close() {
        // A second close is a no-op.
        if (this.closed) return;
        Throwable error = null;
        try {
            if (this.buffer.size > 0) {
                this.sink.write(this.buffer, this.buffer.size);
            }
        } catch (Throwable e) {
            error = e;
        }
        // The sink is closed even when writing the remaining bytes failed. The first error is kept
        // and rethrown after both steps.
        try {
            this.sink.close();
        } catch (Throwable e) {
            if (error == null) {
                error = e;
            }
        }
        // The sink is marked closed before the error is rethrown, so a later call does not retry a
        // failing close.
        this.closed = true;
        if (error != null) {
            Charset charset = IoUtil.CHARSET;
            throw rethrow(error);
        }
    }

    @Override
    public BufferedSink emit() {
        if (this.closed) throw new IllegalStateException("closed");
        // Writes every buffered byte but, unlike flush, does not flush the underlying sink.
        long size = this.buffer.size;
        if (size > 0) {
            this.sink.write(this.buffer, size);
        }
        return this;
    }

    /**
     * Writes everything except the bytes of an unfilled tail segment that this buffer owns.
     * Example: 10000 buffered bytes, with a full 8192-byte head and a tail at pos 0 and limit
     * 1808, write 8192 bytes and keep 1808 buffered.
     */
    public BufferedSink emitCompleteSegments() {
        if (this.closed) throw new IllegalStateException("closed");
        long byteCount = this.buffer.size;
        if (byteCount == 0L) {
            byteCount = 0L;
        } else {
            // 尾部可写的 segment 尚未写满，不计入
            Segment tail = this.buffer.head.prev;
            int limit = tail.limit;
            if (limit < 8192 && tail.owner) {
                byteCount -= (long) (limit - tail.pos);
            }
        }
        if (byteCount > 0) {
            this.sink.write(this.buffer, byteCount);
        }
        return this;
    }

    RealBufferedSink(Sink sink) {
        this.sink = sink;
    }

    @Override
    public BufferedSink writeInt(int i) {
        if (this.closed) throw new IllegalStateException("closed");
        this.buffer.writeInt(i);
        return emitCompleteSegments();
    }

    @Override
    public BufferedSink writeLong(long value) {
        if (this.closed) throw new IllegalStateException("closed");
        this.buffer.writeLong(value);
        return emitCompleteSegments();
    }

    @Override
    public BufferedSink writeString(String str) {
        if (this.closed) throw new IllegalStateException("closed");
        this.buffer.writeString(str);
        return emitCompleteSegments();
    }

    @Override
    public void write(Buffer buffer, long byteCount) {
        if (this.closed) throw new IllegalStateException("closed");
        this.buffer.write(buffer, byteCount);
        emitCompleteSegments();
    }

    @Override
    public BufferedSink writeByte(int i) {
        if (this.closed) throw new IllegalStateException("closed");
        this.buffer.writeByte(i);
        return emitCompleteSegments();
    }

    @Override
    public void flush() throws IOException {
        if (this.closed) throw new IllegalStateException("closed");
        if (this.buffer.size > 0) {
            this.sink.write(this.buffer, this.buffer.size);
        }
        this.sink.flush();
    }

    @Override
    public String toString() {
        return "buffer(" + this.sink + ")";
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping it. The return type only
     * exists so callers can write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
