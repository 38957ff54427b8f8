/*
 * Writes Buffer bytes to an OutputStream. In write and close, an IOException is rethrown as an
 * UncheckedIOException, while flush lets the IOException pass through.
 */
package com.milavex.sdk.core;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

// Sink over an OutputStream (missing in the SDK).
final class StreamSink implements Sink {
    private final Timeout timeout;
    private final OutputStream out;

    StreamSink(Timeout timeout, OutputStream out) {
        this.timeout = timeout;
        this.out = out;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        try {
            // Removes exactly byteCount bytes from the buffer into one array and writes them in a
            // single call.
            out.write(source.readByteArray(byteCount));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() {
        try {
            out.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
