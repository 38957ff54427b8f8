/*
 * Describes one HTTP request for NetworkQueue: its URL, method, timeout policy, headers and body,
 * plus two ways to deliver the outcome. The queue runs the request on a worker thread. It then
 * calls deliver or deliverError on the main thread. deliver has the subclass parse the raw
 * response and sends the result to deliverResponse or deliverError.
 */
package com.milavex.sdk.share.common.network;

import com.milavex.sdk.core.DefaultRetryPolicy;
import com.milavex.sdk.core.HttpRequestException;
import com.milavex.sdk.core.NetworkResponse;
import com.milavex.sdk.core.ResponseResult;

import java.util.HashMap;
import java.util.Map;

// An SDK HTTP request (missing; Volley's Request): subclasses parse the response and deliver it.
public abstract class BaseNetworkRequest {
    /**
     * These are the values getMethod returns. NetworkQueue sends POST when the method is POST or
     * when a body is present.
     */
    public static final int GET = 0;
    public static final int POST = 1;

    /**
     * Lock taken while deliverError reads the error listener.
     */
    protected final Object mLock = new Object();
    private final String url;
    private final int method;
    private ResponseResult.ErrorListener errorListener;
    /**
     * NetworkQueue reads getCurrentTimeout from this policy and uses it as both the connect
     * timeout and the read timeout.
     */
    private DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(2500, 1, 1f);
    private boolean shouldCache = true;
    private Object tag;

    public BaseNetworkRequest(String url, int method, ResponseResult.ErrorListener listener) {
        this.url = url;
        this.method = method;
        this.errorListener = listener;
    }

    /** The key of the SDK's hidden strings is not in its code; none is given here, so their decryption fails. */
    public static String getAesKey() {
        return "";
    }

    public String getUrl() {
        return url;
    }

    public int getMethod() {
        return method;
    }

    public void setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    public DefaultRetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public boolean shouldCache() {
        return shouldCache;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    /**
     * There is no body by default. Returning a non-null array makes NetworkQueue send the request
     * as POST.
     */
    public byte[] getBody() {
        return null;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /**
     * deliver checks the returned result's error first, so a non-null error takes precedence over
     * any data.
     */
    protected abstract ResponseResult parseNetworkResponse(NetworkResponse response);

    protected abstract void deliverResponse(Object response);

    public void deliverError(HttpRequestException error) {
        ResponseResult.ErrorListener listener;
        synchronized (mLock) {
            listener = errorListener;
        }
        // The listener is called after the lock is released. With no listener, the error is
        // dropped.
        if (listener != null) listener.onErrorResponse(error);
    }

    /** Hands a finished response to the subclass: its parsed data, or its error. */
    public void deliver(NetworkResponse response) {
        ResponseResult result = parseNetworkResponse(response);
        if (result.error != null) {
            deliverError(result.error);
        } else {
            deliverResponse(result.data);
        }
    }
}
