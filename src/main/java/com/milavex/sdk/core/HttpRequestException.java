/*
 * Checked exception for a failed request that can carry the raw response; only the constructor
 * taking a response sets it, so callers must null-check response first.
 */
package com.milavex.sdk.core;

// Failure of an SDK request (missing; Volley's VolleyError).
public class HttpRequestException extends Exception {
    public final NetworkResponse response;

    public HttpRequestException() {
        response = null;
    }

    public HttpRequestException(NetworkResponse response) {
        this.response = response;
    }

    public HttpRequestException(String message) {
        super(message);
        response = null;
    }

    public HttpRequestException(Throwable cause) {
        super(cause);
        response = null;
    }
}
