package com.milavex.sdk.core;

import com.milavex.sdk.share.network.NetworkRequest2;

import java.io.IOException;
import java.util.Map;

/**
 * Executes a network request with the given headers and returns the raw HTTP response.
 */
public abstract class NetworkExecutor {
    public abstract HttpResponse execute(NetworkRequest2 request, Map<String, String> headers) throws IOException;

}
