package com.milavex.sdk.core;

import java.util.Collections;
import java.util.Map;

// Raw HTTP response of an SDK request (missing; Volley's NetworkResponse).
public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
    }
}
