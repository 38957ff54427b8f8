/*
 * Reads from an InputStream into a Buffer, at most Segment.SIZE bytes per call, and returns -1 at
 * end of stream.
 */
package com.milavex.sdk.core;

import java.io.IOException;
import java.io.InputStream;

// Source over an InputStream (missing in the SDK).
final class StreamSource implements Source {
    private final Timeout timeout;
    private final InputStream in;

    StreamSource(Timeout timeout, InputStream in) {
        this.timeout = timeout;
        this.in = in;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        // The cap keeps the temporary array to one segment, even when a very large byteCount is
        // requested.
        byte[] bytes = new byte[(int) Math.min(byteCount, Segment.SIZE)];
        int n = in.read(bytes);
        if (n == -1) return -1;
        sink.write(bytes, 0, n);
        return n;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
