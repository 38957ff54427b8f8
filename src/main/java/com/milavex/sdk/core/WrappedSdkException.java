/*
 * SdkException subtype built only from an existing throwable to wrap.
 */
package com.milavex.sdk.core;

public class WrappedSdkException extends SdkException {
    public WrappedSdkException(Throwable th) {
        super(th);
    }
}
