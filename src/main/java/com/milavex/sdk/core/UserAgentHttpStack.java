/*
 * Network executor that adds a User-Agent header to each request and passes it to an inner
 * URL-connection stack built in the constructor.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.common.network.BaseNetworkRequest;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.SSLSocketFactory;

class UserAgentHttpStack extends NetworkExecutor {
    NetworkExecutor httpStack;

    public UserAgentHttpStack(SSLSocketFactory sslSocketFactory) {
        if (null == httpStack) {
            //新建一个实例
            httpStack = new UrlConnectionStack(null, sslSocketFactory);
        }
    }

    @Override
    public HttpResponse execute(BaseNetworkRequest request, Map<String, String> additionalHeaders) throws IOException {

        if (additionalHeaders == null || additionalHeaders.isEmpty()) {
            // A null or empty header map becomes a new TreeMap; a caller's non-empty map is
            // changed in place.
            additionalHeaders = new TreeMap<>();
        }
        //这里增加UA
        additionalHeaders.put(HttpHeader.USER_AGENT.getName(), UserAgent.getUserAgent());
        Logger2.trace(" httpStack = " + httpStack + "    url = " + request.getUrl());
        return httpStack.execute(request, additionalHeaders);
    }
}
