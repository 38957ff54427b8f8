/*
 * Sends a JSON object as a UTF-8 request body and hands the JSON reply to a Listener. The base
 * request is expected to call parseNetworkResponse first, which turns the raw bytes into a
 * JSONObject or a ParseError. On success it calls deliverResponse(Object), which forwards to the
 * typed overload and then to onSuccess. The constructor turns caching off and sets a retry policy
 * built from 5000, 0 and 0.0F.
 */
package com.milavex.sdk.base.utils.runtime;

import com.milavex.sdk.core.CacheHeaderParser;
import com.milavex.sdk.core.DefaultRetryPolicy;
import com.milavex.sdk.core.HttpRequestException;
import com.milavex.sdk.core.Logger2;
import com.milavex.sdk.core.NetworkResponse;
import com.milavex.sdk.core.ParseError;
import com.milavex.sdk.core.ResponseResult;
import com.milavex.sdk.share.common.network.BaseNetworkRequest;

import org.json.JSONObject;

public class RuntimeDexCheckRequest extends BaseNetworkRequest {
    public interface Listener extends ResponseResult.ErrorListener {
        @Override
        void onErrorResponse(HttpRequestException error);

        void onSuccess(JSONObject result);
    }

    private final JSONObject body;
    private final Listener listener;

    public RuntimeDexCheckRequest(String url, JSONObject body, Listener listener) {
        // 1 is the request method code passed to the base request
        super(url, 1, listener);
        this.body = body;
        this.listener = listener;
        setRetryPolicy(new DefaultRetryPolicy(5000, 0, 0.0F));
        setShouldCache(false);
    }

    @Override
    protected void deliverResponse(Object response) {
        // The cast holds because parseNetworkResponse only wraps a JSONObject in a successful
        // result.
        deliverResponse((JSONObject) response);
    }

    protected void deliverResponse(JSONObject response) {
        if (listener == null) {
            return;
        }
        // Exceptions thrown by listener code are logged here and do not travel back into the code
        // that delivered the response.
        try {
            listener.onSuccess(response);
        } catch (Throwable t) {
            Logger2.error("RuntimeDexCheckRequest deliverResponse failed", t);
        }
    }

    @Override
    public byte[] getBody() {
        try {
            // A null body sends no bytes rather than the text "null".
            return body == null ? null : body.toString().getBytes("UTF-8");
        } catch (Throwable t) {
            Logger2.error("RuntimeDexCheckRequest getBody failed", t);
            return null;
        }
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    protected ResponseResult parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the response headers, with "utf-8" passed as the default.
            String jsonString = new String(response.data, CacheHeaderParser.parseCharset(response.headers, "utf-8"));
            return ResponseResult.success(new JSONObject(jsonString), CacheHeaderParser.parseCacheHeaders(response));
        } catch (Throwable t) {
            Logger2.error("RuntimeDexCheckRequest parse failed", t);
            // Decoding failures and invalid JSON both end up as a ParseError result instead of an
            // exception.
            return ResponseResult.error(new ParseError(t));
        }
    }
}
