package com.milavex.sdk.core;

// Failure inside the SDK while handling a request (missing).
public class SdkException extends HttpRequestException {
    public SdkException(Throwable cause) {
        super(cause);
    }
}
