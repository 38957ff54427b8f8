package com.milavex.sdk.core;

import com.milavex.sdk.share.network.NetworkRequest2;

/**
 * Callback pair for a NetworkRequest2 outcome.
 */
public interface ResponseHandler {
    void onSuccess(NetworkRequest2 request, NetworkError error);

    void onFailure(NetworkRequest2 request, Response2 response);
}
