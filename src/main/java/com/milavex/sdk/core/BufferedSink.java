package com.milavex.sdk.core;

// A sink that keeps a buffer (missing in the SDK; okio's BufferedSink).
public interface BufferedSink extends Sink {
    BufferedSink write(UnknownFieldSet byteString);

    BufferedSink writeByte(int b);

    BufferedSink writeInt(int i);

    BufferedSink writeLong(long v);

    BufferedSink writeString(String s);

    BufferedSink emit();
}
