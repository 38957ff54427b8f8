package com.milavex.sdk.core;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Logger;

/**
 * Static factories that wrap plain java.io streams as Sink and Source, each with its own fresh
 * Timeout.
 */
public abstract class Streams {
    static {
        // The logger is fetched and dropped; only the lookup runs at class load.
        Logger.getLogger(Streams.class.getName());
    }

    /**
     * Returns a sink that writes to {@code out}.
     * @param out 输出流
     * @return Sink实例
     */
    public static Sink createSink(OutputStream out) {
        Timeout timeout = new Timeout();
        return new StreamSink(timeout, out);
    }

    /**
     * Returns a source that reads from {@code in}.
     * @param in 输入流
     * @return Source实例
     */
    public static Source createSource(InputStream in) {
        Timeout timeout = new Timeout();
        return new StreamSource(timeout, in);
    }

    /**
     * Returns a new sink that buffers output to {@code sink}.
     */
    public static BufferedSink createBufferedSink(Sink sink) {
        // The returned sink buffers writes, so data reaches the underlying sink only after flush
        // or close.
        return new RealBufferedSink(sink);
    }

    /**
     * Returns a new source that buffers input from {@code source}.
     */
    public static BufferedSource createBufferedSource(Source source) {
        return new RealBufferedSource(source);
    }
}
