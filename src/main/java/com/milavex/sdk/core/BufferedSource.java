package com.milavex.sdk.core;

import java.io.IOException;

// A source that keeps a buffer (missing in the SDK; okio's BufferedSource).
public interface BufferedSource extends Source {
    boolean exhausted() throws IOException;

    void require(long byteCount) throws IOException;

    byte readByte() throws IOException;

    UnknownFieldSet readByteString(long byteCount) throws IOException;

    void skip(long byteCount) throws IOException;
}
