package com.milavex.sdk.core;

/**
 * Wraps a network response as a HttpRequestException.
 */
public class BaseAdWrapper extends HttpRequestException {
    public BaseAdWrapper(NetworkResponse networkResponse) {
        super(networkResponse);
    }
}
