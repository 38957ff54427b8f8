package com.milavex.sdk.core;

import java.io.Closeable;
import java.io.IOException;

/**
 * Readable byte stream: read moves up to byteCount bytes into a Buffer, and close releases the
 * stream.
 */
public interface Source extends Closeable {
    long read(Buffer sink, long byteCount) throws IOException;

    @Override
    void close() throws IOException;
}
