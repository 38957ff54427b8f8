package com.milavex.sdk.core;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/**
 * Byte sink fed from a Buffer that can be flushed and closed; flush keeps IOException, while close
 * declares no checked exception.
 */
public interface Sink extends Closeable, Flushable {
    /**
     * @param source Buffer缓存
     * @param byteCount 写入长度
     */
    void write(Buffer source, long byteCount);

    @Override
    void flush() throws IOException;

    @Override
    void close();
}
