/*
 * Sends a tracking request and parses the reply body into a JSONObject, decoding it with the
 * charset named in the response headers or utf-8 by default. Parsed results reach the callback
 * through deliverResponse, and failures are logged before being handed to the base class's
 * deliverError.
 */
package com.milavex.sdk.share.common.network;

import com.milavex.sdk.core.SuccessCallback;
import com.milavex.sdk.core.CacheHeaderParser;
import com.milavex.sdk.core.HttpRequestException;
import com.milavex.sdk.core.DefaultRetryPolicy;
import com.milavex.sdk.core.NetworkResponse;
import com.milavex.sdk.core.SdkException;
import com.milavex.sdk.core.Logger2;
import com.milavex.sdk.core.ResponseResult;

import org.json.JSONObject;

public class TrackingRequest extends BaseNetworkRequest {

    private final SuccessCallback listener;

    @Override
    protected void deliverResponse(Object response) {
        SuccessCallback listener;
        // The cast holds because parseNetworkResponse wraps only a JSONObject in a success result.
        JSONObject responseJson = (JSONObject) response;
        // The listener is copied under the shared mLock so the callback itself runs without
        // holding the lock.
        synchronized (mLock) {
            listener = this.listener;
        }
        Logger2.info("send tracking: 3 success  url = " + getUrl());
        if (listener != null) {
            listener.onSuccess(responseJson);
        }
    }

    public TrackingRequest(String url, SuccessCallback listener) {
        super(url, 0, listener);
        this.listener = listener;

        setRetryPolicy(new DefaultRetryPolicy(5000, 2, 0.0f));
        setShouldCache(false);
    }

    @Override
    public void deliverError(HttpRequestException error) {
        Logger2.error("send tracking: 2 fail url = " + getUrl());
        super.deliverError(error);
    }

    @Override
    protected ResponseResult parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString = new String(response.data,
                    CacheHeaderParser.parseCharset(
                            response.headers,
                            "utf-8"));
            return ResponseResult.success(new JSONObject(jsonString),
                    CacheHeaderParser.parseCacheHeaders(response));
        } catch (Throwable e) {
            Logger2.error("Json req parseNetworkResponse error: ",e);
            return ResponseResult.error(new SdkException(e));
        }
    }
}
