package com.milavex.sdk.core;

/**
 * Callback for the outcome of a request: success with no payload, or an HttpRequestException.
 */
public interface ResponseListener {
     void onSuccess();

     void onErrorResponse(HttpRequestException exception);
}
