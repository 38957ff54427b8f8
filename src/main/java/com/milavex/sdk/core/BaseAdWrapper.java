package com.milavex.sdk.core;

/**
 * Wraps a network response as a NetworkError.
 */
public class BaseAdWrapper extends NetworkError {
    public BaseAdWrapper(NetworkResponse networkResponse) {
        super(networkResponse);
    }
}
