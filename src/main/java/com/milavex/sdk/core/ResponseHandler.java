/*
 * Callback pair for a network request's outcome. Success receives an HttpRequestException argument
 * and failure receives a ResponseResult.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.common.network.BaseNetworkRequest;

/**
 * Callback pair for a BaseNetworkRequest outcome.
 */
public interface ResponseHandler {
    void onSuccess(BaseNetworkRequest request, HttpRequestException error);

    void onFailure(BaseNetworkRequest request, ResponseResult response);
}
