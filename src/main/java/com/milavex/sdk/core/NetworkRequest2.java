/*
 * HTTP request type that hands its executor, two int arguments and a response handler to
 * HttpRequestBase. The short constructor defaults the handler to a DefaultResponseHandler built
 * from NetworkDefaults.getDefault().
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.network.DefaultResponseHandler;
import com.milavex.sdk.share.network.HttpRequestBase;

import java.util.HashMap;

public class NetworkRequest2 extends HttpRequestBase {
    NetworkRequest2(HttpExecutor executor, int i2, int j2) {
        this(executor, i2, j2, new DefaultResponseHandler(NetworkDefaults.getDefault()));
    }

    NetworkRequest2(HttpExecutor executor, int i2, int j2, ResponseHandler responshandler) {
        super(executor, i2, j2, responshandler);
        new HashMap<>(10);
    }
}
