/*
 * POSTs an encoded SdkConfigRequest holding the app id and SDK version "4.2.8" as an octet stream.
 * It then decodes the response body as SdkConfigResponse and hands it to the ResultListener2.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.share.common.network.BaseNetworkRequest;

// Asks the SDK config server for the config (missing): posts the app id and SDK version, parses SdkConfigResponse.
class ConfigRequest extends BaseNetworkRequest {
    private final ResultListener2 listener;

    ConfigRequest(String url, ResultListener2 listener) {
        super(url, POST, listener);
        this.listener = listener;
    }

    @Override
    public byte[] getBody() {
        return new SdkConfigRequest(MilaVexSdk.getInstance().getAppId(), "4.2.8", UnknownFieldSet.EMPTY).encode();
    }

    @Override
    public String getBodyContentType() {
        return "application/octet-stream";
    }

    @Override
    protected ResponseResult parseNetworkResponse(NetworkResponse response) {
        // Any decode failure becomes a ParseError result instead of escaping; a success carries a
        // cache entry, or null if the headers forbid caching.
        try {
            return ResponseResult.success(SdkConfigResponse.ADAPTER.decode(response.data), CacheHeaderParser.parseCacheHeaders(response));
        } catch (Throwable th) {
            return ResponseResult.error(new ParseError(th));
        }
    }

    @Override
    protected void deliverResponse(Object response) {
        listener.onResult((SdkConfigResponse) response);
    }
}
