package com.milavex.sdk.core;

import com.milavex.sdk.share.common.network.BaseNetworkRequest;

import java.io.IOException;
import java.util.Map;

/**
 * Abstract strategy that runs a network request with extra headers and returns an HttpResponse or
 * throws IOException.
 */
public abstract class NetworkExecutor {
    public abstract HttpResponse execute(BaseNetworkRequest request, Map<String, String> headers) throws IOException;

}
