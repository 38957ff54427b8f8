package com.milavex.sdk.core;

import java.nio.charset.Charset;

// I/O constants of the SDK (missing).
final class IoUtil {
    static final Charset CHARSET = Charset.forName("UTF-8");

    private IoUtil() {
    }
}
